package com.pridalin.android.util;

import android.graphics.Color;

/**
 * Color helpers for the chip views.
 */
public final class ColorUtil {

    private ColorUtil() {
    }

    /**
     * A color counts as dark when its perceived brightness (ITU-R BT.601 weights) is below half,
     * so light text is drawn on it.
     */
    public static boolean isDark(int color) {
        double brightness = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return brightness < 0.5;
    }
}
