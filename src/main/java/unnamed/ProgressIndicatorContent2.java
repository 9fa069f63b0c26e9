/*
 * Restart lambda that repeats one ProgressIndicatorKt.b call with the captured modifier, colors,
 * stroke width and stroke cap when it is given a Composer.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent2 implements Function2 {
    public final Modifier modifier;
    /**
     * Colors are kept as packed long values, the form in which the callee takes them.
     */
    public final long color;
    public final float strokeWidth;
    public final long backgroundColor;
    public final int strokeCap;
    public final int changed;
    public final int defaultFlags;

    public ProgressIndicatorContent2(Modifier modifier, long color, float strokeWidth, long backgroundColor, int strokeCap, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.backgroundColor = backgroundColor;
        this.strokeCap = strokeCap;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Only changed gets its lowest bit set and passes through updateChangedFlags; defaultFlags
        // goes to the callee as stored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long backgroundColor = this.backgroundColor;
        ProgressIndicatorKt.b(this.modifier, this.color, this.strokeWidth, backgroundColor, this.strokeCap, (Composer) obj, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
