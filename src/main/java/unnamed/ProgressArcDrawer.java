/*
 * Computes angles from three animated State values and the draw size, then passes two start/sweep
 * angle pairs to ProgressIndicatorKt.c between a save on the draw context and a call to
 * GeneralUtils.clipAndTranslate.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressArcDrawer implements Function1 {
    public final State offsetState;
    public final float startAngle;
    public final float gapSize;
    public final State rotationState;
    public final int sweepMode;
    public final State sweepState;
    public final long trackColor;
    public final Stroke stroke;
    public final long color;

    public ProgressArcDrawer(InfiniteTransition.TransitionAnimationState transitionAnimationState, int i, float f, float f2, InfiniteTransition.TransitionAnimationState transitionAnimationState2, InfiniteTransition.TransitionAnimationState transitionAnimationState3, long j, Stroke stroke, long j2) {
        this.rotationState = transitionAnimationState;
        this.sweepMode = i;
        this.startAngle = f;
        this.gapSize = f2;
        this.sweepState = transitionAnimationState2;
        this.offsetState = transitionAnimationState3;
        this.trackColor = j;
        this.stroke = stroke;
        this.color = j2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long j = this.trackColor;
        Stroke stroke = this.stroke;
        long j2 = this.color;
        DrawScope drawScope = (DrawScope) obj;
        CubicBezierEasing cubicBezierEasing = ProgressIndicatorKt.a;
        // The rotation state's value is scaled to degrees, for example 0.25 becomes 90.
        float floatValue = ((Number) this.rotationState.getValue()).floatValue() * 360.0f;
        int i = this.sweepMode;
        float f = this.startAngle;
        // The size's high 32 bits hold the width and the low 32 bits the height; when sweepMode is
        // non-zero and height is not greater than width, gapSize is added to startAngle. The
        // result is divided by π times t0(width) and scaled by 360, so 4 over 100π gives about
        // 4.58.
        float sweepLimit = (i != 0 && !(Float.intBitsToFloat((int) (drawScope.i() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.i() >> 32))) ? f + this.gapSize : f) / ((float) (drawScope.t0(Float.intBitsToFloat((int) (drawScope.i() >> 32))) * 3.141592653589793d)) * 360;
        float floatValue2 = ((Number) this.sweepState.getValue()).floatValue() + ((Number) this.offsetState.getValue()).floatValue();
        long center = drawScope.H0();
        CanvasDrawScope$drawContext$1 drawContext = drawScope.A0();
        long b = drawContext.b();
        drawContext.a().save();
        try {
            drawContext.a.c(floatValue2, center);
            // The first pair starts min(progress, sweepLimit) past the progress angle and spans
            // what remains after removing that amount on both sides, so progress 90 with limit
            // 4.58 gives start 94.58 and sweep 260.83; at progress 0 it covers 0 to 360. The
            // second pair spans 0 to the progress angle with color.
            ProgressIndicatorKt.c(drawScope, floatValue + Math.min(floatValue, sweepLimit), (360.0f - floatValue) - (Math.min(floatValue, sweepLimit) * 2.0f), j, stroke);
            ProgressIndicatorKt.c(drawScope, 0.0f, floatValue, j2, stroke);
            GeneralUtils.clipAndTranslate(drawContext, b);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            GeneralUtils.clipAndTranslate(drawContext, b);
            throw th;
        }
    }
}
