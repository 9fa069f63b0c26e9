package com.pridalin.android.util;

import android.content.res.Resources;

/**
 * View measurements for the chip views: the window width cached per orientation by the callers,
 * and dp to pixel conversion with the display density.
 */
public final class ViewUtil {

    /** Window width in portrait, 0 until a caller has stored it. */
    public static int portraitWidth = 0;
    /** Window width in landscape, 0 until a caller has stored it. */
    public static int landscapeWidth = 0;

    private ViewUtil() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
