/*
 * Maps one input to one result through a java.util.function.Function, with the operation fixed by
 * the kind code given at construction. Kinds 0 to 2 wrap a legal hold policy enum value in an
 * EnumWrapper from the SDK's JSON serialization package. Kinds 3 to 28, and every other value,
 * cast the input to a DynamicScheme and pass it to a static MaterialDynamicColors method. The
 * caller must supply an input of the type the chosen kind casts to, or apply throws
 * ClassCastException.
 */
package unnamed;

import com.box.sdkgen.schemas.legalholdpolicy.LegalHoldPolicyStatusField;
import com.box.sdkgen.schemas.legalholdpolicyassignmentbase.LegalHoldPolicyAssignmentBaseTypeField;
import com.box.sdkgen.schemas.legalholdpolicymini.LegalHoldPolicyMiniTypeField;
import com.box.sdkgen.serialization.json.EnumWrapper;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorSchemeMapper implements Function {
    /**
     * Selects the branch in apply and never changes after construction, so one instance always
     * performs the same mapping.
     */
    public final int kind;

    public ColorSchemeMapper(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Each case casts obj to its own type, so an instance built with kind 0 but given a
        // DynamicScheme fails with ClassCastException instead of trying another branch.
        switch (this.kind) {
            // Kinds 0, 1 and 2 build the wrapper the same way and differ only in the enum type the
            // input is cast to.
            case 0:
                return new EnumWrapper((LegalHoldPolicyAssignmentBaseTypeField) obj);
            case 1:
                return new EnumWrapper((LegalHoldPolicyMiniTypeField) obj);
            case 2:
                return new EnumWrapper((LegalHoldPolicyStatusField) obj);
            case 3:
                return MaterialDynamicColors.m1((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.b2((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.M((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.k((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.m((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.o0((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.r((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.e((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.F((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.c0((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.f0((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.G0((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.i((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.F0((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.e2((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.D0((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.V((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.a2((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.s0((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.o((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.s1((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.T1((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.h0((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.A0((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.Y((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.W0((DynamicScheme) obj);
            // Any kind outside 0 to 28, negative values included, lands here, so an unexpected
            // code still returns a MaterialDynamicColors result as long as obj is a DynamicScheme.
            default:
                return MaterialDynamicColors.H((DynamicScheme) obj);
        }
    }
}
