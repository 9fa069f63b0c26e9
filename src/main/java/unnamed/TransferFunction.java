/*
 * Evaluates one of eight color transfer curves for an input x, chosen by the mode given at
 * construction and using the coefficients a through g of a TransferParameters. Modes 0, 1, 4 and 5
 * delegate to ColorSpaces helpers. Modes 2 and 3 evaluate a piecewise curve that is linear below
 * the break point e and a power curve above it. Mode 6 and the default mode compute those two
 * curves' inverses, with the break point moved to d·e.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferFunction implements DoubleFunction {
    /**
     * Values 0 to 6 select a case; every other value falls to the inverse of the offset curve.
     */
    public final int mode;
    public final TransferParameters parameters;

    public TransferFunction(TransferParameters transferParameters, int mode) {
        this.mode = mode;
        this.parameters = transferParameters;
    }

    @Override
    public final double invoke(double x) {
        int i = this.mode;
        TransferParameters transferParameters = this.parameters;
        switch (i) {
            case 0: {
                float[] primaries = ColorSpaces.a;
                // The formula for this mode is in ColorSpaces.a, which receives the same
                // parameters and input.
                return ColorSpaces.a(transferParameters, x);
            }
            case 1: {
                float[] primaries = ColorSpaces.a;
                return ColorSpaces.c(transferParameters, x);
            }
            case 2: {
                double b = transferParameters.b;
                double c = transferParameters.c;
                double d = transferParameters.d;
                double e = transferParameters.e;
                double a = transferParameters.a;
                // E.g. with a=2, b=1, c=0, d=0.5, e=0.1: x=0.5 gives 0.25 and x=0.05 gives 0.025.
                // Math.pow returns NaN when c+b·x is negative and a is not an integer.
                return x >= e ? Math.pow(c + (b * x), a) : d * x;
            }
            case 3: {
                double b = transferParameters.b;
                double c = transferParameters.c;
                double d = transferParameters.d;
                double e = transferParameters.e;
                double f = transferParameters.f;
                double g = transferParameters.g;
                double a = transferParameters.a;
                // Same curve as mode 2, with f added on the power side and g on the linear side.
                return x >= e ? Math.pow(c + (b * x), a) + f : (d * x) + g;
            }
            case 4: {
                float[] primaries = ColorSpaces.a;
                return ColorSpaces.b(transferParameters, x);
            }
            case 5: {
                float[] primaries = ColorSpaces.a;
                return ColorSpaces.d(transferParameters, x);
            }
            case 6: {
                double b = transferParameters.b;
                double c = transferParameters.c;
                double d = transferParameters.d;
                double e = transferParameters.e;
                double a = transferParameters.a;
                // Inverts mode 2, where d·e is the linear segment's value at the break point; with
                // the same numbers, 0.25 maps back to 0.5 and 0.025 maps back to 0.05.
                return x >= e * d ? (Math.pow(x, 1.0d / a) - c) / b : x / d;
            }
            default: {
                double b = transferParameters.b;
                double c = transferParameters.c;
                double d = transferParameters.d;
                double e = transferParameters.e;
                double f = transferParameters.f;
                double g = transferParameters.g;
                double a = transferParameters.a;
                // Inverts mode 3 by removing the f or g offset before undoing the power or the
                // linear scaling.
                return x >= e * d ? (Math.pow(x - f, 1.0d / a) - c) / b : (x - g) / d;
            }
        }
    }
}
