/*
 * Restart lambda for a composable. When invoked with a Composer, it calls ProgressIndicatorKt.b
 * again with the seven captured arguments, passing the composer and a flag value derived from the
 * stored changed flags, then returns Unit.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent3 implements Function2 {
    public final Function0 onCancel;
    public final Modifier modifier;
    public final long foregroundColor;
    public final long backgroundColor;
    public final int steps;
    public final float strokeWidth;
    public final Function1 onChange;

    public ProgressIndicatorContent3(Function0 onCancel, Modifier modifier, long foregroundColor, long backgroundColor, int steps, float strokeWidth, Function1 onChange, int changedFlags) {
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.steps = steps;
        this.strokeWidth = strokeWidth;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    /**
     * Captured at construction and only read in invoke; it is the sole source of the flags handed
     * on.
     */
    public final int changedFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Expects a Composer first and an Integer second. The Integer is unboxed, so a wrong type
        // fails here, but its value plays no part in the call.
        Composer Composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags, with the lowest bit forced on, pass through RecomposeScopeImplKt.a
        // before being handed to ProgressIndicatorKt.b.
        int updateChangedFlags = RecomposeScopeImplKt.a(this.changedFlags | 1);
        ProgressIndicatorKt.b(this.onCancel, this.modifier, this.foregroundColor, this.backgroundColor, this.steps, this.strokeWidth, this.onChange, Composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
