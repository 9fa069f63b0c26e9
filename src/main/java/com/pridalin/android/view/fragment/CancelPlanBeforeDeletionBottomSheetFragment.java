/*
 * Shows a bottom sheet with two buttons before account deletion, one to cancel the plan and one to
 * close. onAttach resolves a Listener for the lifetime of the attachment, and onDetach clears it.
 * Both buttons get a CancelPlanClickListener that holds this sheet, told apart by the codes 0 and
 * 1.
 */
package com.pridalin.android.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment;
import plus.fax.android.R;

import unnamed.CancelPlanClickListener;

public final class CancelPlanBeforeDeletionBottomSheetFragment extends AlohiBottomSheetDialogFragment {
    public Listener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        Fragment parent = this.getParentFragment();

        // The parent fragment takes priority over the host. The context is tried only when the
        // parent is absent or does not implement Listener, and if neither does, listener stays
        // null.
        Listener parentListener = parent instanceof Listener ? (Listener) parent : null;

        if (parentListener == null) {
            this.listener = context instanceof Listener ? (Listener)context : null;
        } else {
            this.listener = parentListener;
        }
    }

    @Override
    public void onDetach() {
        // Clearing the field keeps a detached sheet from holding on to its former host.
        this.listener = (Listener)null;
        super.onDetach();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        // Only delegates to the superclass; dismissing adds no behaviour of its own.
        super.onDismiss(dialogInterface);
    }

    @NonNull
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflated with attachToRoot false, because the superclass places the returned view
        // itself.
        View v = inflater.inflate(R.layout.bottom_sheet_cancel_plan_before_deletion, container, false);
        return v;
    }

    @Override
    public void onContentViewCreated(@NonNull View contentView, @Nullable Bundle savedInstanceState) {
        Button cancelButton = contentView.findViewById(R.id.button_cancel_plan);
        // Code 0 marks the cancel-plan button; the same listener class with code 1 serves the
        // not-now button below.
        cancelButton.setOnClickListener(new CancelPlanClickListener(this, 0));
        Button closeButton = contentView.findViewById(R.id.button_not_now);
        closeButton.setOnClickListener(new CancelPlanClickListener(this, 1));
    }

    public interface Listener {
    }

    public CancelPlanBeforeDeletionBottomSheetFragment() {
    }

}
