/*
 * Lets Java callers pass a plain Runnable as the toolbar back action by wrapping it in a
 * DispatchedAction and handing it to AlohiKitToolbarKt.applyBackNavigation.
 */
package plus.alohikitandroid.widget;

import com.google.android.material.appbar.MaterialToolbar;

import unnamed.DispatchedAction;

public abstract class AlohiKitToolbarCompat {
    public static final void setupBackNavigation(MaterialToolbar toolbar, Runnable onBackClick) {
        toolbar.getClass();
        AlohiKitToolbarKt.applyBackNavigation(toolbar, new DispatchedAction(onBackClick, 1));
    }
}
