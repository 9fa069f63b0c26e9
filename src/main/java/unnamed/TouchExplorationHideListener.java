/*
 * Reacts to accessibility touch exploration being turned on or off by passing the behaviour, the
 * stored view and the new state to a static helper: HideBottomViewOnScrollBehavior.a for mode 0
 * and HideViewOnScrollBehavior.a for any other mode.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationHideListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final int mode;
    public final CoordinatorLayout.Behavior behavior;
    public final View view;

    /**
     * The behaviour must be a HideBottomViewOnScrollBehavior when mode is 0 and a
     * HideViewOnScrollBehavior otherwise, or the callback throws ClassCastException.
     */
    public TouchExplorationHideListener(CoordinatorLayout.Behavior behavior, View view, int mode) {
        this.mode = mode;
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        int mode = this.mode;
        View view = this.view;
        CoordinatorLayout.Behavior behavior = this.behavior;
        switch (mode) {
            case 0:
                HideBottomViewOnScrollBehavior.a((HideBottomViewOnScrollBehavior) behavior, view, enabled);
                return;
            default:
                HideViewOnScrollBehavior.a((HideViewOnScrollBehavior) behavior, view, enabled);
                return;
        }
    }
}
