/*
 * Holds the arguments of a Compose progress indicator call, so the call can be re-run when its
 * scope recomposes. invoke casts the Composer, ORs 1 into the saved changed flags and normalizes
 * them with RecomposeScopeImplKt.a. It then calls ProgressIndicatorKt.a with the stored modifier,
 * colors, stroke width, cap, gap, the flags and the defaults value.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final long trackColor;
    public final int strokeCap;
    public final float gapSize;
    public final int changed;
    public final int defaults;

    public ProgressIndicatorContent(Modifier modifier, long l, float f2, long l2, int n, float f3, int n2, int n3) {
        this.modifier = modifier;
        this.color = l;
        this.strokeWidth = f2;
        this.trackColor = l2;
        this.strokeCap = n;
        this.gapSize = f3;
        this.changed = n2;
        this.defaults = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        object2 = (Integer)object2;
        // The Integer is unboxed but not used; the flags come from the captured changed value.
        int n = ((Number)object2).intValue();
        int n2 = this.changed;
        int n3 = 1;
        int n4 = RecomposeScopeImplKt.a(n2 |= n3);
        // defaults is passed through unchanged, while changed gets its low bit set first.
        ProgressIndicatorKt.a(this.modifier, this.color, this.strokeWidth, this.trackColor, this.strokeCap, this.gapSize, (Composer)composer, n4, this.defaults);
        return Unit.INSTANCE;
    }
}
