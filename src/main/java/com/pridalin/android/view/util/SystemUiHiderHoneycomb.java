package com.pridalin.android.view.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * An API 11+ implementation of {@link SystemUiHider}. Uses APIs available in
 * Honeycomb and later (specifically {@link View#setSystemUiVisibility(int)}) to
 * show and hide the system UI.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SystemUiHiderHoneycomb extends SystemUiHiderBase {

    /**
     * Whether or not the system UI is currently visible.
     */
    private boolean visible = true;

    /**
     * Tracks the system UI visibility reported for the view.
     */
    private View.OnSystemUiVisibilityChangeListener visibilityListener2 = new View.OnSystemUiVisibilityChangeListener() {
        @Override
        public void onSystemUiVisibilityChange(int vis) {
            // Any trigger flag reported by the view counts as hidden, not only the full hideFlags
            // set.
            if ((vis & triggerFlags) != 0) {
                // Below Jelly Bean, the action bar and window fullscreen flag are switched by hand
                // alongside the view flags.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    activity.getActionBar().hide();
                    activity.getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                // The listener runs before visible is updated, matching the base class.
                visibilityListener.onVisibilityChanged(false);
                visible = false;
            } else {
                // Reapplies showFlags so the layout flags stay set once the system has cleared the
                // hide flags.
                view.setSystemUiVisibility(showFlags);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    activity.getActionBar().show();
                    activity.getWindow().setFlags(0,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                visibilityListener.onVisibilityChanged(true);
                visible = true;
            }
        }
    };

    /**
     * Flags set on the view when this SystemUiHider shows the system UI.
     */
    private int showFlags = 0;

    /**
     * Flags set on the view when this SystemUiHider hides the system UI.
     * Always includes {@link View#SYSTEM_UI_FLAG_LOW_PROFILE}.
     */
    private int hideFlags = View.SYSTEM_UI_FLAG_LOW_PROFILE;

    /**
     * If any of these flags is reported by the view, the system UI is treated as hidden.
     */
    private int triggerFlags = View.SYSTEM_UI_FLAG_LOW_PROFILE;

    /**
     * Overrides all four abstract methods and keeps its own private visible field. The base
     * class's field is never updated here.
     */
    protected SystemUiHiderHoneycomb(Activity activity, View view, int flags) {
        super(activity, view, flags);
        // flag 0x2 requests fullscreen
        if ((this.flags & 2) != 0) {
            showFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            hideFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        // flags 0x2 and 0x4 also hide the navigation
        if ((this.flags & 6) != 0) {
            showFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            hideFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            triggerFlags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
    }

    @Override
    public void setup() {
        // Must be called before hide2 or show2. Otherwise visible and the listener are never
        // updated.
        view.setOnSystemUiVisibilityChangeListener(visibilityListener2);
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void hide2() {
        // Only requests the change. visible and the listener update when the view reports back
        // through visibilityListener2.
        view.setSystemUiVisibility(hideFlags);
    }

    @Override
    public void show2() {
        view.setSystemUiVisibility(showFlags);
    }
}
