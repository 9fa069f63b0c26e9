/*
 * Shows the user's available plans in an expandable list grouped by plan type, and closes with
 * RESULT_OK once a plan is tapped. onCreate sets up the views, helpers and an empty adapter, reads
 * the "planToShow" and change-plan-state extras, then calls loadAreaCodes. Only when area codes
 * arrive does it decide whether to show the restriction note and call loadPlans, because
 * isPlanRestricted walks the loaded areaCodes. loadPlans drops every plan whose type is in the
 * list from getAllowedPlanTypes, so that list holds the types to hide, not the types to show.
 */
package com.pridalin.android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pridalin.android.controller.EshopManager;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.entity.Country;
import com.pridalin.android.model.entity.number.AreaNumberType;
import com.pridalin.android.model.entity.plan.Plan;
import com.pridalin.android.model.entity.plan.PlanType;
import com.pridalin.android.util.PhoneNumberUtils;
import com.pridalin.android.view.adapter.PlanExpandableListAdapter;
import com.pridalin.android.view.entity.AreaCode;
import com.pridalin.android.view.entity.AreaCodeContainer;
import com.pridalin.android.view.entity.AvailablePlanItem;
import com.pridalin.android.view.helper.AreaCodeListHelper;
import com.pridalin.android.view.helper.ChangePlanHelper;
import com.google.i18n.phonenumbers.NumberParseException;

