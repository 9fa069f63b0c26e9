/*
 * Draws a linear determinate progress bar. It draws the track from past the progress plus a gap up
 * to the end, then the active bar from zero to the progress, then the stop-indicator callback.
 * Sizes come from the long returned by i(): the low 32 bits give the stroke width and the high 32
 * bits the width, each reinterpreted as a float.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressIndicatorDrawScope implements Function1 {
    public final int strokeCap;
    public final float gapSize;
    public final Function0 progress;
    public final long trackColor;
    public final long color;
    public final Function1 drawStopIndicator;

    public ProgressIndicatorDrawScope(int i, float f, Function0 function0, long j, long j2, Function1 function1) {
        this.strokeCap = i;
        this.gapSize = f;
        this.progress = function0;
        this.trackColor = j;
        this.color = j2;
        this.drawStopIndicator = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        CubicBezierEasing progressIndicatorTrackGapEasing = ProgressIndicatorKt.a;
        // The low 32 bits are reinterpreted as a float and serve as both stroke width and the
        // height side of the cap test below.
        float strokeWidth = Float.intBitsToFloat((int) (drawScope.i() & 4294967295L));
        int strokeCap = this.strokeCap;
        float gapSize = this.gapSize;
        // Gap as a fraction of the width; non-butt caps widen it unless the indicator is taller than wide
        float gapSizeFraction = (strokeCap != 0 && !(Float.intBitsToFloat((int) (drawScope.i() & 4294967295L))
                > Float.intBitsToFloat((int) (drawScope.i() >> 32))) ? gapSize + drawScope.t0(strokeWidth) : gapSize)
                / drawScope.t0(Float.intBitsToFloat((int) (drawScope.i() >> 32)));
        float currentProgress = ((Number) this.progress.invoke()).floatValue();
        // The gap is capped by the progress itself. Progress 0.3 with a gap fraction of 0.05
        // starts the track at 0.35, while progress 0.02 starts it at 0.04.
        float trackStart = Math.min(currentProgress, gapSizeFraction) + currentProgress;
        // A start past 1 would leave an empty track, so none is drawn. For example, progress 0.98
        // with a gap of 0.05 gives 1.03.
        if (trackStart <= 1.0f) {
            ProgressIndicatorKt.d(drawScope, trackStart, 1.0f, this.trackColor, strokeWidth, strokeCap);
        }
        ProgressIndicatorKt.d(drawScope, 0.0f, currentProgress, this.color, strokeWidth, strokeCap);
        // The stop indicator is drawn last, on top of both bars, with the same scope.
        this.drawStopIndicator.invoke(drawScope);
        return Unit.INSTANCE;
    }
}
