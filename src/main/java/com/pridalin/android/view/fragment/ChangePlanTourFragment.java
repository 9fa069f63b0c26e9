/*
 * Shows two lines of a plan change: the current plan and the newly chosen one. setPlans and
 * resetViews only store the plans and call updateViews. updateViews does nothing until
 * onCreateView has bound the text views, so plans set earlier appear once the view is built.
 */
package com.pridalin.android.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridalin.android.controller.EshopManager;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.entity.plan.AvailablePlan;
import com.pridalin.android.model.entity.plan.Plan;
import com.pridalin.android.util.TextUtils;

import plus.fax.android.R;

/**
 * The plan change of ChangePlanActivity at a glance: the current plan and the one chosen, with
 * its price once the cart is known.
 */
public class ChangePlanTourFragment extends BaseFragment {

    private TextView currentPlanText;
    private TextView newPlanText;
    private Plan currentPlan;
    private AvailablePlan newPlan;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_plan_tour, container, false);
        currentPlanText = view.findViewById(R.id.text_current_plan);
        newPlanText = view.findViewById(R.id.text_new_plan);
        // Plans may have been set before the view existed, so they are shown here.
        updateViews();
        return view;
    }

    public void setPlans(Plan currentPlan, AvailablePlan newPlan) {
        this.currentPlan = currentPlan;
        this.newPlan = newPlan;
        updateViews();
    }

    /** Forgets the chosen plan (a new one is being chosen). */
    public void resetViews() {
        newPlan = null;
        updateViews();
    }

    public String getOldPlanName() {
        // Gives an empty string rather than null while no plan is set or the fragment is detached,
        // because naming the plan needs a context.
        return currentPlan == null || getContext() == null ? "" : UserPlansManager.getPlanName(getContext(), currentPlan.plan_type);
    }

    public String getNewPlanName() {
        return newPlan == null || getContext() == null ? "" : UserPlansManager.getPlanName(getContext(), newPlan.plan_type);
    }

    public void updateViews() {
        // Before onCreateView, or once detached, there is nothing to draw into or no context for
        // getString; the stored plans wait for the next call.
        if (currentPlanText == null || getContext() == null) {
            return;
        }
        currentPlanText.setText(getString(R.string.plans_currentPlan, getOldPlanName()));
        if (newPlan == null) {
            // No plan has been chosen yet, or resetViews has forgotten it, so the prompt to select
            // one is shown instead.
            newPlanText.setText(R.string.select_plan);
        } else {
            newPlanText.setText(getString(R.string.plans_newPlan, getNewPlanName(), newPlan.pages,
                    TextUtils.formatPrice(newPlan.price, newPlan.currency, 2, false, true)));
        }
    }
}
