/*
 * Draws one frame of an indeterminate circular progress indicator into a DrawScope from four
 * animated State values captured at construction. Each invoke reads the states afresh. It first
 * makes a full 0 to 360 degree call with color, then a second call with trackColor whose start and
 * sweep come from the rotation, head, tail and offset values.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CircularProgressDrawer implements Function1 {
    public final long color;
    public final Stroke stroke;
    public final float strokeWidth;
    public final long trackColor;
    public final State rotationState;
    public final State headState;
    public final State tailState;
    public final State offsetState;

    public CircularProgressDrawer(long j, Stroke stroke, float f, long j2, InfiniteTransition.TransitionAnimationState transitionAnimationState, InfiniteTransition.TransitionAnimationState transitionAnimationState2, InfiniteTransition.TransitionAnimationState transitionAnimationState3, InfiniteTransition.TransitionAnimationState transitionAnimationState4) {
        this.color = j;
        this.stroke = stroke;
        this.strokeWidth = f;
        this.trackColor = j2;
        this.rotationState = transitionAnimationState;
        this.headState = transitionAnimationState2;
        this.tailState = transitionAnimationState3;
        this.offsetState = transitionAnimationState4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope CircularProgressIndicator = (DrawScope) obj;
        ProgressIndicatorKt.c(CircularProgressIndicator, 0.0f, 360.0f, this.color, this.stroke);
        // Rotation is an integer step times 216 degrees, wrapped into 0..360; step 3 gives 648 %
        // 360 = 288.
        float floatValue = ((Number) this.rotationState.getValue()).intValue() * 216.0f % 360.0f;
        float abs = Math.abs(((Number) this.headState.getValue()).floatValue() - ((Number) this.tailState.getValue()).floatValue());
        // The start angle is moved back 90 degrees and forward by the offset; rotation 288 with
        // offset 10 gives 208.
        float f = ((Number) this.offsetState.getValue()).floatValue() + (floatValue + -90.0f);
        // with a non-butt cap, shift the start by half the cap width converted to degrees
        float floatValue2 = ((Number) this.tailState.getValue()).floatValue() + f + (this.stroke.c == 0 ? 0.0f : this.strokeWidth / 20.0f * 57.29578f / 2.0f);
        // The sweep is the absolute head-tail gap, but never below 0.1, so a zero gap still passes
        // a nonzero sweep; for example, head 250 and tail 240 give 10.
        ProgressIndicatorKt.c(CircularProgressIndicator, floatValue2, Math.max(abs, 0.1f), this.trackColor, this.stroke);
        return Unit.INSTANCE;
    }
}
