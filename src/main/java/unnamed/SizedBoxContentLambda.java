/*
 * Holds a long size and one content object for one of four drawing paths chosen by kind. Kind 0
 * passes a Function2 and the size to the material3 TextFieldImplKt.c. Kinds 1 and 2 run identical
 * code, passing the size and Function2 to the material TextFieldImplKt.b when S allows. Any other
 * kind draws a cursor handle for a Modifier, wrapped in a sized layout node when the size is
 * specified.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.DpSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SizedBoxContentLambda implements Function2 {
    public final int kind;
    /**
     * Kinds 0 to 2 pass it straight to their text field call. The default kind compares it with a
     * sentinel value to choose its branch.
     */
    public final long size;
    /**
     * Its type depends on kind: a Function2 for 0 to 2 and a Modifier otherwise. A mismatch fails
     * with ClassCastException inside invoke.
     */
    public final Object content;

    public SizedBoxContentLambda(Object content, int kind, long size) {
        this.kind = kind;
        this.size = size;
        this.content = content;
    }

    /**
     * Always builds kind 0.
     */
    public SizedBoxContentLambda(Function2 content, long size, int i) {
        kind = 0;
        this.size = size;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        long size = this.size;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        switch (kind) {
            case 0:
                {
                    Function2 function = (Function2) content;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The changed argument is RecomposeScopeImplKt.a of a fixed 1, not taken from
                    // the caller. The Integer is only null-checked.
                    TextFieldImplKt.c(function, size, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 1:
                {
                    Function2 function = (Function2) content;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // z1 is true unless the Integer's low two bits equal 2, so 2 gives false and 7
                    // gives true. i keeps bit 0.
                    boolean z1 = (intValue & 3) != 2 ? true : z;
                    int i = intValue & 1;
                    GapComposer composer1 = (GapComposer) composer;
                    if (composer1.S(i, z1)) {
                        // Passes null as the second argument and the fixed trailing values 0 and
                        // 6.
                        androidx.compose.material.TextFieldImplKt.b(this.size, null, function, composer1, 0, 6);
                    } else {
                        composer1.V();
                    }
                    return unit;
                }
            case 2:
                {
                    Function2 function = (Function2) content;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    boolean z1 = (intValue & 3) != 2 ? true : z;
                    int i = intValue & 1;
                    GapComposer composer1 = (GapComposer) composer;
                    if (composer1.S(i, z1)) {
                        androidx.compose.material.TextFieldImplKt.b(this.size, null, function, composer1, 0, 6);
                    } else {
                        composer1.V();
                    }
                    return unit;
                }
            default:
                {
                    Modifier modifier = (Modifier) content;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    float spacing = AndroidCursorHandle_androidKt.a;
                    // Same test as in kinds 1 and 2.
                    boolean z1 = (intValue & 3) != 2;
                    int i = intValue & 1;
                    GapComposer composer1 = (GapComposer) composer;
                    if (composer1.S(i, z1)) {
                        // packed value of an unspecified DpSize
                        if (size != 9205357640488583168L) {
                            composer1.b0(-1244013944);
                            // With a specified size, the handle sits inside a layout node whose
                            // modifier carries the size's two components, built on top of the
                            // caller's modifier.
                            Modifier modifier1 = SizeKt.k(modifier, DpSize.b(size), DpSize.a(size), 0.0F, 0.0F, 12);
                            MeasurePolicy policy = BoxKt.d(Alignment.Companion.b, false);
                            // The hash of composer1.T is set on the node together with the measure
                            // policy, the composition-local map and the composed sized modifier.
                            int hashCode = Long.hashCode(composer1.T);
                            PersistentCompositionLocalMap map = composer1.m();
                            Modifier modifier2 = ComposedModifierKt.c(composer1, modifier1);
                            ComposeUiNode.l.getClass();
                            Function0 factory = ComposeUiNode.Companion.b;
                            composer1.f0();
                            if (composer1.S) {
                                composer1.l(factory);
                            } else {
                                composer1.p0();
                            }
                            Updater.c(composer1, policy, ComposeUiNode.Companion.f);
                            Updater.c(composer1, map, ComposeUiNode.Companion.e);
                            Updater.c(composer1, hashCode, ComposeUiNode.Companion.g);
                            Updater.b(composer1, ComposeUiNode.Companion.h);
                            Updater.c(composer1, modifier2, ComposeUiNode.Companion.d);
                            // Inside the node the handle gets a null modifier, because the
                            // caller's modifier is already part of the node's sized modifier.
                            AndroidCursorHandle_androidKt.b(null, composer1, 0, 1);
                            composer1.q(true);
                            composer1.q(false);
                        } else {
                            composer1.b0(-1243644858);
                            // With an unspecified size, the caller's modifier goes straight to the
                            // handle and no wrapping node is created.
                            AndroidCursorHandle_androidKt.b(modifier, composer1, 0, 0);
                            composer1.q(false);
                        }
                    } else {
                        composer1.V();
                    }
                    return unit;
                }
        }
    }
}
