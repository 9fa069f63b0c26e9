/*
 * Binds PaymentsUsageActivity's view fields and tab click handlers through a ButterKnife finder.
 * inject looks up the pager and the two tab views by id, wires both tabs to onTabsClicked through
 * debouncing listeners, and stores the tabs as an array. reset clears the stored view references.
 */
package com.pridalin.android.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridalin.android.view.widget.LockableViewPager;

import plus.fax.android.R;

public class PaymentsUsageActivity$$ViewInjector
{
    public static void inject( final ButterKnife.Finder finder, final PaymentsUsageActivity activity, Object source )
    {
        activity.mViewPager = (LockableViewPager) finder.findRequiredView( source, R.id.viewPager, "field 'mViewPager'" );
        (finder.findRequiredView( source, R.id.tab01, "method 'onTabsClicked'" )).setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View view )
            {
                activity.onTabsClicked( view );
            }
        } );
        (finder.findRequiredView( source, R.id.tab02, "method 'onTabsClicked'" )).setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View view )
            {
                activity.onTabsClicked( view );
            }
        } );
        // Array order fixes the tab indexes: tab01 is index 0 and tab02 is index 1. The activity's
        // title loop and onTabsClicked rely on these positions.
        View[] tabs = new View[] { finder.findRequiredView( source, R.id.tab01, "mTabs" ), finder.findRequiredView( source, R.id.tab02, "mTabs" ) };
        ButterKnife.Finder.arrayOf( tabs );
        activity.tabs = tabs;
    }

    public static void reset( PaymentsUsageActivity activity )
    {
        activity.mViewPager = null;
        activity.tabs = null;
    }
}
