/*
 * Binds SelectPlanActivity's two views: inject looks up each id as a required view and casts it
 * into the matching target field, and reset sets both fields back to null.
 */
package com.pridalin.android.view.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import plus.fax.android.R;

public class SelectPlanActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SelectPlanActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.expandableListView, "field 'mExpandableListView'");
        target.mExpandableListView = (ExpandableListView) view;
        view = finder.findRequiredView(source, R.id.planRestrictionText, "field 'mPlanRestrictionText'");
        target.mPlanRestrictionText = (TextView) view;
    }

    public static void reset(SelectPlanActivity target) {
        target.mExpandableListView = null;
        target.mPlanRestrictionText = null;
    }
}
