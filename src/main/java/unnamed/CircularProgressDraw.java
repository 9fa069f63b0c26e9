/*
 * Draws a circular progress indicator in two arcs with the same stroke: a full 360-degree track in
 * the track color, then an arc starting at 270 degrees in the indicator color.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CircularProgressDraw implements Function1 {
    public final float fraction;
    public final long trackColor;
    public final Stroke stroke;
    public final long indicatorColor;

    public CircularProgressDraw(float fraction, long trackColor, Stroke stroke, long indicatorColor) {
        this.fraction = fraction;
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.indicatorColor = indicatorColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // The sweep scales with the fraction; e.g. 0.25 gives 90 degrees and 1.0 a full circle.
        float sweepAngle = 360.0f * this.fraction;
        long j = this.trackColor;
        Stroke stroke = this.stroke;
        // The track is drawn first so the indicator arc, drawn second, paints over it.
        ProgressIndicatorKt.c(drawScope, 0.0f, 360.0f, j, stroke);
        ProgressIndicatorKt.c(drawScope, 270.0f, sweepAngle, this.indicatorColor, stroke);
        return Unit.INSTANCE;
    }
}
