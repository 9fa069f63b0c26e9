/*
 * Renders one stored Modifier through one of eleven composables chosen by variant, mostly Intercom
 * SDK screens and rows plus a Material3 TimePickerKt function, using the Composer passed to
 * invoke. Each branch normalizes a fixed literal changed mask rather than a stored one, and every
 * branch returns Unit. The variant is fixed at construction, so a given instance always renders
 * the same target.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.components.IntercomChevronKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;
import io.intercom.android.sdk.m5.conversation.ui.ConversationLoadingScreenKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.BubbleMessageRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.NewMessagesRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.TypingIndicatorKt;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterEmptyScreenKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.BrowseAllHelpTopicsComponentKt;
import io.intercom.android.sdk.tickets.TicketDetailContentKt;
import io.intercom.android.sdk.tickets.TicketDetailsLoadingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntercomComposableCaller implements Function2 {
    /**
     * Values 0 through 9 select specific callees. Any other value, including negatives, reaches
     * the default branch.
     */
    public final int variant;
    public final Modifier modifier;

    public IntercomComposableCaller(Modifier modifier, int i, int variant) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Modifier modifier = this.modifier;
        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // Example: variant 4 calls HelpCenterEmptyScreenKt.a with updateChangedFlags(1), while
        // variant 5 calls IntercomChevronKt.a with updateChangedFlags(7).
        switch (this.variant) {
            case 0:
                AvatarIconKt.a(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                BrowseAllHelpTopicsComponentKt.a(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2:
                BubbleMessageRowKt.c(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 3:
                ConversationLoadingScreenKt.a(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 4:
                HelpCenterEmptyScreenKt.a(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 5:
                // This case and case 9 pass the literal 7 instead of 1, so these two callees
                // receive a different normalized mask from the rest.
                IntercomChevronKt.a(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 6:
                NewMessagesRowKt.a(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 7:
                TicketDetailContentKt.b(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 8:
                TicketDetailsLoadingScreenKt.a(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 9:
                TimePickerKt.e(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            // Covers variant 10 and any unexpected value, so an out-of-range variant renders
            // TypingIndicatorKt.a instead of throwing.
            default:
                TypingIndicatorKt.a(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
