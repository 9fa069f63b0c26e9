/*
 * A transfer function that clamps negative input to zero before raising it to a power. Variant 0
 * uses 1/gamma and any other variant uses gamma.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class GammaTransferFunction implements DoubleFunction {
    public final int variant;
    public final double gamma;

    public GammaTransferFunction(double d, int i) {
        this.variant = i;
        this.gamma = d;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        // With gamma 2.2, variant 0 maps 0.25 to about 0.533, and other variants map it to about
        // 0.047.
        switch (this.variant) {
            case 0:
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, 1.0d / this.gamma);
            default:
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, this.gamma);
        }
    }
}
