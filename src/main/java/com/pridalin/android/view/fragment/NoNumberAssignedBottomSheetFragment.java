/*
 * Shows a sheet saying no number is assigned. The got-it button gets a listener built with this
 * fragment, and showCloseButton tells the base sheet to display its close button.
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

import unnamed.ViewClickAction;

/**
 * Informational bottom sheet telling the user that no fax number is assigned to their account.
 */
public final class NoNumberAssignedBottomSheetFragment extends AlohiBottomSheetDialogFragment {

  /**
   * Set to true in the only constructor and final, so it is true for every instance.
   */
  public final boolean closeButtonVisible;

  public NoNumberAssignedBottomSheetFragment() {
    closeButtonVisible = true;
  }

  @Override
  public final @NotNull View createContentView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
    @NotNull View view = inflater.inflate(R.layout.bottom_sheet_no_number_assigned, container, /*attach*/false);
    return view;
  }

  @Override
  public final boolean showCloseButton() {
    // Overrides the base sheet's setting and returns true for every instance.
    return closeButtonVisible;
  }

  @Override
  public final void onContentViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    // There is no null check, so the layout must contain this button or setOnClickListener throws
    // NullPointerException.
    Button gotItButton = view.findViewById(R.id.button_no_number_assigned_got_it);
    gotItButton.setOnClickListener(new ViewClickAction(this, 21));
  }
}
