/*
 * Drives ScannerManager.resolvePoints with blank bitmaps and a PolygonView. The last argument
 * chooses between detected points and default points, and the returned map is keyed by corner
 * index.
 */
package com.pridalin.android.controller;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import androidx.test.core.app.ApplicationProvider;

import com.scanlibrary.PolygonView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ScannerManager: detected corners are ordered once and kept; default points are the bitmap's corners. */
@RunWith(RobolectricTestRunner.class)
public class ScannerManagerTest {

    @Test
    public void ordersDetectedCornersOnceAndGivesDefaultCorners() {
        Context context = ApplicationProvider.getApplicationContext();
        ScannerManager manager = new ScannerManager(context);
        PolygonView polygonView = new PolygonView(context);

        // On a blank 40x20 bitmap the detected points are the bitmap's own corners: index 1 is the
        // top right (40,0) and index 2 is the bottom left (0,20).
        Map<Integer, PointF> detected = manager.resolvePoints(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888), polygonView, false);
        assertEquals(4, detected.size());
        assertEquals(new PointF(40f, 0f), detected.get(1));
        assertEquals(new PointF(0f, 20f), detected.get(2));
        // Later calls keep the points found first, whatever the bitmap.
        assertEquals(detected, manager.resolvePoints(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), polygonView, false));

        Map<Integer, PointF> defaults = manager.resolvePoints(Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888), polygonView, true);
        // Index 3 is the bottom-right corner, so an 8x6 bitmap gives (8,6).
        assertEquals(new PointF(8f, 6f), defaults.get(3));
    }
}
