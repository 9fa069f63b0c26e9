/*
 * Packs the arguments of either IntercomTopBarKt.a (kind 0) or SnackbarKt.a (kind 1) into a
 * Function2, so the call can be made later with a Composer. The four Object slots take different
 * types per kind, and invoke casts them back in the order each constructor stored them.
 */
package unnamed;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import io.intercom.android.sdk.ui.component.IntercomTopBarIcon;
import io.intercom.android.sdk.ui.component.IntercomTopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarSnackbarContent implements Function2 {

    public final int kind;
    /**
     * first holds the Modifier for kind 0 or the ComposableLambdaImpl for kind 1. second holds the
     * icon or the first Function2, third the alignment or the second Function2, and fourth the
     * Function0 or the TextStyle.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final long firstLong;
    public final long secondLong;

    public TopBarSnackbarContent(ComposableLambdaImpl composableLambdaImpl, Function2 function2, Function2 function22, TextStyle textStyle, long j, long j2, int i) {
        this.kind = 1;
        this.first = composableLambdaImpl;
        this.second = function2;
        this.third = function22;
        this.fourth = textStyle;
        this.firstLong = j;
        this.secondLong = j2;
    }

    public TopBarSnackbarContent(Modifier modifier, IntercomTopBarIcon intercomTopBarIcon, Alignment.Horizontal horizontal, long j, long j2, Function0 function0, int i) {
        this.kind = 0;
        this.first = modifier;
        this.second = intercomTopBarIcon;
        this.third = horizontal;
        this.firstLong = j;
        this.secondLong = j2;
        this.fourth = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument, cast to Composer, is used; the second is never read. Both
        // branches pass 1 to updateChangedFlags.
        switch (this.kind) {
            case 0:
                IntercomTopBarKt.a((Modifier) this.first, (IntercomTopBarIcon) this.second, (Alignment.Horizontal) this.third, this.firstLong, this.secondLong, (Function0) this.fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // The constructors set only kinds 0 and 1, so this branch serves the kind 1 snackbar
            // call.
            default:
                SnackbarKt.a((ComposableLambdaImpl) this.first, (Function2) this.second, (Function2) this.third, (TextStyle) this.fourth, this.firstLong, this.secondLong, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
