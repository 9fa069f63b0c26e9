/*
 * Packs the arguments of one of three Intercom composables so the call can be made again later
 * through Function2's (Composer, Int) shape. Each constructor fixes kind and stores its arguments
 * in the shared primary, secondary, firstInt and secondInt slots, whose meaning depends on kind.
 * invoke() casts the slots back to their types and unboxes the incoming changed value without
 * using it. It then forwards the stored changed bits with bit 0 set, run through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.ui.components.row.SpecialNoticeKt;
import io.intercom.android.sdk.m5.preview.ui.PreviewBottomBarKt;
import io.intercom.android.sdk.ui.component.ErrorMessageLayoutKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    // Selects which composable invoke() renders; set by the constructor used
    public final int kind;
    /**
     * Holds the text for kind 2 and the List for kinds 0 and 1.
     */
    public final Object primary;
    /**
     * Holds the Modifier for kinds 0 and 2 and the Function1 for kind 1.
     */
    public final Object secondary;
    /**
     * Holds the changed bits for kinds 0 and 2, but the list index for kind 1.
     */
    public final int firstInt;
    /**
     * Holds the defaults mask for kinds 0 and 2 but the changed bits for kind 1, which is why case
     * 1 ORs secondInt rather than firstInt.
     */
    public final int secondInt;

    public ComposableContentLambda(String text, Modifier modifier, int changed, int defaults) {
        this.kind = 2;
        this.primary = text;
        this.secondary = modifier;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    public ComposableContentLambda(List list, int index, Function1 function1, int changed) {
        this.kind = 1;
        this.primary = list;
        this.firstInt = index;
        this.secondary = function1;
        this.secondInt = changed;
    }

    public ComposableContentLambda(Modifier modifier, List list, int changed, int defaults) {
        this.kind = 0;
        this.secondary = modifier;
        this.primary = list;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int secondInt = this.secondInt;
        int firstInt = this.firstInt;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // Any kind other than 0 or 1 reaches the default branch. Only the String-and-Modifier
        // constructor sets such a value (2).
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) secondary;
                List list = (List) primary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ORing with 1 sets the lowest bit of the stored flags before updateChangedFlags;
                // for example, a stored 6 becomes 7. secondInt passes through untouched as the
                // defaults mask.
                ErrorMessageLayoutKt.ErrorMessageLayout(modifier, list, composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return unit;
            }
            case 1: {
                List list = (List) primary;
                Function1 function1 = (Function1) secondary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PreviewBottomBarKt.b(list, firstInt, function1, composer, RecomposeScopeImplKt.updateChangedFlags(secondInt | 1));
                return unit;
            }
            default: {
                String text = (String) primary;
                Modifier modifier = (Modifier) secondary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SpecialNoticeKt.SpecialNotice(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return unit;
            }
        }
    }
}
