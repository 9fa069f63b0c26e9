/*
 * Forms the user-type step of a requirement-bundle wizard: the user picks a business or individual
 * card, and the matching AddressesRequirements goes to the hosting
 * RequirementBundleWizardActivity, which then advances. The host must implement three listener
 * interfaces, which onAttach checks. The two requirement sets come from arguments in onCreate, and
 * a null set disables its card in onCreateView. selectUserType, reached through
 * WizardTypeClickListener, clears later steps when the type changes, records the type, enables the
 * advance button and moves on.
 */
package com.pridalin.android.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pridalin.android.controller.LegacyEshopManager;
import com.pridalin.android.rest.model.entity.adressVerification.v2.AddressesRequirements;
import com.pridalin.android.view.activity.RequirementBundleWizardActivity;

import plus.fax.android.R;

import unnamed.WizardTypeClickListener;

public class UserTypeBundleWizardFragment extends BaseFragment implements RequirementBundleWizardActivity.ValidationWizardContract {

    /**
     * All three fields hold the host context, and later code casts them to
     * RequirementBundleWizardActivity, so the host must be that activity.
     */
    public CheckRequirementsDataListener checkRequirementsListener;
    public OnUpdateUserTypeListener userTypeListener;
    public OnUpdateAddressRequirementsListener addressRequirementsListener;

    /**
     * Null when that user type is not offered, in which case its card is disabled.
     */
    public AddressesRequirements businessRequirements;
    public AddressesRequirements individualRequirements;

    /**
     * Enables the host's advance button; selectUserType calls it after recording the type.
     */
    @Override
    public void validate() {
        ((RequirementBundleWizardActivity) checkRequirementsListener).updateAdvanceButton(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host missing any of the interfaces fails here with a ClassCastException whose message
        // names the context.
        try {
            checkRequirementsListener = (CheckRequirementsDataListener) context;
            userTypeListener = (OnUpdateUserTypeListener) context;
            addressRequirementsListener = (OnUpdateAddressRequirementsListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement interfaces");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned instance is not kept.
        LegacyEshopManager.getInstance(getContext());

        // getArguments() must be non-null here, or this throws NullPointerException; a missing key
        // leaves the field null.
        businessRequirements = getArguments().getParcelable("EXTRA_BUSINESS_REQUIREMENTS");
        individualRequirements = getArguments().getParcelable("EXTRA_INDIVIDUAL_REQUIREMENTS");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View mainView = inflater.inflate(R.layout.fragment_user_type_wizard, container, false);

        CardView individualView = mainView.findViewById(R.id.individual_card_view);
        // A disabled card is also greyed and flattened. Its click listener is still set below, but
        // a disabled view does not react to taps.
        if (individualRequirements == null) {
            individualView.setEnabled(false);
            individualView.setElevation(0f);
            individualView.setCardBackgroundColor(getContext().getColor(R.color.light_gray_2));
        }
        CardView businessView = mainView.findViewById(R.id.business_card_view);
        if (businessRequirements == null) {
            businessView.setEnabled(false);
            businessView.setElevation(0f);
            businessView.setCardBackgroundColor(getContext().getColor(R.color.light_gray_2));
        }

        // Code 0 is set on the business card and code 1 on the individual card.
        businessView.setOnClickListener(new WizardTypeClickListener(this, 0));
        individualView.setOnClickListener(new WizardTypeClickListener(this, 1));

        return mainView;
    }

    public final void selectUserType(String userType) {
        RequirementBundleWizardActivity activity = (RequirementBundleWizardActivity) userTypeListener;
        // endUserType holds the type chosen earlier in the activity, so re-selecting the same type
        // keeps the later steps.
        boolean isSameUserType = userType.equals(activity.endUserType);
        if (!isSameUserType) {
            //clear two next steps fragments;
            Fragment fragment1 = activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(1));
            // commitNow removes each step at once, so the fragments tagged "1" and "2" are gone
            // before advance() runs.
            if (fragment1 != null) {
                FragmentTransaction updateTransaction = activity.getSupportFragmentManager().beginTransaction();
                updateTransaction.remove(fragment1);
                updateTransaction.commitNow();
            }

            Fragment fragment2 = activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(2));
            if (fragment2 != null) {
                FragmentTransaction updateTransaction = activity.getSupportFragmentManager().beginTransaction();
                updateTransaction.remove(fragment2);
                updateTransaction.commitNow();
            }
        }

        // For example, switching from "individual" to "business" removes steps "1" and "2", stores
        // businessRequirements in the activity and calls advance().
        activity.endUserType = userType;
        validate();

        // Any value other than "business" selects the individual requirements.
        if (userType.equals("business")) {
            AddressesRequirements requirements = businessRequirements;
            RequirementBundleWizardActivity act = (RequirementBundleWizardActivity) addressRequirementsListener;
            act.getClass();
            // getClass() acts as a null check: choosing a type whose requirements are null throws
            // NullPointerException after endUserType is set but before bundleRequirements is.
            requirements.getClass();
            act.bundleRequirements = requirements;
            act.advance();
        } else {
            AddressesRequirements requirements = individualRequirements;
            RequirementBundleWizardActivity act = (RequirementBundleWizardActivity) addressRequirementsListener;
            act.getClass();
            requirements.getClass();
            act.bundleRequirements = requirements;
            act.advance();
        }
    }
}
