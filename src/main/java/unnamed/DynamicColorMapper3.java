/*
 * Maps a DynamicScheme to the result of one MaterialDynamicColors static method, chosen by an
 * index fixed at construction, so each instance acts as a single-purpose
 * java.util.function.Function. apply casts its argument to DynamicScheme and switches on the
 * index. There is no other state, so each call depends only on the index and the scheme passed in.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper3 implements Function {
    /**
     * Read on every apply call. Indices 0 to 28 each select their own method, and every other
     * value, negative or larger, selects the default method.
     */
    public final /* synthetic */ int index;

    public /* synthetic */ DynamicColorMapper3(int i) {
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        // An argument of any other type fails this cast with ClassCastException before a method is
        // chosen, while a null passes the cast and is handed on unchanged.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // The mapping is positional: for example, an index of 7 returns MaterialDynamicColors.H0
        // of the scheme and 28 returns L0. Renumbering the cases therefore changes what existing
        // instances return.
        switch (this.index) {
            case 0:
                return MaterialDynamicColors.b1(dynamicScheme);
            case 1:
                return MaterialDynamicColors.K0(dynamicScheme);
            case 2:
                return MaterialDynamicColors.D(dynamicScheme);
            case 3:
                return MaterialDynamicColors.w1(dynamicScheme);
            case 4:
                return MaterialDynamicColors.f2(dynamicScheme);
            case 5:
                return MaterialDynamicColors.O1(dynamicScheme);
            case 6:
                return MaterialDynamicColors.c1(dynamicScheme);
            case 7:
                return MaterialDynamicColors.H0(dynamicScheme);
            case 8:
                return MaterialDynamicColors.j(dynamicScheme);
            case 9:
                return MaterialDynamicColors.r1(dynamicScheme);
            case 10:
                return MaterialDynamicColors.c2(dynamicScheme);
            case 11:
                return MaterialDynamicColors.u(dynamicScheme);
            case 12:
                return MaterialDynamicColors.Z(dynamicScheme);
            case 13:
                return MaterialDynamicColors.n0(dynamicScheme);
            case 14:
                return MaterialDynamicColors.F1(dynamicScheme);
            case 15:
                return MaterialDynamicColors.q1(dynamicScheme);
            case 16:
                return MaterialDynamicColors.V1(dynamicScheme);
            case 17:
                return MaterialDynamicColors.s(dynamicScheme);
            case 18:
                return MaterialDynamicColors.A1(dynamicScheme);
            case 19:
                return MaterialDynamicColors.b0(dynamicScheme);
            case 20:
                return MaterialDynamicColors.d2(dynamicScheme);
            case 21:
                return MaterialDynamicColors.d1(dynamicScheme);
            case 22:
                return MaterialDynamicColors.x0(dynamicScheme);
            case 23:
                return MaterialDynamicColors.E1(dynamicScheme);
            case 24:
                return MaterialDynamicColors.g(dynamicScheme);
            case 25:
                return MaterialDynamicColors.t1(dynamicScheme);
            case 26:
                return MaterialDynamicColors.L(dynamicScheme);
            case 27:
                return MaterialDynamicColors.d0(dynamicScheme);
            case 28:
                return MaterialDynamicColors.L0(dynamicScheme);
            // Reached for any index outside 0 to 28, such as 29 or -1, so out-of-range values
            // never throw here.
            default:
                return MaterialDynamicColors.M0(dynamicScheme);
        }
    }
}
