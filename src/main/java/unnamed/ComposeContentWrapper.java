/*
 * Packs the arguments for one of four composable calls into a Function2, so the call can be made
 * later with a Composer: EmojiRatingKt (kind 0), ExposedDropdownMenuKt (kind 1),
 * InboxEmptyScreenKt (kind 2) or TicketDetailContentKt (kind 3). Each constructor fixes kind and
 * stores its values in the shared modifier, first, second and flag slots. invoke casts those slots
 * back to the types that kind's constructor stored and forwards them with the Composer.
 */
package unnamed;

import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.inbox.ui.InboxEmptyScreenKt;
import io.intercom.android.sdk.models.EmptyState;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiRatingKt;
import io.intercom.android.sdk.tickets.TicketDetailContentKt;
import io.intercom.android.sdk.tickets.TicketDetailState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {

    // Selects which composable invoke() forwards to.
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds a String for kind 0, a Function1 for kind 1, an EmptyState for kind 2 and a
     * TicketDetailContentState for kind 3; the casts in invoke rely on this pairing.
     */
    public final Object first;
    /**
     * Holds a String for kind 0, a ComposableLambdaImpl for kind 1, a Function0 for kind 2 and a
     * Function1 for kind 3.
     */
    public final Object second;
    public final boolean flag;

    public ComposeContentWrapper(boolean z, Function1 function1, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.kind = 1;
        this.flag = z;
        this.first = function1;
        this.modifier = modifier;
        this.second = composableLambdaImpl;
    }

    public ComposeContentWrapper(String str, String str2, boolean z, Modifier modifier, int i) {
        this.kind = 0;
        this.first = str;
        this.second = str2;
        this.flag = z;
        this.modifier = modifier;
    }

    public ComposeContentWrapper(EmptyState emptyState, boolean z, Function0 function0, Modifier modifier, int i) {
        this.kind = 2;
        this.first = emptyState;
        this.flag = z;
        this.second = function0;
        this.modifier = modifier;
    }

    public ComposeContentWrapper(Modifier modifier, TicketDetailState.TicketDetailContentState ticketDetailContentState, Function1 function1, boolean z, int i) {
        this.kind = 3;
        this.modifier = modifier;
        this.first = ticketDetailContentState;
        this.second = function1;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The constructors only ever set kind to 0 through 3, so the default branch is reached
        // only for kind 3.
        switch (this.kind) {
            case 0:
                String str = (String) this.first;
                String str2 = (String) this.second;
                // The Composer always comes from the first argument. Only this branch unboxes the
                // second, so here it must be a non-null Integer; the other branches never read it.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                EmojiRatingKt.a(str, str2, this.flag, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                // This branch passes 3121 to updateChangedFlags, where the other three branches
                // pass 1.
                ExposedDropdownMenuKt.a(this.flag, (Function1) this.first, this.modifier, (ComposableLambdaImpl) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(3121));
                return Unit.INSTANCE;
            case 2:
                InboxEmptyScreenKt.a((EmptyState) this.first, this.flag, (Function0) this.second, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                TicketDetailContentKt.a(this.modifier, (TicketDetailState.TicketDetailContentState) this.first, (Function1) this.second, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
