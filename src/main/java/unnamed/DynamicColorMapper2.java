/*
 * Maps a DynamicScheme to one dynamic color from MaterialDynamicColors, with the kind given at
 * construction choosing which static accessor is called. The argument is cast to DynamicScheme
 * before the switch, so a value of any other type throws ClassCastException whatever the kind. The
 * result is returned as the library call gives it, with no caching or conversion.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper2 implements Function {
    /**
     * Selects the accessor for every apply call on this instance: kinds 0 to 28 each name a
     * different MaterialDynamicColors method, and callers must pass the number matching the color
     * they want.
     */
    public final int kind;

    public DynamicColorMapper2(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        DynamicScheme scheme = (DynamicScheme) input;
        switch (kind) {
            case 0:
                // Example: new DynamicColorMapper2(0).apply(scheme) returns
                // MaterialDynamicColors.G(scheme), while kind 1 on the same scheme returns
                // v(scheme).
                return MaterialDynamicColors.G(scheme);
            case 1:
                return MaterialDynamicColors.v(scheme);
            case 2:
                return MaterialDynamicColors.I1(scheme);
            case 3:
                return MaterialDynamicColors.x1(scheme);
            case 4:
                return MaterialDynamicColors.R0(scheme);
            case 5:
                return MaterialDynamicColors.E0(scheme);
            case 6:
                return MaterialDynamicColors.h1(scheme);
            case 7:
                return MaterialDynamicColors.p(scheme);
            case 8:
                return MaterialDynamicColors.y(scheme);
            case 9:
                return MaterialDynamicColors.M1(scheme);
            case 10:
                return MaterialDynamicColors.n1(scheme);
            case 11:
                return MaterialDynamicColors.k1(scheme);
            case 12:
                return MaterialDynamicColors.N0(scheme);
            case 13:
                return MaterialDynamicColors.i1(scheme);
            case 14:
                return MaterialDynamicColors.j1(scheme);
            case 15:
                return MaterialDynamicColors.z(scheme);
            case 16:
                return MaterialDynamicColors.J0(scheme);
            case 17:
                return MaterialDynamicColors.O0(scheme);
            case 18:
                return MaterialDynamicColors.U0(scheme);
            case 19:
                return MaterialDynamicColors.T(scheme);
            case 20:
                return MaterialDynamicColors.U1(scheme);
            case 21:
                return MaterialDynamicColors.W(scheme);
            case 22:
                return MaterialDynamicColors.q(scheme);
            case 23:
                return MaterialDynamicColors.C1(scheme);
            case 24:
                return MaterialDynamicColors.e0(scheme);
            case 25:
                return MaterialDynamicColors.l0(scheme);
            case 26:
                return MaterialDynamicColors.v0(scheme);
            case 27:
                return MaterialDynamicColors.N(scheme);
            case 28:
                return MaterialDynamicColors.y0(scheme);
            // Every kind other than 0–28, including negative values, lands here rather than
            // failing, so an out-of-range kind silently yields the r0 color.
            default:
                return MaterialDynamicColors.r0(scheme);
        }
    }
}
