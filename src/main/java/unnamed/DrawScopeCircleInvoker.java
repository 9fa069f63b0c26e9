/*
 * Function1 over a DrawScope that passes the stored colour, two packed points and a width taken
 * from y0(radius) to DrawScope.P0. Type 0 builds a horizontal pair of points; every other type
 * builds a vertical pair. Each pair is offset by half of y0(radius).
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawScopeCircleInvoker implements Function1 {
    public final int type;
    public final float radius;
    public final long color;

    public DrawScopeCircleInvoker(float innerRadius, long color, int type) {
        this.type = type;
        this.radius = innerRadius;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                DrawScope drawScope = (DrawScope) obj;
                // Example: if y0(radius) returns 4, strokeWidth is 4 and halfWidth is 2, so case 0
                // uses the points (0, 2) and (W, 2).
                float strokeWidth = drawScope.y0(radius);
                float halfWidth = drawScope.y0(radius) / 2.0f;

                // Offsets are packed as (x bits << 32) | (y bits)
                long offset1 = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(halfWidth) & 4294967295L;

                // The high 32 bits of i() are read back as a float and become the end point's x,
                // called W above.
                float width = Float.intBitsToFloat((int) (drawScope.i() >> 32));
                float halfWidth2 = drawScope.y0(radius) / 2.0f;
                long offset = (long) Float.floatToRawIntBits(width) << 32 | (4294967295L & Float.floatToRawIntBits(halfWidth2));

                DrawScope.P0(drawScope, color, offset1, offset, strokeWidth, 0, 496);
                return Unit.INSTANCE;
            }

            default: {
                DrawScope drawScope2 = (DrawScope) obj;
                float strokeWidth2 = drawScope2.y0(radius);
                long halfWidthBits = Float.floatToRawIntBits(drawScope2.y0(radius) / 2.0f);
                // The half value goes in the high half here, so the start point is (h, 0) rather
                // than case 0's (0, h).
                long offset2 = Float.floatToRawIntBits(0.0f) & 4294967295L | halfWidthBits << 32;
                float halfWidth3 = drawScope2.y0(radius) / 2.0f;
                // The low 32 bits of i() give the end point's y, so both points share x = h and
                // the pair is vertical.
                float height = Float.intBitsToFloat((int) (drawScope2.i() & 4294967295L));
                long offset3 = (long) Float.floatToRawIntBits(halfWidth3) << 32 | (4294967295L & Float.floatToRawIntBits(height));
                DrawScope.P0(drawScope2, color, offset2, offset3, strokeWidth2, 0, 496);
                return Unit.INSTANCE;
            }
        }
    }
}
