/*
 * Maps a DynamicScheme to the result of one static MaterialDynamicColors method. The method is
 * chosen once, by the kind given at construction. This lets many selectors share one class and be
 * handed around as plain java.util.function.Function values.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorSelector implements Function {

    /**
     * Values 0 to 28 each select their own method. Every other value, including negatives and 29
     * and up, falls to the default branch.
     */
    public final int kind;

    public DynamicColorSelector(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Every branch casts the argument to DynamicScheme first, so any other type throws
        // ClassCastException before a method runs. A null argument passes the cast unchanged.
        switch (this.kind) {
            case 0:
                // The case numbers are the only link between a kind and its method, so renumbering
                // the cases changes what existing selectors return.
                return MaterialDynamicColors.U((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.a1((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.N1((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.o1((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.c((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.P0((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.k0((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.H1((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.R1((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.b((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.m0((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.Y0((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.E((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.T0((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.v1((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.Q0((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.X((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.B1((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.R((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.u0((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.w0((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.K((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.Y1((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.O((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.d((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.J((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.S0((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.X0((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.q0((DynamicScheme) obj);
            default:
                // Kind 29 lands here, as does any value outside 0 to 28.
                return MaterialDynamicColors.i0((DynamicScheme) obj);
        }
    }
}
