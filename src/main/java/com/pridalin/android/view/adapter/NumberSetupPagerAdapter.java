/*
 * Pages a two-tab setup screen, each tab a NumberSetupMorningFragment built for either the
 * extension page or the greeting page. instantiateItem records the fragment the pager actually
 * uses in pages. The refresh, save and validate methods then call into those recorded fragments;
 * getItem alone does not fill the array.
 */
package com.pridalin.android.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pridalin.android.view.fragment.NumberSetupMorningFragment;

public class NumberSetupPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private NumberSetupMorningFragment[] pages;

    public NumberSetupPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        // Sized from getCount, so pages has two slots, each null until instantiateItem runs for
        // that position.
        this.pages = new NumberSetupMorningFragment[getCount()];
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 builds the extension page and 1 the greeting page; other positions return
        // null.
        switch (position) {
            case 0:
                return NumberSetupMorningFragment.newInstance(NumberSetupMorningFragment.Page.EXTENSION);
            case 1:
                return NumberSetupMorningFragment.newInstance(NumberSetupMorningFragment.Page.GREETING_MESSAGE);
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "Hi";
    }

    /**
     * Page 0 must have been instantiated before this or the two methods below are called.
     */
    public void refreshExtensionPage() {
        pages[0].shakeExtensionButtons();
    }

    public void saveExtensionPage() {
        pages[0].shakeAddExtensionButton();
    }

    public void saveGreetingPage() {
        pages[1].shakeGreetingButton();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment the FragmentManager already holds instead of
        // calling getItem, so storing its result keeps pages pointing at the live fragment.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        pages[position] = (NumberSetupMorningFragment) fragment;
        return fragment;
    }

    public void validateAllPages() {
        // Calls saveSettings on each slot, so both pages must have been instantiated first.
        for (NumberSetupMorningFragment page : pages) {
            page.saveSettings();
        }
    }
}
