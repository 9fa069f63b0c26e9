/*
 * Lifecycle observer tied to a ComponentActivity. Mode 0 cancels pending input events on the
 * window's decor view when the activity stops. Any other mode forwards the activity, source and
 * event to the static ComponentActivity.n.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ComponentActivityLifecycleObserver implements LifecycleEventObserver {
    public final int mode;
    public final ComponentActivity activity;

    public ComponentActivityLifecycleObserver(ComponentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int i = ComponentActivity.a;
        ComponentActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView does not create a decor view, so if there is no window or
                        // no decor view yet, both null checks skip the cancel and nothing happens.
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            default:
                ComponentActivity.n(activity, source, event);
                return;
        }
    }
}
