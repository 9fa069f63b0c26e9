/*
 * Checks that the dialog shown by LoadingDialogFragment ignores a back key until five seconds of
 * main-looper time have passed, and that a back key-up after that removes the fragment.
 */
package com.pridalin.android.view.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogFragmentTest {

    @Test
    public void backDismissesOnlyAfterTheDelay() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoadingDialogFragment fragment = new LoadingDialogFragment();
        fragment.show(activity.getSupportFragmentManager(), "LoadingDialog");
        // Commits the show transaction now, so getDialog() returns the created dialog instead of
        // null.
        activity.getSupportFragmentManager().executePendingTransactions();
        Dialog dialog = fragment.getDialog();
        assertTrue(dialog.isShowing());

        // Before the delay, back is swallowed and the dialog stays.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());

        // Moves the paused main looper's clock on by five seconds, running whatever the fragment
        // posted for that span.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        // Key-down is left to the dialog, which is not cancelable.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Runs the removal queued by the key-up before isAdded is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(fragment.isAdded());
    }
}
