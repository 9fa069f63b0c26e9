package com.pridalin.android.view.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Hides and shows the system UI for one activity and view. Bit 0x1 of flags skips the full-screen
 * layout, 0x2 requests fullscreen, and 0x2 or 0x4 also hides navigation.
 */
public abstract class SystemUiHider {

    /**
     * A shared no-op listener keeps visibilityListener non-null, so subclasses call it without
     * checks.
     */
    private static OnVisibilityChangeListener NO_OP_LISTENER = new OnVisibilityChangeListener() {
        @Override
        public void onVisibilityChanged(boolean visible) {
        }
    };
    /**
     * The flags passed to {@link #create} for this SystemUiHider.
     */
    protected int flags;
    /**
     * The current visibility listener that is set for this SystemUiHider.
     */
    protected OnVisibilityChangeListener visibilityListener = NO_OP_LISTENER;
    /**
     * The activity associated with this SystemUiHider.
     */
    protected Activity activity;
    /**
     * The view on which {@link View#setSystemUiVisibility(int)} will be called.
     */
    protected View view;

    /**
     * Creates and returns an instance of {@link SystemUiHider} that is
     * appropriate for this device. The object will be either a
     * {@link SystemUiHiderBase} or {@link SystemUiHiderHoneycomb} depending on
     * the device.
     *
     * @param activity The activity whose window's system UI should
     *                 be controlled by this class.
     * @param view     The view on which {@link View#setSystemUiVisibility(int)} will be called.
     * @param flags    Flags that can be used to tweak the behavior of the
     *                 {@link SystemUiHider}.
     * @return A {@link SystemUiHider}.
     */
    public static SystemUiHider create(Activity activity, View view, int flags) {
        // The implementation is chosen by API level once, at creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return new SystemUiHiderHoneycomb(activity, view, flags);
        }
        return new SystemUiHiderBase(activity, view, flags);
    }

    /**
     * Constructor not intended to be called by clients. Use
     * {@link SystemUiHider#create} to obtain an instance.
     */
    protected SystemUiHider(Activity activity, View view, int flags) {
        this.activity = activity;
        this.view = view;
        this.flags = flags;
    }

    /**
     * Sets up the system UI hider.
     */
    public abstract void setup();

    /**
     * Returns whether or not the system UI is visible.
     */
    public abstract boolean isVisible();

    /**
     * Hide the system UI.
     */
    public abstract void hide2();

    /**
     * Show the system UI.
     */
    public abstract void show2();

    /**
     * Toggle the visibility of the system UI.
     */
    public void toggle() {
        // Toggling depends on the subclass's own visible state. In the Honeycomb version that
        // state changes only when the view reports a change.
        if (isVisible()) {
            hide2();
        } else {
            show2();
        }
    }

    /**
     * Registers a callback, to be triggered when the system UI visibility
     * changes.
     */
    public void setOnVisibilityChangeListener(OnVisibilityChangeListener listener) {
        // Passing null restores the no-op listener instead of storing null.
        if (listener == null) {
            listener = NO_OP_LISTENER;
        }
        visibilityListener = listener;
    }

    /**
     * A callback interface used to listen for system UI visibility changes.
     */
    public static interface OnVisibilityChangeListener {
        /**
         * Called when the system UI visibility has changed.
         */
        public void onVisibilityChanged(boolean visible);
    }
}
