/*
 * Replays one of four error-screen composables with a stored ErrorState and Modifier when Compose
 * calls it with a Composer. kind picks the screen: 0 for the help center, 1 for the inbox, 2 for
 * the general screen and any other value for tickets. Every branch passes the same arguments and
 * the same updated flags, so only the target function differs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.components.ErrorState;
import io.intercom.android.sdk.m5.components.IntercomErrorScreenKt;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterErrorScreenKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxErrorScreenKt;
import io.intercom.android.sdk.tickets.list.ui.TicketsErrorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorScreenContent implements Function2 {
    public final int kind;
    public final ErrorState errorState;
    public final Modifier modifier;
    /**
     * The changed flags captured from the original call; invoke ORs in the lowest bit before
     * handing them to updateChangedFlags.
     */
    public final int changedFlags;

    public ErrorScreenContent(ErrorState errorState, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.errorState = errorState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Modifier modifier = this.modifier;
        ErrorState errorState = this.errorState;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                // ORing with 1 sets the lowest bit whether or not it was already set; for example,
                // captured flags 6 become 7, and 7 stays 7.
                HelpCenterErrorScreenKt.a(errorState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            case 1:
                InboxErrorScreenKt.a(errorState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            case 2:
                IntercomErrorScreenKt.a(errorState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            default:
                TicketsErrorScreenKt.a(errorState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
        }
        return unit;
    }
}
