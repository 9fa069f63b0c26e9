/*
 * Wraps a composable content lambda in a Material styling layer chosen by the variant:
 * content-alpha providers for variants 0, 1 and 4, theme text styles for 2 and 3, and
 * MaterialTheme_androidKt.a for 5 and the default. Variants 0 and 1 nest a new wrapper of variant
 * 3 and 2 respectively, so one invoke provides an alpha and then a text style around the same
 * content. Cases 0 to 5 first decide from the incoming flags whether to render; the default calls
 * straight through.
 */
package unnamed;

import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.ContentAlpha;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.MaterialTheme_androidKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper implements Function2 {
    /**
     * Values 0 to 5 pick a case; 6, set by the two-argument constructor, and any other value take
     * the default branch.
     */
    public final int variant;
    public final Function2 content;

    /**
     * The trailing byte only separates this signature from the two-argument constructor.
     */
    public ComposableContentWrapper(Function2 function2, int i, byte b) {
        this.variant = i;
        this.content = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Function2 function2 = this.content;
        boolean z2 = false;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                int intValue = num.intValue();
                Modifier modifier = AlertDialogKt.a;
                // z is false only when the two low bits of the flags equal 2: flags 6 gives 6 & 3
                // = 2 and z false, flags 7 gives 3 and z true; z and the low bit then go to S.
                if ((intValue & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                GapComposer gapComposer = (GapComposer) composer;
                boolean shouldRender = gapComposer.S(intValue & 1, z);
                // When S returns false nothing is emitted and V is called instead; cases 1 to 5
                // repeat this pattern.
                if (shouldRender) {
                    // Provides the ContentAlpha.b value to a lambda from ComposableLambdaKt.c that
                    // re-enters this class as variant 3, which applies style g.
                    CompositionLocalKt.a(ContentAlphaKt.a.b(ContentAlpha.b(gapComposer, 6)), ComposableLambdaKt.c(-1654653485, gapComposer, new ComposableContentWrapper(function2, 3, (byte) 0)), gapComposer, 56);
                    break;
                } else {
                    gapComposer.V();
                    break;
                }
            case 1:
                int intValue2 = num.intValue();
                Modifier modifier2 = AlertDialogKt.a;
                if ((intValue2 & 3) != 2) {
                    z2 = true;
                }
                GapComposer gapComposer2 = (GapComposer) composer;
                boolean shouldRender2 = gapComposer2.S(intValue2 & 1, z2);
                if (shouldRender2) {
                    // Same as case 0 but with ContentAlpha.c and nested variant 2, so the content
                    // gets style j instead of g.
                    CompositionLocalKt.a(ContentAlphaKt.a.b(ContentAlpha.c(gapComposer2, 6)), ComposableLambdaKt.c(-2126650894, gapComposer2, new ComposableContentWrapper(function2, 2, (byte) 0)), gapComposer2, 56);
                    break;
                } else {
                    gapComposer2.V();
                    break;
                }
            case 2:
                int intValue3 = num.intValue();
                Modifier modifier3 = AlertDialogKt.a;
                // Here z2 is set when the bits equal 2 and then negated in the S call, giving the
                // same test as the other cases.
                if ((intValue3 & 3) == 2) {
                    z2 = true;
                }
                GapComposer gapComposer3 = (GapComposer) composer;
                boolean shouldRender3 = gapComposer3.S(intValue3 & 1, !z2);
                if (shouldRender3) {
                    // Applies style j from MaterialTheme.c to the content; case 3 does the same
                    // with style g.
                    TextKt.a(MaterialTheme.c(gapComposer3).j, function2, gapComposer3, 0);
                    break;
                } else {
                    gapComposer3.V();
                    break;
                }
            case 3:
                int intValue4 = num.intValue();
                Modifier modifier4 = AlertDialogKt.a;
                int i2 = intValue4 & 3;
                boolean z3 = true;
                if (i2 == 2) {
                    z3 = false;
                }
                GapComposer gapComposer4 = (GapComposer) composer;
                boolean shouldRender4 = gapComposer4.S(intValue4 & 1, z3);
                if (shouldRender4) {
                    TextKt.a(MaterialTheme.c(gapComposer4).g, function2, gapComposer4, 0);
                    break;
                } else {
                    gapComposer4.V();
                    break;
                }
            case 4:
                int intValue5 = num.intValue();
                Modifier modifier5 = AppBarKt.a;
                int i3 = intValue5 & 3;
                boolean z4 = true;
                if (i3 == 2) {
                    z4 = false;
                }
                GapComposer gapComposer5 = (GapComposer) composer;
                boolean shouldRender5 = gapComposer5.S(intValue5 & 1, z4);
                if (shouldRender5) {
                    // Unlike case 0, the ContentAlpha.b value wraps the content directly, with no
                    // text style added.
                    CompositionLocalKt.a(ContentAlphaKt.a.b(ContentAlpha.b(gapComposer5, 6)), function2, gapComposer5, 8);
                    break;
                } else {
                    gapComposer5.V();
                    break;
                }
            case 5:
                int intValue6 = num.intValue();
                if ((intValue6 & 3) != 2) {
                    z2 = true;
                }
                GapComposer gapComposer6 = (GapComposer) composer;
                boolean shouldRender6 = gapComposer6.S(intValue6 & 1, z2);
                if (shouldRender6) {
                    MaterialTheme_androidKt.a(function2, gapComposer6, 0);
                    break;
                } else {
                    gapComposer6.V();
                    break;
                }
            default:
                ((Integer) obj2).getClass();
                MaterialTheme_androidKt.a(function2, (Composer) obj, RecomposeScopeImplKt.a(1));
                break;
        }
        return unit;
    }

    public ComposableContentWrapper(Function2 function2, int i) {
        // The int argument is ignored, so this constructor always yields the default branch.
        this.variant = 6;
        this.content = function2;
    }
}
