/*
 * Holds seven Compose lambda bodies behind one Function3, with variant choosing which one runs.
 * Cases 0 and 1 are measure blocks for a SubcomposeLayout. Each measures the child, reports one
 * dimension reduced by twice a padding, and places it through OffsetPlacementLambda. Cases 2 to 6
 * and the default are composable bodies. They complete the int flags argument, test its bits, and
 * then either emit content or call the composer's V.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuSpec;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material.SnackbarKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda4 implements Function3 {
    public final int variant;

    public ComposeContentLambda4(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These defaults are shared by all branches, and each branch flips only the one it tests.
        // z starts false and z2 starts true.
        boolean z = false;
        boolean z2 = true;
        Unit unit2 = null;
        switch (this.variant) {
            case 0:
                MeasureScope SubcomposeLayout = (MeasureScope) obj;
                Measurable it = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                // unused read; it only makes sure AccessibilityUtilKt is initialised
                Modifier paddingModifier = AccessibilityUtilKt.a;
                // padding is an int that SubcomposeLayout.V derives from 10.0f, and it is doubled
                // in both the constraint and the reported size.
                int padding = SubcomposeLayout.V(10.0f);
                Placeable placeable = it.O(ConstraintsKt.i(padding * 2, 0, constraints.a));
                // The reported first dimension is the placeable's a minus twice the padding. For
                // example, with padding 25 and a = 300, the reported value is 250, while b passes
                // through unchanged.
                return SubcomposeLayout.j0(placeable.a - (padding * 2), placeable.b, MapsKt.d(), new OffsetPlacementLambda(placeable, padding, 1));
            case 1:
                MeasureScope SubcomposeLayout2 = (MeasureScope) obj;
                Measurable it2 = (Measurable) obj2;
                Constraints constraints2 = (Constraints) obj3;
                // unused read; it only makes sure AccessibilityUtilKt is initialised
                Modifier paddingModifier2 = AccessibilityUtilKt.a;
                int padding2 = SubcomposeLayout2.V(10.0f);
                // This mirrors case 0, with the doubled padding moved to the second constraint
                // argument. It is subtracted from b instead of a, and OffsetPlacementLambda gets
                // mode 0 instead of 1.
                Placeable placeable2 = it2.O(ConstraintsKt.i(0, padding2 * 2, constraints2.a));
                return SubcomposeLayout2.j0(placeable2.a, placeable2.b - (padding2 * 2), MapsKt.d(), new OffsetPlacementLambda(placeable2, padding2, 0));
            case 2:
                RowScope DropdownMenuBox = (RowScope) obj;
                GapComposer composer = (GapComposer) obj2;
                int intValue = (Integer) obj3;
                // Flags 16 give 16 & 17 = 16, so z2 becomes false. Flags 17 give 17 ≠ 16, so z2
                // stays true. Either way, the branch emits nothing beyond the S/V call.
                if ((intValue & 17) == 16) {
                    z2 = false;
                }
                if (!composer.S(intValue & 1, z2)) {
                    composer.V();
                }
                unit2 = Unit.INSTANCE;
                return unit2;
            case 3:
                RowScope DropdownMenuBox2 = (RowScope) obj;
                GapComposer composer2 = (GapComposer) obj2;
                int intValue2 = (Integer) obj3;
                if ((intValue2 & 17) != 16) {
                    z = true;
                }
                if (!composer2.S(intValue2 & 1, z)) {
                    composer2.V();
                }
                return Unit.INSTANCE;
            case 4:
                ContextMenuColors Spacer = (ContextMenuColors) obj;
                GapComposer composer3 = (GapComposer) obj2;
                int intValue3 = (Integer) obj3;
                // When bits 1–2 (mask 6) are zero, they are filled with 4 or 2 according to
                // composer.g on the argument.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.g(Spacer) ? 4 : 2;
                }
                // With flags 4, 4 & 19 = 4 ≠ 18, so z is true. With flags 18, z stays false and V
                // runs instead of the Box.
                if ((intValue3 & 19) != 18) {
                    z = true;
                }
                if (composer3.S(intValue3 & 1, z)) {
                    BoxKt.a(BackgroundKt.b(SizeKt.f(SizeKt.d(PaddingKt.i(Modifier.Companion.a, 0.0f, ContextMenuSpec.g, 1), 1.0f), ContextMenuSpec.f), Spacer.c, RectangleShapeKt.a), composer3, 0);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            case 5:
                SnackbarHostState SwipeableSnackbarHost = (SnackbarHostState) obj;
                GapComposer composer4 = (GapComposer) obj2;
                int intValue4 = (Integer) obj3;
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.g(SwipeableSnackbarHost) ? 4 : 2;
                }
                if ((intValue4 & 19) == 18) {
                    z2 = false;
                }
                if (!composer4.S(intValue4 & 1, z2)) {
                    composer4.V();
                } else {
                    // intValue4 & 14 keeps bits 1–3. For example, 4 & 14 = 4 and 19 & 14 = 2.
                    SnackbarHostKt.b(SwipeableSnackbarHost, null, null, composer4, intValue4 & 14);
                }
                return Unit.INSTANCE;
            case 6:
                SnackbarHostState it3 = (SnackbarHostState) obj;
                GapComposer composer5 = (GapComposer) obj2;
                int intValue5 = (Integer) obj3;
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer5.g(it3) ? 4 : 2;
                }
                if ((intValue5 & 19) == 18) {
                    z2 = false;
                }
                if (!composer5.S(intValue5 & 1, z2)) {
                    composer5.V();
                } else {
                    // This is identical to case 5, only with a differently named argument.
                    SnackbarHostKt.b(it3, null, null, composer5, intValue5 & 14);
                }
                return Unit.INSTANCE;
            default:
                // only a null argument is handled; anything else fails the cast
                if (obj == null) {
                    GapComposer composer6 = (GapComposer) obj2;
                    int intValue6 = (Integer) obj3;
                    if ((intValue6 & 6) == 0) {
                        // Bit 8 chooses whether the null argument is checked with composer.g or
                        // with composer.i before bits 1–2 are filled.
                        if ((intValue6 & 8) == 0) {
                            z = composer6.g(null);
                        } else {
                            z = composer6.i(null);
                        }
                        intValue6 |= z ? 4 : 2;
                    }
                    if ((intValue6 & 19) == 18) {
                        z2 = false;
                    }
                    if (!composer6.S(intValue6 & 1, z2)) {
                        composer6.V();
                    } else {
                        SnackbarKt.a(null, null, 0L, 0L, 0L, 0.0f, composer6, intValue6 & 14);
                    }
                    unit2 = Unit.INSTANCE;
                } else {
                    FaxSupportAdapter.throwClassCastException();
                }
                return unit2;
        }
    }
}
