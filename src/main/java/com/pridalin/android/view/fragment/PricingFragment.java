/*
 * Shows the paid plans of one billing period from the catalogue that GraphQLPlanBridge returns for
 * the user's current plan. onCreateView wires the four help links and the upgrade button to
 * PricingClickListener cases 0 to 4 and hides the button when the arguments say so. onViewCreated
 * shows the progress bar and subscribes on io with results on the main thread, passing success and
 * failure to PricingLoadCallback cases 0 and 1. renderPlans rebuilds the rows from the plans
 * field; hideLoading, showPlanContent and errorMessageFor open the view and error handling to code
 * outside the class.
 */
package com.pridalin.android.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridalin.android.controller.GraphQLPlanBridge;
import com.pridalin.android.databinding.FragmentPricingBinding;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.entity.plan.AvailablePlan;
import com.pridalin.android.model.entity.plan.PlanType;
import com.pridalin.android.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

import plus.fax.android.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import unnamed.PricingClickListener;
import unnamed.PricingLoadCallback;

/**
 * One page of the pricing screen: the shop's plans of one billing period (the catalogue,
 * GraphQLPlanBridge; PricingLoadCallback shows it), links to the security, data residency, team
 * size and admin panel pages and, unless the opener says otherwise, the way to upgrade
 * (PricingClickListener).
 */
public class PricingFragment extends BaseFragment {

    /** "month" or "year": the billing period whose plans the page lists. */
    public static final String ARG_PERIOD = "period";
    /** Whether the page offers to upgrade (the opener's "isShowButton"). */
    public static final String ARG_SHOW_BUTTON = "isShowButton";

    /**
     * Set in onCreateView and never cleared here, so renderPlans and the view hooks assume it
     * exists.
     */
    public FragmentPricingBinding binding;
    /** The catalogue as last loaded. */
    public List plans = new ArrayList<>();

    /**
     * Stores both values as arguments, so they come back when the fragment is recreated.
     */
    public static PricingFragment newInstance(String period, boolean showButton) {
        PricingFragment fragment = new PricingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PERIOD, period);
        args.putBoolean(ARG_SHOW_BUTTON, showButton);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPricingBinding.inflate(inflater, container, false);
        binding.textServiceSecurity.setOnClickListener(new PricingClickListener(this, 0));
        binding.textDataResidency.setOnClickListener(new PricingClickListener(this, 1));
        binding.textTeamSize.setOnClickListener(new PricingClickListener(this, 2));
        binding.textAdminPanelHelp.setOnClickListener(new PricingClickListener(this, 3));
        binding.buttonUpgrade.setOnClickListener(new PricingClickListener(this, 4));
        // With no arguments or no key the button shows, because the default is true.
        boolean showButton = getArguments() == null || getArguments().getBoolean(ARG_SHOW_BUTTON, true);
        binding.buttonUpgrade.setVisibility(showButton ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shown before the request starts; only hideLoading turns it off.
        binding.progress.setVisibility(View.VISIBLE);
        // The catalogue is asked for with UserPlansManager's current plan as it is when the view
        // is created.
        addSubscription(GraphQLPlanBridge.getAvailablePlans(requireContext(), UserPlansManager.getInstance(requireContext()).currentPlan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PricingLoadCallback(this, 0), new PricingLoadCallback(this, 1)));
    }

    /** The plans' types and periods, for the log. */
    public static String describePlans(List plans) {
        // Each plan becomes "type/unit", and the list's toString wraps them in brackets, e.g.
        // "[basic/year, pro/month]"; every element must be an AvailablePlan, or the cast throws.
        List<String> names = new ArrayList<>();
        for (Object plan : plans) {
            names.add(((AvailablePlan) plan).plan_type + "/" + ((AvailablePlan) plan).duration_unit);
        }
        return names.toString();
    }

    /** One row a paid plan of the page's period: tier, pages, price, extra page rate. */
    public void renderPlans() {
        // Missing arguments or a missing key fall back to "month".
        String period = getArguments() == null ? "month" : getArguments().getString(ARG_PERIOD, "month");
        // Old rows are removed first, so a second renderPlans after a reload does not duplicate
        // them.
        binding.plansList.removeAllViews();
        for (Object item : plans) {
            AvailablePlan plan = (AvailablePlan) item;
            // Free plans are skipped ignoring case, but the period must equal duration_unit
            // exactly, so "Month" would not match "month".
            if (PlanType.FREE.getValue().equalsIgnoreCase(plan.plan_type) || !period.equals(plan.duration_unit)) {
                continue;
            }
            // Inflated with the list as parent for its layout params but not attached; addView
            // below attaches it.
            TextView row = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, binding.plansList, false);
            // The per-period label is per-year for "year" and per-month otherwise; it follows the
            // plan's duration_unit, which the filter above has made equal to the page's period.
            row.setText(getString(R.string.plans_pricingRow, UserPlansManager.getPlanName(requireContext(), plan.plan_type), plan.pages,
                    TextUtils.formatPrice(plan.price, plan.currency, 2, false, true),
                    getString("year".equals(plan.duration_unit) ? R.string.cancellation_flowPerYear : R.string.cancellation_flowPerMonth),
                    TextUtils.formatPrice(plan.extra_rate, plan.currency, 2, false, true)));
            binding.plansList.addView(row);
        }
        // The content is shown even when no plan passed the filter, which leaves an empty list.
        showPlanContent(true);
    }

    public void showPlanContent(boolean show) {
        binding.plansContent.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void hideLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    public String errorMessageFor(Throwable error) {
        return getErrorMessage(error);
    }
}
