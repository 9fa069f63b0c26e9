/*
 * Binds the views of AddPlanActivity's layout to the activity's package-visible fields and
 * attaches click handlers to six of them. ButterKnife.inject, called from onCreate after
 * setContentView, reaches this class's inject by the generated-class naming convention. inject
 * looks up each id through the finder, casts the view to the field's declared type, stores it, and
 * for clickable views installs a listener that calls an activity method. reset clears exactly the
 * fields that inject filled.
 */
package com.pridalin.android.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pkmmte.view.CircularImageView;

import plus.fax.android.R;

public class AddPlanActivity$$ViewInjector {
  /**
   * Runs once per inject call, in a fixed order. findRequiredView throws if an id is absent from
   * source, and each cast throws ClassCastException if the layout declares a different widget
   * type. Either failure stops the remaining bindings.
   */
  public static void inject(ButterKnife.Finder finder, final AddPlanActivity target, Object source) {
    View view;
    // The quoted description only feeds the message findRequiredView raises when the view is
    // missing. The click handler below calls openAreaCodeList, whatever method name the text
    // mentions.
    view = finder.findRequiredView(source, R.id.areaCodeContainer, "field 'mAreaCodeContainer' and method 'onAreaCodeClicked'");
    target.mAreaCodeContainer = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread post. A quick double tap therefore reaches openAreaCodeList once, instead of
    // starting AreaCodeListActivity twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.openAreaCodeList();
        }
      });
    // Tapping the plan container opens SelectPlanActivity through openPlanSelection; its result
    // comes back with request code 55.
    view = finder.findRequiredView(source, R.id.planContainer, "field 'mPlanContainer' and method 'onClickPlan'");
    target.mPlanContainer = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.openPlanSelection();
        }
      });
    // Plain field bindings with no listener: each view is fetched and cast to TextView before
    // being stored.
    view = finder.findRequiredView(source, R.id.firstNumberTextView, "field 'mFirstNumberTextView'");
    target.mFirstNumberTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.secondNumberTextView, "field 'mSecondNumberTextView'");
    target.mSecondNumberTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.countryNameTextView, "field 'mCountryNameTextView'");
    target.mCountryNameTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.questionMarkTextView, "field 'questionMarkTextView'");
    target.questionMarkTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.minimumCreditTextView, "field 'minimumCreditTextView'");
    target.minimumCreditTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.currentCreditTextView, "field 'currentCreditTextView'");
    target.currentCreditTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.areaCodeTitle, "field 'mAreaCodeTitle'");
    target.mAreaCodeTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.areaCodeDescription, "field 'mAreaCodeDescription'");
    target.mAreaCodeDescription = (TextView) view;
    // The proceed button is stored as a Button, so the layout must declare a Button (or subclass)
    // under proceedButton. Its click runs the step-by-step gate in AddPlanActivity.proceed.
    view = finder.findRequiredView(source, R.id.proceedButton, "field 'mProceedButton' and method 'onProceedClicked'");
    target.mProceedButton = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.proceed();
        }
      });
    // Both verification containers start the user-verification flow for their own number order,
    // FIRST_NUMBER here and SECOND_NUMBER below.
    view = finder.findRequiredView(source, R.id.UserVerificationContainer, "field 'mFirstUserVerificationContainer' and method 'onClickUserVerification'");
    target.mFirstUserVerificationContainer = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.verifyFirstNumber();
        }
      });
    view = finder.findRequiredView(source, R.id.SecondUserVerificationContainer, "field 'mSecondUserVerificationContainer' and method 'onClickSecondUserVerification'");
    target.mSecondUserVerificationContainer = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.verifySecondNumber();
        }
      });
    view = finder.findRequiredView(source, R.id.customNumberContainer, "field 'mCustomNumberContainer'");
    target.mCustomNumberContainer = view;
    view = finder.findRequiredView(source, R.id.numberContainer, "field 'mNumberContainer'");
    target.mNumberContainer = view;
    view = finder.findRequiredView(source, R.id.numberDetailContainer, "field 'mNumberDetailContainer'");
    target.mNumberDetailContainer = view;
    // These four image views are cast to CircularImageView, so the layout must use that widget
    // type for them.
    view = finder.findRequiredView(source, R.id.numberTypeImg, "field 'mNumberTypeImg'");
    target.mNumberTypeImg = (CircularImageView) view;
    view = finder.findRequiredView(source, R.id.firstNumberFlagImg, "field 'mFirstNumberFlagImg'");
    target.mFirstNumberFlagImg = (CircularImageView) view;
    view = finder.findRequiredView(source, R.id.secondNumberFlagImg, "field 'mSecondNumberFlagImg'");
    target.mSecondNumberFlagImg = (CircularImageView) view;
    view = finder.findRequiredView(source, R.id.firstNumberContainer, "field 'mFirstNumberContainer'");
    target.mFirstNumberContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.secondNumberContainer, "field 'mSecondNumberContainer'");
    target.mSecondNumberContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.customNumberText, "field 'mCustomNumberText'");
    target.mCustomNumberText = (TextView) view;
    view = finder.findRequiredView(source, R.id.firstNumberTypeImg, "field 'mFirstNumberTypeImg'");
    target.mFirstNumberTypeImg = (CircularImageView) view;
    view = finder.findRequiredView(source, R.id.secondNumberTypeImg, "field 'mSecondNumberTypeImg'");
    target.mSecondNumberTypeImg = (CircularImageView) view;
    view = finder.findRequiredView(source, R.id.planDescription, "field 'mPlanDescription'");
    target.mPlanDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.companyNameDescription, "field 'mCompanyNameDescription'");
    target.mCompanyNameDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.numberBoxTitle, "field 'mNumberBoxTitle'");
    target.mNumberBoxTitle = (TextView) view;
    // The company name container is typed as LinearLayout. Its click opens the company-name input
    // dialog, whose result feeds the business-plan check in proceed.
    view = finder.findRequiredView(source, R.id.companyNameContainer, "field 'mCompanyNameContainer' and method 'onClickCompanyName'");
    target.mCompanyNameContainer = (LinearLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.showCompanyNameDialog();
        }
      });
    view = finder.findRequiredView(source, R.id.UserVerificationDescription, "field 'mUserVerificationDescription'");
    target.mUserVerificationDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.secondUserVerificationDescription, "field 'mSecondUserVerificationDescription'");
    target.mSecondUserVerificationDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.UserVerificationTitle, "field 'mFirstUserVerificationTitle'");
    target.mFirstUserVerificationTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.SecondUserVerificationTitle, "field 'mSecondUserVerificationTitle'");
    target.mSecondUserVerificationTitle = (TextView) view;
  }

  /**
   * Only nulls the fields. Listeners already set on the views stay attached, so a later click can
   * still call into the activity while its fields are null.
   */
  public static void reset(AddPlanActivity target) {
    target.mAreaCodeContainer = null;
    target.mPlanContainer = null;
    target.mFirstNumberTextView = null;
    target.mSecondNumberTextView = null;
    target.mCountryNameTextView = null;
    target.questionMarkTextView = null;
    target.minimumCreditTextView = null;
    target.currentCreditTextView = null;
    target.mAreaCodeTitle = null;
    target.mAreaCodeDescription = null;
    target.mProceedButton = null;
    target.mFirstUserVerificationContainer = null;
    target.mSecondUserVerificationContainer = null;
    target.mCustomNumberContainer = null;
    target.mNumberContainer = null;
    target.mNumberDetailContainer = null;
    target.mNumberTypeImg = null;
    target.mFirstNumberFlagImg = null;
    target.mSecondNumberFlagImg = null;
    target.mFirstNumberContainer = null;
    target.mSecondNumberContainer = null;
    target.mCustomNumberText = null;
    target.mFirstNumberTypeImg = null;
    target.mSecondNumberTypeImg = null;
    target.mPlanDescription = null;
    target.mCompanyNameDescription = null;
    target.mNumberBoxTitle = null;
    target.mCompanyNameContainer = null;
    target.mUserVerificationDescription = null;
    target.mSecondUserVerificationDescription = null;
    target.mFirstUserVerificationTitle = null;
    target.mSecondUserVerificationTitle = null;
  }
}
