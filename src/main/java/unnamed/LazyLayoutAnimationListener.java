/*
 * Receives an Animatable on each call, reads animatable.d() as a Number, passes its float value to
 * the captured GraphicsLayer through e, and then invokes the item animation's c. Both type values
 * run identical steps, so type does not change the result.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyLayoutAnimationListener implements Function1 {
    public final int type;
    public final GraphicsLayer graphicsLayer;
    public final LazyLayoutItemAnimation itemAnimation;

    public LazyLayoutAnimationListener(GraphicsLayer graphicsLayer, LazyLayoutItemAnimation lazyLayoutItemAnimation, int i) {
        this.type = i;
        this.graphicsLayer = graphicsLayer;
        this.itemAnimation = lazyLayoutItemAnimation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        LazyLayoutItemAnimation lazyLayoutItemAnimation = this.itemAnimation;
        GraphicsLayer graphicsLayer = this.graphicsLayer;
        Animatable animatable = (Animatable) obj;
        switch (i) {
            case 0:
                // The result of d must be a Number, or the cast throws ClassCastException. The
                // layer is updated before c is invoked, so that callback runs after the new value
                // is set.
                graphicsLayer.e(((Number) animatable.d()).floatValue());
                lazyLayoutItemAnimation.c.invoke();
                return unit;
            default:
                graphicsLayer.e(((Number) animatable.d()).floatValue());
                lazyLayoutItemAnimation.c.invoke();
                return unit;
        }
    }
}
