/*
 * Holds a cubic, an AngleMeasurer and two floats so that angleErrorAt can score a curve parameter
 * with a non-negative number.
 */
package unnamed;

import androidx.graphics.shapes.AngleMeasurer;
import androidx.graphics.shapes.Cubic;
import androidx.graphics.shapes.PointKt;
import androidx.graphics.shapes.Utils;

public final class CubicAngleSolver {
    public final Cubic cubic;
    public final AngleMeasurer angleMeasurer;
    public final float targetAngle;
    public final float tolerance;

    public CubicAngleSolver(Cubic cubic, AngleMeasurer angleMeasurer, float targetAngle, float tolerance) {
        this.cubic = cubic;
        this.angleMeasurer = angleMeasurer;
        this.targetAngle = targetAngle;
        this.tolerance = tolerance;
    }

    // Angle of the curve point around the measurer's center, offset and wrapped, compared with the stored value.
    public final float angleErrorAt(float x) {
        long p = cubic.c(x);
        // The point comes back packed in a long and is unpacked with PointKt.d and PointKt.e.
        // Math.abs keeps the result at zero or above, and it is zero when the Utils.d result
        // equals tolerance.
        return Math.abs(Utils.d(Utils.a(PointKt.d(p) - angleMeasurer.a, PointKt.e(p) - angleMeasurer.b) - this.targetAngle, Utils.c) - this.tolerance);
    }
}
