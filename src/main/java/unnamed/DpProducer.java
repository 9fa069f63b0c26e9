/*
 * Supplies a Dp on demand: each invoke reads the current float from the wrapped FloatProducer,
 * passes it with the constants 24 and 16 to MathHelpersKt.b, and wraps the float result in a new
 * Dp.
 */
package unnamed;

import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.util.MathHelpersKt;

import kotlin.jvm.functions.Function0;

public final class DpProducer implements Function0 {
    public final int kind;
    public final FloatProducer floatProducer;

    public DpProducer(FloatProducer floatProducer, int kind) {
        this.kind = kind;
        this.floatProducer = floatProducer;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        FloatProducer floatProducer = this.floatProducer;
        // Both branches compute the same value, so kind does not change the result.
        switch (kind) {
            case 0:
                float f = MathHelpersKt.b(24.0f, 16.0f, floatProducer.invoke());
                return new Dp(f);
            default:
                float f2 = MathHelpersKt.b(24.0f, 16.0f, floatProducer.invoke());
                return new Dp(f2);
        }
    }
}