import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import plus.fax.android.R;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectPlanActivity extends BaseActivity {

    /**
     * Both view fields are assigned by the generated injector during ButterKnife.inject and
     * cleared by its reset; they are null before inject runs.
     */
    ExpandableListView mExpandableListView;
    TextView mPlanRestrictionText;

    //----------------------------------------------------------------------------------------------
    // Private Fields
    //----------------------------------------------------------------------------------------------

    private PlanExpandableListAdapter planAdapter;
    private ChangePlanHelper changePlanHelper;
    private AreaCodeListHelper areaCodeListHelper;
    /**
     * Read from the "IS_IN_CHANGE_PLAN_STATE" extra (default false) and passed unchanged to
     * ChangePlanHelper.getAvailablePlans.
     */
    private boolean inChangePlanState;
    private EshopManager eshopManager;
    /**
     * Null until the first non-null AreaCodeContainer reaches onNext in loadAreaCodes;
     * isPlanRestricted iterates it, so that check belongs after area codes have loaded.
     */
    private List<AreaCode> areaCodes;
    private UserPlansManager userPlansManager;
    /**
     * Plan type value from the "planToShow" extra; getAllowedPlanTypes hides the other three
     * types, so only this type's group stays visible.
     */
    private String planToShow;

    //----------------------------------------------------------------------------------------------
    // Lifecycle
    //----------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_plan);
        enableHomeButton(true);
        setActivityAnimation(BaseActivity.ActivityAnimation.SLIDE_RIGHT_IN);
        setActionBarTitle(getString(R.string.select_plan));

        setScreenName(SelectPlanActivity.this, getString(R.string.google_analytics_screen_name_available_plan));

        // Must run before initExpandableList, which calls setAdapter on mExpandableListView.
        ButterKnife.inject(this);
        changePlanHelper = new ChangePlanHelper(this);
        areaCodeListHelper = AreaCodeListHelper.getInstance(this);
        changePlanHelper = new ChangePlanHelper(this);
        eshopManager = EshopManager.getInstance(this);
        userPlansManager = UserPlansManager.getInstance((Context) this);

        planToShow = getIntent().getStringExtra("planToShow");

        // The adapter is attached empty here; loadPlans fills it later with the grouped plans.
        initExpandableList();

        inChangePlanState = getIntent().getBooleanExtra("IS_IN_CHANGE_PLAN_STATE", false);
        // Starts the chain area codes, then restriction note, then plans; loadPlans is only
        // reached from the area-code callback.
        loadAreaCodes();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_change_plan_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The info action opens PricingActivity with its button hidden; the item still goes on to
        // the superclass handler.
        if (item.getItemId() == R.id.action_info) {
            Intent intent = new Intent(SelectPlanActivity.this, PricingActivity.class);
            intent.putExtra("isShowButton", false);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    //----------------------------------------------------------------------------------------------
    // Private Methods
    //----------------------------------------------------------------------------------------------

    private void loadAreaCodes() {
        // When checkConnection returns true the load is skipped and no progress indicator is
        // shown.
        if (checkConnection())
            return;

        showLoadingProgress(true);

        // The area codes are fetched on the io scheduler, and results are delivered on the main
        // thread because onNext updates views. The subscription is passed to addRxSubscription.
        addRxSubscription(areaCodeListHelper.getAreaCodes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AreaCodeContainer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the progress indicator is hidden and an alert crouton is shown; plans
                // are never loaded in this case.
                showLoadingProgress(false);
                e.printStackTrace();
                makeCrouton(getGeneralErrorMessage(e), Style.ALERT);
            }

            @Override
            public void onNext(AreaCodeContainer areaCodeContainer) {
                if (areaCodeContainer != null) {
                    areaCodes = areaCodeContainer.areaCodes;
                    // Restricted when the user's country matches a restricted area code, or when
                    // the area code chosen for the first number is itself flagged as restricted.
                    if (isPlanRestricted() || (eshopManager.getAreaCode(EshopManager.NumberOrder.FIRST_NUMBER) != null && eshopManager.getAreaCode(EshopManager.NumberOrder.FIRST_NUMBER).isPlanRestriction)) {
                        String planRestrictionText = "";
                        // If no country can be resolved, the note is still made visible, with
                        // empty text.
                        if (resolveCountry() != null) {
                            // The message is filled with the country's display name and the fixed
                            // plan label "Premium Plan", and wrapped in parentheses.
                            planRestrictionText = "( " + getString(R.string.plan_restriction_error, resolveCountry().getName(getApplicationContext()), "Premium Plan") + " )";
                        }
                        mPlanRestrictionText.setText(planRestrictionText);
                        mPlanRestrictionText.setVisibility(View.VISIBLE);
                        mPlanRestrictionText.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC), Typeface.ITALIC);
                    } else {
                        mPlanRestrictionText.setVisibility(View.GONE);
                    }
                    // Plans load only after areaCodes is set, because getAllowedPlanTypes calls
                    // isPlanRestricted, which reads that list.
                    loadPlans(inChangePlanState);
                }
            }
        }));
    }

    /**
     * When the user has an area-code selection, this returns the country of the area code chosen
     * for the first number. Otherwise it parses the current plan's numbers in order and returns
     * the country of the first one that parses. It returns null when neither path yields a
     * country.
     */
    private Country resolveCountry() {
        if (userPlansManager.hasAreaCodeSelection()) {
            AreaCode areaCode = eshopManager.getAreaCode(EshopManager.NumberOrder.FIRST_NUMBER);
            if (areaCode != null) {
                return areaCode.country;
            }
        } else {
            Plan plan = this.userPlansManager.getCurrentPlan();
            PhoneNumberUtils phoneNumberUtils = PhoneNumberUtils.getInstance(this);
            if (plan.numbers != null) {
                for (String number : plan.numbers) {
                    try {
                        // Returns on the first number that parses; a NumberParseException is
                        // logged and the loop moves on to the next number.
                        return phoneNumberUtils.parseCountry(number, null);
                    } catch (NumberParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds the list of plan types that loadPlans leaves out. A restricted country, or a
     * toll-free user token, leaves out BASIC only. A planToShow matching one type leaves out the
     * other three; for example, with the PREMIUM value, BASIC, ENTERPRISE and BUSINESS are dropped
     * and only premium plans remain. Otherwise the list is empty and all four groups can show.
     */
    private List<PlanType> getAllowedPlanTypes() {
        List<PlanType> allowedPlans = new ArrayList<>();
        if (isPlanRestricted() || (eshopManager.getAreaCode(EshopManager.NumberOrder.FIRST_NUMBER) != null && eshopManager.getAreaCode(EshopManager.NumberOrder.FIRST_NUMBER).isPlanRestriction)) {
            allowedPlans.add(PlanType.BASIC);
            return allowedPlans;
        }
        // The restriction check above has already returned, so the toll-free case applies only to
        // unrestricted users, and it takes priority over planToShow.
        if (eshopManager.getUserToken() != null && eshopManager.getUserToken().equals(AreaNumberType.TOLLFREE.getValue())) {
            allowedPlans.add(PlanType.BASIC);
        } else if (planToShow != null && planToShow.equals(PlanType.BASIC.getValue())) {
            allowedPlans.add(PlanType.PREMIUM);
            allowedPlans.add(PlanType.ENTERPRISE);
            allowedPlans.add(PlanType.BUSINESS);
        } else if (planToShow != null && planToShow.equals(PlanType.PREMIUM.getValue())) {
            allowedPlans.add(PlanType.BASIC);
            allowedPlans.add(PlanType.ENTERPRISE);
            allowedPlans.add(PlanType.BUSINESS);
        } else if (planToShow != null && planToShow.equals(PlanType.ENTERPRISE.getValue())) {
            allowedPlans.add(PlanType.BASIC);
            allowedPlans.add(PlanType.PREMIUM);
            allowedPlans.add(PlanType.BUSINESS);
        } else if (planToShow != null && planToShow.equals(PlanType.BUSINESS.getValue())) {
            allowedPlans.add(PlanType.BASIC);
            allowedPlans.add(PlanType.PREMIUM);
            allowedPlans.add(PlanType.ENTERPRISE);
        }
        return allowedPlans;
    }

    private void initExpandableList() {
        // The adapter starts with an empty LinkedHashMap; loadPlans clears it and replaces the
        // data on every load.
        planAdapter = new PlanExpandableListAdapter(SelectPlanActivity.this,
                new LinkedHashMap<String, List<AvailablePlanItem>>());

        mExpandableListView.setAdapter(planAdapter);
        // A tap selects the child's plan id through ChangePlanHelper, reports RESULT_OK and
        // finishes the screen. Returning false reports the click as not handled to the list view.
        mExpandableListView.setOnChildClickListener((expandableListView, view, groupPosition, childPosition, id) -> {
            AvailablePlanItem plan = planAdapter.getChild(groupPosition, childPosition);
            String planID = plan.planID;
            changePlanHelper.selectPlan(planID);
            setResult(RESULT_OK);
            finish();
            return false;
        });
    }

    /**
     * Returns true when the resolved country's ISO2 code matches any loaded area code whose
     * isPlanRestriction flag is set. It returns false when no country resolves or nothing matches.
     */
    public boolean isPlanRestricted() {
        if (resolveCountry() != null) {
            String countryCode = resolveCountry().getIso2Name();
            for (int i = 0; i < areaCodes.size(); i++) {
                if (areaCodes.get(i).country.getIso2Name().equals(countryCode) && areaCodes.get(i).isPlanRestriction) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The parameter has the same name as the field and is given the field's value by the only
     * caller shown.
     */
    private void loadPlans(boolean inChangePlanState) {
        if (checkConnection())
            return;

        showLoadingProgress(true);

        // Only observeOn is set here, so results and errors reach the adapter and progress
        // indicator on the main thread.
        addRxSubscription(
                changePlanHelper.getAvailablePlans(inChangePlanState).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            if (result != null) {
                                // The adapter is cleared before the groups are rebuilt, so a
                                // repeated load does not duplicate entries.
                                planAdapter.clear();
                                final List<PlanType> planTypes = getAllowedPlanTypes();

                                LinkedHashMap<String, List<AvailablePlanItem>> plansMap = new LinkedHashMap<>();
                                List<AvailablePlanItem> basicPlans = new ArrayList<>();
                                List<AvailablePlanItem> premiumPlans = new ArrayList<>();
                                List<AvailablePlanItem> enterprisePlans = new ArrayList<>();
                                List<AvailablePlanItem> businessPlans = new ArrayList<>();

                                for (int i = 0; i < result.size(); i++) {
                                    // Types are lowercased before comparison with the PlanType
                                    // values; items whose type matches none of the four are
                                    // dropped.
                                    String type = result.get(i).type.toLowerCase();
                                    // A plan is kept only if its type is absent from the hide
                                    // list. For example, if the hide list is [BASIC], basic items
                                    // fall through every branch and are discarded.
                                    if (type.equals(PlanType.BASIC.getValue()) && !planTypes.contains(PlanType.BASIC)) {
                                        basicPlans.add(result.get(i));
                                    } else if (type.equals(PlanType.PREMIUM.getValue()) && !planTypes.contains(PlanType.PREMIUM)) {
                                        premiumPlans.add(result.get(i));
                                    } else if (type.equals(PlanType.ENTERPRISE.getValue()) && !planTypes.contains(PlanType.ENTERPRISE)) {
                                        enterprisePlans.add(result.get(i));
                                    } else if (type.equals(PlanType.BUSINESS.getValue()) && !planTypes.contains(PlanType.BUSINESS)) {
                                        businessPlans.add(result.get(i));
                                    }
                                }

                                // Only non-empty groups get a key. Insertion order into the
                                // LinkedHashMap (basic, premium, business, enterprise) becomes the
                                // displayed group order, and the keys are the localized group
                                // titles.
                                if (!basicPlans.isEmpty()) {
                                    plansMap.put(getString(R.string.basic), basicPlans);
                                }
                                if (!premiumPlans.isEmpty()) {
                                    plansMap.put(getString(R.string.premium), premiumPlans);
                                }
                                if (!businessPlans.isEmpty()) {
                                    plansMap.put(getString(R.string.business), businessPlans);
                                }
                                if (!enterprisePlans.isEmpty()) {
                                    plansMap.put(getString(R.string.enterprise), enterprisePlans);
                                }

                                planAdapter.setData(plansMap);

                            }
                            // The progress indicator is hidden even when the result is null; in
                            // that case the adapter is left unchanged.
                            showLoadingProgress(false);
                        }, error -> {
                            error.printStackTrace();
                            showLoadingProgress(false);
                            makeCrouton(getGeneralErrorMessage(error), Style.ALERT);
                        }));
    }
}
