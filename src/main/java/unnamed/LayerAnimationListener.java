/*
 * On every value change, sets the layer's field x to whether r.k() returns exactly 1.0, and calls
 * invalidateSelf on o only when x flips, so an unchanged result triggers no call.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class LayerAnimationListener implements BaseKeyframeAnimation.AnimationListener {
    public final BaseLayer layer;

    public LayerAnimationListener(BaseLayer baseLayer) {
        this.layer = baseLayer;
    }

    @Override // com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener
    public final void onValueChanged() {
        BaseLayer baseLayer = this.layer;
        boolean visible = false;
        // The comparison is exact, so a value of 0.999f sets x to false.
        if (baseLayer.r.k() == 1.0f) {
            visible = true;
        }
        if (visible != baseLayer.x) {
            baseLayer.x = visible;
            baseLayer.o.invalidateSelf();
        }
    }
}
