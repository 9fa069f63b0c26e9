/*
 * Draws a star icon into a DrawScope: it scales a fixed outline to the current draw area, strokes
 * it, fills it, and restores the canvas afterwards.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StarIconDrawer implements Function1 {
    public final long strokeColor;
    public final float strokeWidth;
    public final long fillColor;

    /**
     * Argument order differs from field order: the float is the stroke width, the first long the
     * stroke color and the second the fill color.
     */
    public StarIconDrawer(float f, long j, long j2) {
        this.strokeColor = j;
        this.strokeWidth = f;
        this.fillColor = j2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long j = this.strokeColor;
        float f = this.strokeWidth;
        long j2 = this.fillColor;
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        // The value from i() packs two floats, the high 32 bits giving the horizontal source and
        // the low 32 bits the vertical one.
        float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.i() >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.i() & 4294967295L));
        // The star outline is laid out in a 33x32 box and scaled to the draw size.
        float f2 = intBitsToFloat / 33.0f;
        // For example 66 and 64 give factors 2 and 2.
        float f3 = intBitsToFloat2 / 32.0f;
        AndroidPath path = AndroidPath_androidKt.a();
        path.a.moveTo(31.9f, 11.25f);
        path.e(32.95f, 11.39f, 33.38f, 12.71f, 32.6f, 13.46f);
        path.g(25.33f, 20.47f);
        path.g(27.16f, 30.48f);
        path.e(27.35f, 31.54f, 26.25f, 32.36f, 25.31f, 31.84f);
        path.g(16.5f, 26.98f);
        path.g(7.69f, 31.84f);
        path.e(6.75f, 32.36f, 5.65f, 31.54f, 5.84f, 30.48f);
        path.g(7.67f, 20.47f);
        path.g(0.4f, 13.46f);
        path.e(-0.38f, 12.71f, 0.05f, 11.39f, 1.1f, 11.25f);
        path.g(11.04f, 9.92f);
        path.g(15.36f, 0.73f);
        path.e(15.82f, -0.24f, 17.18f, -0.24f, 17.64f, 0.73f);
        path.g(21.96f, 9.92f);
        path.g(31.9f, 11.25f);
        // Packs 0.0f into both halves, giving the point (0, 0) passed to d together with the
        // factors.
        long floatToRawIntBits = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        CanvasDrawScope$drawContext$1 drawContext = drawScope.A0();
        long size = drawContext.b();
        // Canvas state is saved before changes; the finally block hands the saved size to
        // GeneralUtils.clipAndTranslate even if drawing throws.
        drawContext.a().save();
        try {
            drawContext.a.d(f2, f3, floatToRawIntBits);
            // The stroke is drawn before the fill, so where they overlap the fill is painted over
            // it.
            DrawScope.m(drawScope, path, j, new Stroke(drawScope.y0(f), 0, 0.0f, 0, 30), null, 52);
            DrawScope.m(drawScope, path, j2, Fill.a, new BlendModeColorFilter(j2, 5), 36);
            return Unit.INSTANCE;
        } finally {
            GeneralUtils.clipAndTranslate(drawContext, size);
        }
    }
}
