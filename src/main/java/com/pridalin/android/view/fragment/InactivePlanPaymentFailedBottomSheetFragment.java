/*
 * Builds the payment-failed sheet in onContentViewCreated using the view passed in, not a stored
 * root. It wires the renew and cancel buttons to one listener class with codes 0 and 1. The
 * Listener, with its single renew callback, is found in onAttach from the parent fragment first,
 * then the host context, and dropped in onDetach.
 */
package com.pridalin.android.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment;
import plus.fax.android.R;

import unnamed.InactivePlanDismissListener;

/**
 * Bottom sheet shown for an inactive plan whose payment failed, with renew and cancel buttons.
 */
public final class InactivePlanPaymentFailedBottomSheetFragment extends AlohiBottomSheetDialogFragment {

  /**
   * Implemented by a parent fragment or the host context. When neither implements it, listener
   * stays null.
   */
  public interface Listener {
    void onRenewPlan();
  }

  public @Nullable Listener listener;

  @Override
  public final @NotNull View createContentView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
    return inflater.inflate(R.layout.bottom_sheet_inactive_plan_payment_failed, container, /*attach*/false);
  }

  @Override
  public final void onContentViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    // There are no null checks here, so both buttons must exist in the layout or
    // setOnClickListener throws NullPointerException.
    Button renewBtn = view.findViewById(R.id.button_renew_plan);
    renewBtn.setOnClickListener(new InactivePlanDismissListener(this, 0));
    Button cancelBtn = view.findViewById(R.id.button_cancel);
    cancelBtn.setOnClickListener(new InactivePlanDismissListener(this, 1));
  }

  @Override
  public void onAttach(@NotNull Context context) {
    super.onAttach(context);
    // The parent fragment takes precedence over the host context; with neither implementing
    // Listener, the field is null.
    this.listener = (getParentFragment() instanceof Listener)
        ? (Listener) getParentFragment()
        : (context instanceof Listener) ? (Listener) context : null;
  }

  @Override
  public void onDetach() {
    this.listener = null;
    super.onDetach();
  }
}
