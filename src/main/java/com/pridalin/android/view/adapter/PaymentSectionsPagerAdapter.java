/*
 * Supplies the two tabs of the payments screen. Position 0 gets a new PaymentFragment and every
 * other position a new UserUsageFragment, with tab titles read from the activity's string
 * resources.
 */
package com.pridalin.android.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pridalin.android.view.activity.PaymentsUsageActivity;
import com.pridalin.android.view.fragment.PaymentFragment;
import com.pridalin.android.view.fragment.UserUsageFragment;

import plus.fax.android.R;

public class PaymentSectionsPagerAdapter extends FragmentPagerAdapter {

    private PaymentsUsageActivity activity;

    public PaymentSectionsPagerAdapter(PaymentsUsageActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {

        // Any position other than 0 falls to the usage fragment, and with a count of 2 only
        // position 1 reaches it.
        switch (position) {
            case 0:
                return new PaymentFragment();
            default:
                return new UserUsageFragment();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions other than 0 and 1 get a null title.
        switch (position) {
            case 0:
                return activity.getString(R.string.payment);
            case 1:
                return activity.getString(R.string.usage);
        }
        return null;
    }
}
