/*
 * Shows a high-definition upgrade sheet with upgrade and not-now buttons. onViewCreated wires both
 * to one listener class with codes 0 and 1. onAttach picks a Listener from the parent fragment or,
 * failing that, the host context, and onDetach clears it.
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

import unnamed.HighDefinitionUpgradeClickListener;

public final class HighDefinitionUpgradeBottomSheetFragment extends AlohiBottomSheetDialogFragment {

  /**
   * Marker interface with no methods; found through onAttach on the parent fragment or the host
   * context.
   */
  public interface Listener {}

  public @Nullable View rootView;
  /**
   * Resolved in onAttach and nulled in onDetach, so the sheet keeps no reference to its host after
   * detaching.
   */
  public @Nullable Listener listener;

  @Override
  public final @NotNull View createContentView(@NotNull LayoutInflater inflater,
                                               @Nullable ViewGroup container) {
    @NotNull View view = inflater.inflate(R.layout.bottom_sheet_high_definition_upgrade, container, /*attach*/false);
    this.rootView = view;
    return view;
  }

  @Override
  public void onAttach(@NotNull Context context) {
    super.onAttach(context);
    // The parent fragment is checked before the context. If neither implements Listener, the field
    // is null.
    this.listener = (getParentFragment() instanceof Listener)
        ? (Listener) getParentFragment()
        : (context instanceof Listener) ? (Listener) context : null;
  }

  @Override
  public void onDetach() {
    this.listener = null;
    super.onDetach();
  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    Button btnUpgrade = this.rootView != null ? (Button)this.rootView.findViewById(R.id.button_high_definition_upgrade) : null;
    if (btnUpgrade != null) {
      // The shared listener class tells the upgrade button from the not-now button only by the
      // int: 0 here, 1 below.
      btnUpgrade.setOnClickListener(new HighDefinitionUpgradeClickListener(this, 0));
    }

    Button btnNotNow = this.rootView != null ? (Button)this.rootView.findViewById(R.id.button_high_definition_not_now) : null;
    if (btnNotNow != null) {
      btnNotNow.setOnClickListener(new HighDefinitionUpgradeClickListener(this, 1));
    }

  }
}
