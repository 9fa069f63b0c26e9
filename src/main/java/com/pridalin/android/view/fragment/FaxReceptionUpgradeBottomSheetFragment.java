/*
 * Shows a reception-upgrade sheet with not-now and upgrade buttons. onViewCreated wires both to
 * one listener class that differs only by the int passed, 0 and 1. rootView is set when the
 * content view is inflated and cleared in onDestroyView. The lookups therefore work only between
 * those two points and are skipped when rootView is null.
 */
package com.pridalin.android.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment;
import plus.fax.android.R;

import unnamed.FaxReceptionUpgradeClickListener;

public final class FaxReceptionUpgradeBottomSheetFragment extends AlohiBottomSheetDialogFragment {

  /**
   * Holds the view from createContentView until onDestroyView and is null outside that window.
   */
  public @Nullable View rootView;

  @Override
  public final @NotNull View createContentView(@NotNull LayoutInflater inflater,
                                               @Nullable ViewGroup container) {
    @NotNull View view = inflater.inflate(R.layout.bottom_sheet_fax_reception_upgrade, container, /*attach*/false);
    this.rootView = view;
    return view;
  }

  @Override
  public void onDestroyView() {
    this.rootView = null;
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Lookups go through rootView rather than the view parameter. If rootView is null, neither
    // button gets a listener.
    Button btnNotNow = this.rootView != null ? (Button)this.rootView.findViewById(R.id.button_not_now) : null;
    if (btnNotNow != null) {
      btnNotNow.setOnClickListener(new FaxReceptionUpgradeClickListener(this, 0));
    }

    Button btnUpgrade = this.rootView != null ? (Button)this.rootView.findViewById(R.id.button_upgrade) : null;
    if (btnUpgrade != null) {
      btnUpgrade.setOnClickListener(new FaxReceptionUpgradeClickListener(this, 1));
    }

  }
}
