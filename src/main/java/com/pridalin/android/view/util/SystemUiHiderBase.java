package com.pridalin.android.view.util;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * A base implementation of {@link SystemUiHider}. Used for devices below
 * API 11.
 */
public class SystemUiHiderBase extends SystemUiHider {
    /**
     * Whether or not the system UI is currently visible.
     */
    private boolean visible = true;

    protected SystemUiHiderBase(Activity activity, View view, int flags) {
        super(activity, view, flags);
    }

    @Override
    public void setup() {
        // lay the window out over the whole screen unless flag 0x1 is set
        if ((flags & 1) == 0) {
             activity.getWindow().setFlags(
                     WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                     WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * This visible flag is updated only by this class's hide2 and show2.
     */
    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void hide2() {
        // flag 0x2 requests fullscreen
        if ((flags & 2) != 0) {
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The listener runs before visible changes, so isVisible still returns the old state
        // during the callback.
        visibilityListener.onVisibilityChanged(false);
        visible = false;
    }

    @Override
    public void show2() {
        if ((flags & 2) != 0) {
            // A value of 0 with the FLAG_FULLSCREEN mask clears only that flag and leaves other
            // window flags as they are.
            activity.getWindow().setFlags(0,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        visibilityListener.onVisibilityChanged(true);
        visible = true;
    }
}
