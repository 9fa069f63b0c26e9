/*
 * Animator update listener that copies each animated int value into the target view group's layout
 * params. Mode 0 writes it as the width; any other mode writes it as the left margin.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class AnimatorLayoutUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int animationType;
    public final ViewGroup target;

    public AnimatorLayoutUpdater(ViewGroup viewItem, int type) {
        this.animationType = type;
        this.target = viewItem;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (animationType) {
            case 0:
                // The animator must produce Integer values, as from ValueAnimator.ofInt; a Float
                // value fails this cast.
                int w = (int) animator.getAnimatedValue();
                var params = target.getLayoutParams();
                params.width = w;
                // Reassigning the params through setLayoutParams makes the view request a new
                // layout; changing the field alone does not.
                target.setLayoutParams(params);
                return;

            default:
                int margin = (int) animator.getAnimatedValue();
                // Modes other than 0 need MarginLayoutParams here, or the cast throws
                // ClassCastException.
                var marginParams = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
                marginParams.leftMargin = margin;
                target.setLayoutParams(marginParams);
                return;
        }
    }
}
