/*
 * Shows a confirmation sheet before a fax number is deleted. createContentView inflates the layout
 * and keeps it in rootView. onViewCreated reads four string arguments, fills the title and
 * description, and wires the cancel and confirm buttons. onDestroyView cancels whatever
 * subscription is held and drops the view reference. The confirm listener gets the raw number, the
 * plan id, this fragment and the confirm button. The subscription field is never assigned in this
 * file, so onDestroyView only cancels it if something else has set it.
 */
package com.pridalin.android.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pridalin.android.model.UserPlansManager;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment;
import plus.fax.android.R;

import rx.Subscription;

import unnamed.DeleteNumberClickListener;
import unnamed.ViewClickAction;

/**
 * Bottom-sheet confirmation for deleting a fax number.
 * The caller supplies the number, its plan and the formatted expiration date as arguments.
 */
public final class DeleteFaxNumberBottomSheetFragment extends AlohiBottomSheetDialogFragment {

    /**
     * Set in createContentView and cleared in onDestroyView. Every lookup in onViewCreated goes
     * through it and is skipped when it is null.
     */
    public @Nullable View rootView;
    /**
     * Cancelled and set to null in onDestroyView; null means there is nothing to cancel.
     */
    public @Nullable Subscription subscription;
    /**
     * Fetched from the context in onViewCreated; nothing in this file reads it after that.
     */
    public @Nullable UserPlansManager userPlansManager;

    @Override
    public final @NotNull View createContentView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        final @NotNull View view = inflater.inflate(R.layout.bottom_sheet_delete_fax_number, container, false);
        rootView = view;
        return view;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        userPlansManager = UserPlansManager.Companion.getInstance(context);
        Bundle numberArguments = getArguments();
        // A missing arguments bundle or a missing key both fall back to an empty string, so the
        // delete listener always receives a non-null number and plan id.
        String faxNumber = numberArguments != null ? numberArguments.getString("arg_e164") : null;
        if (faxNumber == null) {
            faxNumber = "";
        }
        Bundle planArguments = getArguments();
        String planId = planArguments != null ? planArguments.getString("arg_plan_id") : null;
        if (planId == null) {
            planId = "";
        }
        Bundle displayArguments = getArguments();
        // The display form is used only in the title, while the raw E.164 value from arg_e164 goes
        // to the delete listener.
        String displayNumber = displayArguments != null ? displayArguments.getString("arg_display_fax_number") : null;
        if (displayNumber == null) {
            displayNumber = "";
        }
        final @NotNull String number = displayNumber;
        Bundle expirationArguments = getArguments();
        // Unlike the other three arguments, the expiration date keeps null so the description can
        // tell a missing date from a present one.
        String expirationDate = expirationArguments != null ? expirationArguments.getString("arg_expiration_date_formatted") : null;
        View confirmRoot = rootView;
        Button button = confirmRoot != null ? (Button) confirmRoot.findViewById(R.id.button_confirm_delete) : null;
        View titleRoot = rootView;
        TextView textView = titleRoot != null ? (TextView) titleRoot.findViewById(R.id.text_title) : null;
        if (textView != null) {
            textView.setText(getString(R.string.numbers_deleteConfirmTitle, number));
        }
        View descriptionRoot = rootView;
        TextView textView2 = descriptionRoot != null ? (TextView) descriptionRoot.findViewById(R.id.text_description) : null;
        if (textView2 != null) {
            // A null, empty or whitespace-only date such as "  " picks the no-date text. Any other
            // value is formatted into the description string.
            textView2.setText(expirationDate != null && !StringsKt.isBlank(expirationDate) ? getString(R.string.numbers_deleteConfirmDescription, expirationDate) : getString(R.string.numbers_deleteConfirmDescriptionNoDate));
        }
        View cancelRoot = rootView;
        final Button btnCancel = cancelRoot != null ? (Button) cancelRoot.findViewById(R.id.button_cancel) : null;
        if (btnCancel != null) {
            btnCancel.setOnClickListener(new ViewClickAction(this, 13));
        }
        if (button != null) {
            // The listener is built with the two ids, this fragment and the confirm button itself.
            button.setOnClickListener(new DeleteNumberClickListener(faxNumber, planId, this, button));
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending subscription before the view is released. It then nulls both fields,
        // so a later onViewCreated starts from a clean state.
        Subscription subscription2 = subscription;
        if (subscription2 != null) {
            subscription2.unsubscribe();
        }
        subscription = null;
        rootView = null;
        super.onDestroyView();
    }
}
