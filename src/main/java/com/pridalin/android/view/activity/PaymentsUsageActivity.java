/*
 * Shows payment usage as a two-tab pager whose pages change only through tab clicks, not swipes.
 * onCreate injects the views, labels each custom tab with the adapter's page title, and restores
 * which tab is highlighted from saved state. The save hooks store the pager's current page under
 * "selectedTab". onTabsClicked maps a tab's id to its index, moves the highlight and pages the
 * pager.
 */
package com.pridalin.android.view.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pridalin.android.view.adapter.PaymentSectionsPagerAdapter;
import com.pridalin.android.view.animation.FadePageTransformer;
import com.pridalin.android.view.fragment.PaymentFragment;
import com.pridalin.android.view.widget.LockableViewPager;

import plus.fax.android.R;

public class PaymentsUsageActivity extends BaseActivity implements PaymentFragment.OnListFragmentInteractionListener {

    View[] tabs;
    LockableViewPager mViewPager;

    private PaymentSectionsPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeAsUpEnabled(true);
        setActivityAnimation(ActivityAnimation.SLIDE_RIGHT_IN);
        setScreenName(this, getString(R.string.google_analytics_screen_name_profile_transaction_history));
        setActionBarTitle(getString(R.string.title_activity_payment_usage));
        setContentView(R.layout.activity_payment_usage);
        ButterKnife.inject(this);

        pagerAdapter = new PaymentSectionsPagerAdapter(this, getSupportFragmentManager());

        //Add text titles to custom tabs
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            // Assumes the adapter's page count is no larger than the two injected tabs, since
            // tabs[i] would run past the array otherwise.
            TextView tabTitle = ButterKnife.findById(tabs[i], R.id.tab_title);
            tabTitle.setText(pagerAdapter.getPageTitle(i));
        }

        // Set up the ViewPager with the sections adapter.
        mViewPager.setAdapter(pagerAdapter);
        // Swiping is turned off so that pages change only from onTabsClicked, which keeps the tab
        // highlight in step with the page.
        mViewPager.setSwipeable(false);
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setPageTransformer(false, new FadePageTransformer());
        mViewPager.setCurrentItem(0);

        // get latest selected tab
        int selectedTab = 0;
        // With no saved state the index stays 0, so the first tab is highlighted by default.
        if (savedInstanceState != null) {
            selectedTab = savedInstanceState.getInt("selectedTab");
        }
        tabs[selectedTab].setSelected(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("selectedTab", mViewPager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putInt("selectedTab", mViewPager.getCurrentItem());
        super.onSaveInstanceState(outState, outPersistentState);
    }

    public void onTabsClicked(View v) {
        int tabNo = 0;
        switch (v.getId()) {
            case R.id.tab01:
                tabNo = 0;
                break;
            case R.id.tab02:
                tabNo = 1;
                break;
        }
        tabs[tabNo].setSelected(true);
        // With two tabs the other tab is (tabNo + 1) % 2. Clicking tab02 gives tabNo 1 and clears
        // tab 0; clicking tab01 gives tabNo 0 and clears tab 1.
        int nextTab = (tabNo + 1) % pagerAdapter.getCount();
        tabs[nextTab].setSelected(false);
        mViewPager.setCurrentItem(tabNo);
    }
}
