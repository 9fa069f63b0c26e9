/*
 * Adapts the platform duration-scale callback to an AnimationHandler listener. Each new scale is
 * written straight into a field of the handler that owns the wrapped listener, with no checks or
 * further work.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.dynamicanimation.animation.AnimationHandler;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    /**
     * Only its enclosing handler, reached through this$0, is touched on each change.
     */
    public final AnimationHandler.DurationScaleChangeListener33 listener;

    public DurationScaleListener(AnimationHandler.DurationScaleChangeListener33 durationScaleChangeListener33) {
        this.listener = durationScaleChangeListener33;
    }

    @Override // android.animation.ValueAnimator.DurationScaleChangeListener
    public final void onChanged(float f) {
        // stores the new scale on the handler that owns the listener
        this.listener.this$0.g = f;
    }
}
