/*
 * Stand-in for com.scanlibrary's ScanActivity, which the registry does not serve. The library
 * finds a document's edges and straightens it with OpenCV in native code; here no edges are
 * found (the corners are the bitmap's own), and straightening maps the four corners onto a
 * rectangle with Android's Matrix.
 */
package com.scanlibrary;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public class ScanActivity {

    /** x1..x4 then y1..y4 of the corners: top left, top right, bottom left, bottom right. */
    public static float[] getPoints(Bitmap bitmap) {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        return new float[]{0, w, 0, w, 0, 0, h, h};
    }

    public static Bitmap getScannedBitmap(Bitmap bitmap, float x1, float y1, float x2, float y2,
                                          float x3, float y3, float x4, float y4) {
        int w = Math.max(1, (int) Math.round(Math.max(Math.hypot(x2 - x1, y2 - y1), Math.hypot(x4 - x3, y4 - y3))));
        int h = Math.max(1, (int) Math.round(Math.max(Math.hypot(x3 - x1, y3 - y1), Math.hypot(x4 - x2, y4 - y2))));
        Matrix matrix = new Matrix();
        matrix.setPolyToPoly(new float[]{x1, y1, x2, y2, x4, y4, x3, y3}, 0,
                new float[]{0, 0, w, 0, w, h, 0, h}, 0, 4);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}
