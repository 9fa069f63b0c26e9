/*
 * Fills a keyframes spec for a color that holds one value, then moves to another within a 3200 ms
 * cycle.
 */
package unnamed;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyframesColorConfigurer implements Function1 {
    public final long $startColor;
    public final long $endColor;

    public KeyframesColorConfigurer(long j, long j2) {
        this.$startColor = j;
        this.$endColor = j2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        KeyframesSpec.KeyframesSpecConfig keyframesSpecConfig = (KeyframesSpec.KeyframesSpecConfig) obj;
        keyframesSpecConfig.getClass();
        // startColor sits at 850 and 1850 and endColor at 2200 and 3200, so the color is constant
        // within each pair; the entries at 850 and 2200 get EasingKt.d.
        keyframesSpecConfig.a = 3200;
        keyframesSpecConfig.a(850, new Color(this.$startColor)).b = EasingKt.d;
        keyframesSpecConfig.a(1850, new Color(this.$startColor));
        keyframesSpecConfig.a(2200, new Color(this.$endColor)).b = EasingKt.d;
        keyframesSpecConfig.a(3200, new Color(this.$endColor));
        return Unit.INSTANCE;
    }
}
