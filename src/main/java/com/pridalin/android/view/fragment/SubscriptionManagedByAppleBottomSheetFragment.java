/*
 * Shows a bottom sheet whose only wiring is a go-back button: createContentView inflates the
 * layout into rootView, and onViewCreated attaches a ViewClickHandler to that button.
 */
package com.pridalin.android.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment;
import plus.fax.android.R;

import unnamed.ViewClickHandler;

public final class SubscriptionManagedByAppleBottomSheetFragment extends AlohiBottomSheetDialogFragment {

    @Nullable
    public View rootView;


    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The button is found through rootView rather than the view parameter; if rootView or the
        // button is missing, no handler is attached.
        View backButton = rootView != null ? rootView.findViewById(R.id.button_go_back) : null;
        if (backButton != null) {
            backButton.setOnClickListener(new ViewClickHandler(this, 8));
        }
    }

    @NonNull
    @Override
    public final View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        rootView = inflater.inflate(R.layout.bottom_sheet_managed_by_apple, container, false);
        return rootView;
    }
}
