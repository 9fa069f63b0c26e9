/*
 * Hosts the payment-method step of an upgrade inside a bottom sheet that opens fully expanded and
 * cannot be dragged. onCreateDialog makes the window resize for the soft keyboard, and onStart
 * configures the sheet behavior. onViewCreated places an UpgradeAskPaymentMethodFragment into the
 * sheet's container synchronously.
 */
package com.pridalin.android.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment;
import plus.fax.android.R;

public final class UpgradeHostPaymentMethodsBottomSheetFragment extends AlohiBottomSheetDialogFragment {

    /**
     * Always true and returned by showCloseButton, so the close button is always requested. It has
     * no effect on dragging, which onStart turns off.
     */
    public final boolean draggable = true;
    @Nullable
    public View rootView;


    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog instanceof BottomSheetDialog) {
             Window window = ((BottomSheetDialog) dialog).getWindow();
            if (window != null) {
                // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window shrinks when the keyboard opens
                // instead of being covered by it.
                window.setSoftInputMode(16);
            }
        }

        return dialog;
    }

    @Override
    public final void onStart() {
        super.onStart();

        BottomSheetDialog dialog;
        Dialog d = getDialog();
        if (d instanceof BottomSheetDialog) {
            dialog = (BottomSheetDialog) d;
        } else {
            dialog = null;
        }

        if (dialog != null) {
            // design_bottom_sheet is the Material container holding the sheet content, and its
            // behavior controls the sheet's state.
            FrameLayout sheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
            if (sheet != null) {
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
                // Skipping the collapsed state and turning off dragging keep the sheet at full
                // height; the user cannot swipe it down.
                behavior.setSkipCollapsed(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setDraggable(false);
            }
        }

    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.container_bottom_sheet, new UpgradeAskPaymentMethodFragment());
        // commitNow cannot be used on a transaction added to the back stack, so it is marked as
        // never added. The child is then attached before onViewCreated returns.
        transaction.disallowAddToBackStack();
        transaction.commitNow();
    }

    @NonNull
    @Override
    public final View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        rootView = inflater.inflate(R.layout.bottom_sheet_upgrade_payment_methods, container, false);
        return rootView;
    }

    @Override
    public final boolean showCloseButton() {
        return draggable;
    }
}
