/*
 * Shows an error bottom sheet whose title and message come from fragment arguments. onAttach
 * copies the arguments into fields and createContentView inflates the layout into rootView.
 * onViewCreated writes the non-empty texts into it and wires the dismiss button to a
 * ViewClickHandler.
 */
package com.pridalin.android.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment;
import plus.fax.android.R;

import unnamed.ViewClickHandler;

public final class UpgradeCantAddCardBottomSheetFragment extends AlohiBottomSheetDialogFragment {

    @Nullable
    public String errorMessage;
    @Nullable
    public String errorTitle;

    @Nullable
    public View rootView;


    @Override
    public final void onAttach(@NonNull Context context) {
        // Arguments are read before super.onAttach; a missing Bundle or key leaves the field null.
        errorMessage = getArguments() != null ? getArguments().getString("EXTRA_ERROR_MESSAGE") : null;
        errorTitle = getArguments() != null ? getArguments().getString("EXTRA_ERROR_TITLE") : null;
        super.onAttach(context);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null or empty title leaves whatever the layout already shows, and the message below
        // follows the same rule.
        if (errorTitle != null && errorTitle.length() != 0) {
            View headerText = rootView != null ? rootView.findViewById(R.id.text_error_title) : null;
            if (headerText != null) {
                ((TextView) headerText).setText(errorTitle);
            }
        }

        if (errorMessage != null && errorMessage.length() != 0) {
            View detailText = rootView != null ? rootView.findViewById(R.id.text_error_detail) : null;
            if (detailText != null) {
                ((TextView) detailText).setText(errorMessage);
            }
        }

        // As with the texts, nothing is wired when rootView is null or lacks the button.
        View dismissButton = rootView != null ? rootView.findViewById(R.id.button_dismiss_dialog) : null;
        if (dismissButton != null) {
            dismissButton.setOnClickListener(new ViewClickHandler(this, 11));
        }
    }

    @NonNull
    @Override
    public final View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        rootView = inflater.inflate(R.layout.bottom_sheet_upgrade_cant_add_card, container, false);
        return rootView;
    }
}
