/*
 * Checks under Robolectric that MaterialDialogBuilder, given a plain activity with the app theme
 * applied, creates a dialog with a title and a message that is showing after show().
 */
package com.pridalin.android.view.dialog;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import plus.fax.android.R;

@RunWith(RobolectricTestRunner.class)
public class MaterialDialogBuilderTest {

    @Test
    public void buildsAndShowsAMaterialDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // The theme is set on the activity before the builder is made from it, so it is already in
        // place when the builder takes the activity.
        activity.setTheme(R.style.Theme_App);
        AlertDialog dialog = new MaterialDialogBuilder(activity).setTitle("Title").setMessage("Body").create();
        dialog.show();
        assertTrue(dialog.isShowing());
    }
}
