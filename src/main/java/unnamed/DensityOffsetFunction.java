/*
 * Returns a number derived from the captured Density and ignores its argument: kind 0 gives the
 * negated result of V(40f), and any other kind gives y0(56f).
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class DensityOffsetFunction implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Density density;

    public /* synthetic */ DensityOffsetFunction(Density density, int kind) {
        this.kind = kind;
        this.density = density;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return -this.density.V(40.0f);
            default:
                return this.density.y0(56.0f);
        }
    }
}
