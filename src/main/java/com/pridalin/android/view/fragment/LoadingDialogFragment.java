/*
 * Creates a full-screen dialog with a transparent window that cannot be cancelled the usual way.
 * It installs a key listener built with this fragment. After a delay read from an integer
 * resource, it runs a task on the main thread. dismissAllowed is a public flag that starts as
 * false.
 */
package com.pridalin.android.view.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import plus.fax.android.R;

import unnamed.DismissOnBackKeyListener;
import unnamed.ViewDelayTask;

/**
 * Full-screen, non-cancelable loading dialog with a transparent background.
 */
public final class LoadingDialogFragment extends DialogFragment {

  /**
   * Starts false; nothing in this file assigns it.
   */
  public boolean dismissAllowed;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = new Dialog(requireContext(), R.style.FullScreenDialogTheme);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Non-cancelable, so back presses and outside touches do not close the dialog on their own;
    // key events go to the listener set below.
    dialog.setCancelable(false);
    dialog.setContentView(R.layout.layout_loading_view);

    Window window = dialog.getWindow();
    if (window != null) {
      // A transparent window background means only the loading layout is drawn over the screen.
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    dialog.setOnKeyListener(new DismissOnBackKeyListener(this));

    // Delay after which the loading dialog becomes dismissible
    int dismissDelayMs = getResources().getInteger(R.integer.delay_dismissible_loading_ms);
    // Posting to the main looper makes the task run on the UI thread once the resource-defined
    // delay in milliseconds has passed.
    new Handler(Looper.getMainLooper()).postDelayed(new ViewDelayTask(this, 29), dismissDelayMs);
    return dialog;
  }
}
