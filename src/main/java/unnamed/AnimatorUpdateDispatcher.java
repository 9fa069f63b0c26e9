/*
 * Forwards each ValueAnimator frame to one of four handlers, picked by the integer given at
 * construction, passing along the stored target, the extra object and the animator. Branches 0 to
 * 2 cast target and extra to the types their handler expects. The constructor arguments must
 * therefore match the chosen branch, or a cast fails on the first frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int classId;
    public final Object target;
    public final Object extra;

    public AnimatorUpdateDispatcher(int i, Object obj, Object obj2) {
        this.classId = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (this.classId) {
            case 0:
                AppBarLayout.a((AppBarLayout) obj2, (MaterialShapeDrawable) obj, valueAnimator);
                return;
            case 1:
                DeterminateDrawable.a((DeterminateDrawable) obj2, (BaseProgressIndicatorSpec) obj, valueAnimator);
                return;
            case 2:
                ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper) obj2, (Rect) obj, valueAnimator);
                return;
            // Any value other than 0, 1 or 2 lands here. The extra object is ignored, and the
            // target must be a ViewPropertyAnimatorUpdateListener.
            default:
                ((ViewPropertyAnimatorUpdateListener) obj2).a();
                return;
        }
    }
}
