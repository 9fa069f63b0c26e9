/*
 * Zero-argument function that returns, boxed as a Float, the value density.y0 gives for the
 * captured dpValue; kind 0 and every other kind run the same code.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class SheetPeekHeightCallable implements Function0 {
    public final Density density;
    /**
     * Read on every invoke; nothing is cached between calls.
     */
    public final float dpValue;
    public final int kind;

    public SheetPeekHeightCallable(Density density, float dpValue, int i) {
        this.kind = i;
        this.density = density;
        this.dpValue = dpValue;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Density density = this.density;
                float value = this.dpValue;
                return Float.valueOf(density.y0(value));
            }
            default: {
                Density density = this.density;
                float value = this.dpValue;
                return Float.valueOf(density.y0(value));
            }
        }
    }
}
