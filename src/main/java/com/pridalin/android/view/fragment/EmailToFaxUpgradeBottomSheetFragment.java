/*
 * Shows an upgrade sheet for sending faxes by email. The layout is inflated into rootView, and
 * onViewCreated fills the description and wires the activate and cancel buttons. Both buttons use
 * one listener class and differ only by the int passed. onAttach resolves the Listener from the
 * parent fragment first, then the host context. rootView is cleared in onDestroyView and listener
 * in onDetach, the lifecycle points where each stops being valid.
 */
package com.pridalin.android.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment;
import plus.fax.android.R;

import unnamed.FaxUpgradeSheetClickListener;

public final class EmailToFaxUpgradeBottomSheetFragment extends AlohiBottomSheetDialogFragment {

  /**
   * Implemented by a parent fragment or the host context; looked up in onAttach.
   */
  public interface Listener {
    void onActivate();
  }

  public @Nullable View rootView;
  public @Nullable Listener listener;

  @Override
  public final @NotNull View createContentView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
    @NotNull View view = inflater.inflate(R.layout.bottom_sheet_email_to_fax_upgrade, container, false);
    rootView = view;
    return view;
  }

  @Override
  public void onAttach(@NotNull Context context) {
    super.onAttach(context);
    // The parent fragment takes precedence over the context. If neither implements Listener, the
    // field stays null.
    listener = getParentFragment() instanceof Listener
        ? (Listener) getParentFragment()
        : context instanceof Listener ? (Listener) context : null;
  }

  @Override
  public void onDestroyView() {
    rootView = null;
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    listener = null;
    super.onDetach();
  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (rootView != null) {
      TextView textView = rootView.findViewById(R.id.text_email_to_fax_description);
      if (textView != null) {
        // The feature-name string is formatted into the generic upgrade message, so the shared
        // message template names this specific ability.
        String activate = getString(R.string.common_sendFaxSettingsUpgrade, getString(R.string.fax_abilitySendFaxViaEmail));
        textView.setText(activate);
      }
    }

    if (rootView != null) {
      Button btnActivate = rootView.findViewById(R.id.button_email_to_fax_activate);
      if (btnActivate != null) {
        // Both buttons share this listener class; only the int passed differs, 0 here and 1 for
        // cancel.
        btnActivate.setOnClickListener(new FaxUpgradeSheetClickListener(this, 0));
      }
    }

    if (rootView != null) {
      Button cancelButton = rootView.findViewById(R.id.button_email_to_fax_cancel);
      if (cancelButton != null) {
        cancelButton.setOnClickListener(new FaxUpgradeSheetClickListener(this, 1));
      }
    }
  }
}
