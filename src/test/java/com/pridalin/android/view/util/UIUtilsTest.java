/*
 * Covers UI utilities under Robolectric: dp-to-pixel conversion, asynchronous flag loading that
 * reports to a consumer on the main thread, opening a link from the application context, and
 * rotating and saving a bitmap.
 */
package com.pridalin.android.view.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UIUtilsTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    @Config(qualifiers = "xhdpi")
    public void dpScaleByDensityAndRound() {
        assertEquals(32, UIUtils.dpToPx(app, 16f));
        assertEquals(3, UIUtils.dpToPx(app, 1.4f));
    }

    @Test
    public void missingFlagReachesTheConsumerAsNullOnTheMainThread() throws Exception {
        assertNull(UIUtils.getFlagDrawable(app, ""));
        // The reference starts non-null so the final assertion proves the consumer was called with
        // null, not merely left untouched.
        AtomicReference<Drawable> got = new AtomicReference<>(new ColorDrawable());
        UIUtils.loadCountryFlag(app, "zz", got::set);
        // The load works on the utility's executor and answers on the main looper, so the test
        // waits on a later task submitted to that executor and then drains the main looper before
        // reading the result.
        UIUtils.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertNull(got.get());
    }

    @Test
    public void openUriViewsTheLinkInANewTaskFromANonActivityContext() {
        // The application context is not an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK; Robolectric records the intent instead of launching anything.
        UIUtils.openUri(app, Uri.parse("https://example.com/help"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com/help", started.getDataString());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void rotatedBitmapIsSavedAsAReadablePng() throws Exception {
        // A 90 degree turn swaps the sides: 40 wide by 10 high becomes 10 wide by 40 high.
        Bitmap rotated = UIUtils.rotateBitmap(Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888), 90f);
        assertEquals(10, rotated.getWidth());
        assertEquals(40, rotated.getHeight());
        File file = File.createTempFile("signature", ".png");
        UIUtils.saveBitmap(file.getPath(), rotated);
        // Decoding only the bounds reads the saved file's size without allocating pixels; a height
        // of 40 shows the rotated image, not the original, was written.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        assertEquals(40, bounds.outHeight);
    }
}
