/*
 * DoubleFunction over an Rgb whose kind sets the clamp order: kind 0 applies function k and then
 * clamps the result to e..f; other kinds clamp the input to e..f first and then apply function n.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

public final class RgbTransferFunction implements DoubleFunction {
    public final Rgb rgb;
    public final int kind;

    public RgbTransferFunction(Rgb rgb, int i) {
        this.kind = i;
        this.rgb = rgb;
    }

    public final double a(double d) {
        switch (this.kind) {
            case 0:
                return RangesKt.coerceIn(this.rgb.k.a(d), this.rgb.e, this.rgb.f);
            default:
                Rgb rgb = this.rgb;
                return rgb.n.a(RangesKt.coerceIn(d, rgb.e, rgb.f));
        }
    }
}
