/*
 * Binds the change-plan activity's views by looking each one up by layout id and storing it in the
 * matching package-private field of the activity. The desired-plan container and the confirm
 * button also get click listeners that call selectPlan and onProceed. reset clears the same
 * fields.
 */
package com.pridalin.android.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import plus.fax.android.R;

public class ChangePlanActivity$$ViewInjector {
  /**
   * Each findRequiredView throws when the id is absent from source, and its description names the
   * field and method in that error. Each cast fails if the layout declares a different view type.
   * The activity calls this with itself as both target and source right after setContentView, so
   * every field is set before any other code in the activity reads it.
   */
  public static void inject(ButterKnife.Finder finder, final com.pridalin.android.view.activity.ChangePlanActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.currentCreditLabel, "field 'mCurrentCreditLabel'");
    target.mCurrentCreditLabel = (TextView) view;
    view = finder.findRequiredView(source, R.id.desiredPlanTitle, "field 'mDesiredPlanTitle'");
    target.mDesiredPlanTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.desiredPlanAngle, "field 'mDesiredPlanAngle'");
    target.mDesiredPlanAngle = (TextView) view;
    view = finder.findRequiredView(source, R.id.desiredPlanDescription, "field 'mDesiredPlanDescription'");
    target.mDesiredPlanDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.desiredPlanContainer, "field 'mDesiredPlanContainer' and method 'selectPlan'");
    target.mDesiredPlanContainer = (RelativeLayout) view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not start the plan picker twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.selectPlan();
        }
      });
    view = finder.findRequiredView(source, R.id.settingsContainer, "field 'mSettingsContainer'");
    target.mSettingsContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.minimumCreditNeeded, "field 'mMinimumCreditNeeded'");
    target.mMinimumCreditNeeded = (TextView) view;
    view = finder.findRequiredView(source, R.id.questionMarkTextView, "field 'mQuestionMarkTextView'");
    target.mQuestionMarkTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.minimumCreditTextView, "field 'mMinimumCreditTextView'");
    target.mMinimumCreditTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.currentCreditTextView, "field 'mCurrentCreditTextView'");
    target.mCurrentCreditTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.creditInfoContainer, "field 'mCreditInfoContainer'");
    target.mCreditInfoContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.changePlanTourFragment, "field 'mChangePlanTourView'");
    target.mChangePlanTourView = (ViewGroup) view;
    view = finder.findRequiredView(source, R.id.confirmButton, "field 'mConfirmButton' and method 'onProceed'");
    target.mConfirmButton = (Button) view;
    // This listener guards onProceed the same way, which matters because onProceed can start
    // payment or a purchase request.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onProceed();
        }
      });
    view = finder.findRequiredView(source, R.id.bottom_container, "field 'mBottomContainer'");
    target.mBottomContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.corporateChangePlanFragment, "field 'mCorporateChangePlanView'");
    target.mCorporateChangePlanView = (ViewGroup) view;
  }

  /**
   * Nulls the same fields that inject set, one by one. The click listeners attached in inject stay
   * on the views themselves.
   */
  public static void reset(com.pridalin.android.view.activity.ChangePlanActivity target) {
    target.mCurrentCreditLabel = null;
    target.mDesiredPlanTitle = null;
    target.mDesiredPlanAngle = null;
    target.mDesiredPlanDescription = null;
    target.mDesiredPlanContainer = null;
    target.mSettingsContainer = null;
    target.mMinimumCreditNeeded = null;
    target.mQuestionMarkTextView = null;
    target.mMinimumCreditTextView = null;
    target.mCurrentCreditTextView = null;
    target.mCreditInfoContainer = null;
    target.mChangePlanTourView = null;
    target.mConfirmButton = null;
    target.mBottomContainer = null;
    target.mCorporateChangePlanView = null;
  }
}
