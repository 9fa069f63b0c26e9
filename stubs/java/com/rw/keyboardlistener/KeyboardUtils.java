/*
 * Stand-in for com.rw.keyboardlistener (KeyboardUtils), which the registry does not serve.
 * Does the library's plain work: watches the activity's root layout and tells the listener
 * whether the soft keyboard shows (the visible frame is more than 200dp shorter than the root),
 * once at start and on each change.
 */
package com.rw.keyboardlistener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.Map;

public class KeyboardUtils implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    private static final Map<SoftKeyboardToggleListener, KeyboardUtils> LISTENERS = new HashMap<>();

    private final View rootView;
    private final SoftKeyboardToggleListener callback;
    private Boolean prevVisible;

    private KeyboardUtils(Activity activity, SoftKeyboardToggleListener listener) {
        callback = listener;
        rootView = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getRootView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        float density = rootView.getResources().getDisplayMetrics().density;
        boolean visible = (rootView.getHeight() - r.height()) / density > 200;
        if (callback != null && (prevVisible == null || visible != prevVisible)) {
            prevVisible = visible;
            callback.onToggleSoftKeyboard(visible);
        }
    }

    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        removeKeyboardToggleListener(listener);
        LISTENERS.put(listener, new KeyboardUtils(activity, listener));
    }

    public static void removeKeyboardToggleListener(SoftKeyboardToggleListener listener) {
        KeyboardUtils utils = LISTENERS.remove(listener);
        if (utils != null) {
            utils.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(utils);
        }
    }
}
