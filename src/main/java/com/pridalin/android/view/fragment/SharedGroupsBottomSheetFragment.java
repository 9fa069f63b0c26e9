/*
 * Shows a bottom sheet offering shared contacts and shared groups, each row shown or hidden by a
 * FeatureAvailability passed in the fragment arguments. createContentView inflates the layout into
 * rootView. onViewCreated reads both availabilities through readAvailability and wires each row to
 * a BottomSheetActionListener carrying its availability. onDismiss notifies the parent fragment
 * unless skipDismissCallback is set.
 */
package com.pridalin.android.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridalin.android.controller.GraphQLCustomerBridge;

import kotlin.Result;

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment;
import plus.fax.android.R;

import unnamed.BottomSheetActionListener;

public final class SharedGroupsBottomSheetFragment extends AlohiBottomSheetDialogFragment {

    /**
     * Set in onAttach only when the parent fragment implements the listener interface; otherwise
     * it stays null and dismissal notifies no one.
     */
    @Nullable
    public BottomSheetSharedContactsListener sharedContactsListener;
    @Nullable
    public View rootView;

    /**
     * When true, onDismiss skips the incentive-dismissed callback.
     */
    public boolean skipDismissCallback;


    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof BottomSheetSharedContactsListener) {
            sharedContactsListener = (BottomSheetSharedContactsListener) getParentFragment();
        }
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is cast to BaseContactInnerFragment, so a parent that implements the
        // interface but is of another class throws ClassCastException.
        if (!skipDismissCallback && sharedContactsListener != null) {
            ((BaseContactInnerFragment) sharedContactsListener).listener.onIncentiveDismissed();
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        GraphQLCustomerBridge.FeatureAvailability sharedContactsAvailability = readAvailability("sharedContactsAvailability");
        GraphQLCustomerBridge.FeatureAvailability sharedGroupsAvailability = readAvailability("sharedGroupsAvailability");


        // rootView comes from createContentView; when it is null, neither row gets visibility or
        // click handling.
        View contactsContainer = rootView != null ? rootView.findViewById(R.id.container_shared_contacts) : null;
        if (contactsContainer != null) {
            // Only NOT_AVAILABLE hides the row; any other value shows it.
            contactsContainer.setVisibility(sharedContactsAvailability == GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE ? View.GONE : View.VISIBLE);
            // The contacts row uses code 0 and the groups row code 1 on the shared listener class.
            contactsContainer.setOnClickListener(
                    new BottomSheetActionListener(sharedContactsAvailability, this, 0)
            );
        }

        View groupsContainer = rootView != null ? rootView.findViewById(R.id.container_shared_group) : null;
        if (groupsContainer != null) {
            groupsContainer.setVisibility(sharedGroupsAvailability == GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE ? View.GONE : View.VISIBLE);
            groupsContainer.setOnClickListener(
                    new BottomSheetActionListener(sharedGroupsAvailability, this, 1)
            );
        }
    }

    @NonNull
    @Override
    public final View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        rootView = inflater.inflate(R.layout.bottom_sheet_shared_groups, container, false);
        return rootView;
    }

    // Falls back to AVAILABLE when the argument is missing or not a known value.
    public final GraphQLCustomerBridge.FeatureAvailability readAvailability(String key) {
        Object objFailure;
        try {
            String name;
            Bundle args = getArguments();
            // A missing Bundle or key yields AVAILABLE. A present name goes through Enum.valueOf,
            // which throws IllegalArgumentException for a name that matches no constant.
            objFailure = args != null && (name = args.getString(key)) != null ?
                    GraphQLCustomerBridge.FeatureAvailability.valueOf(name) : GraphQLCustomerBridge.FeatureAvailability.AVAILABLE;
        } catch (Throwable th) {
            objFailure = new Result.Failure(th);
        }
        // Any throwable is wrapped in Result.Failure and then swapped for AVAILABLE. So "PROMOTED"
        // returns PROMOTED, but an unrecognised string returns AVAILABLE.
        if (objFailure instanceof Result.Failure) {
            objFailure = GraphQLCustomerBridge.FeatureAvailability.AVAILABLE;
        }
        return (GraphQLCustomerBridge.FeatureAvailability) objFailure;
    }
}
