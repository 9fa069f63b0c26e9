/*
 * Re-invokes one of five composable functions when it is called with a Composer and a
 * changed-flags Integer. It passes along the argument, changed mask and defaults stored at
 * construction. The first constructor stores a Modifier and lets the caller choose among kinds 0
 * to 3. The second constructor always sets kind 4 and stores a Function0 for the GIF grid. The
 * kind must match the stored argument's type, because each case casts it: a Function0 stored under
 * kind 0 would throw ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.GifGridKt;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterLoadingScreenKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.BrowseAllHelpTopicsComponentKt;
import io.intercom.android.sdk.ui.component.IntercomDividerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda3 implements Function2 {
    public final int kind;
    public final int changed;
    public final Object argument;
    public final int defaults;

    /**
     * kind is the last parameter, and it alone decides which of the Modifier-based functions runs.
     */
    public ComposeContentLambda3(Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.argument = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The third int parameter is never stored. kind is fixed at 4, which reaches the default case.
     */
    public ComposeContentLambda3(int changed, Function0 function0, int i, int defaults) {
        this.kind = 4;
        this.changed = changed;
        this.argument = function0;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int defaults = this.defaults;
        Object argument = this.argument;
        int changed = this.changed;
        switch (kind) {
            case 0:
                Modifier topicsModifier = (Modifier) argument;
                Composer topicsComposer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // OR-ing 1 sets the lowest bit of the mask before updateChangedFlags runs. For
                // example, a stored changed of 0 becomes 1 and a stored 6 becomes 7.
                BrowseAllHelpTopicsComponentKt.b(topicsModifier, topicsComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return unit;
            case 1:
                Modifier conversationModifier = (Modifier) argument;
                Composer conversationComposer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                ConversationItemKt.UnreadIndicator(conversationModifier, conversationComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return unit;
            case 2:
                Modifier loadingModifier = (Modifier) argument;
                Composer loadingComposer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                HelpCenterLoadingScreenKt.HelpCenterLoadingScreen(loadingModifier, loadingComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return unit;
            case 3:
                Modifier dividerModifier = (Modifier) argument;
                Composer dividerComposer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                IntercomDividerKt.IntercomDivider(dividerModifier, dividerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return unit;
            // This case serves kind 4 from the second constructor, and it also serves any kind
            // above 4.
            default:
                Function0 function0 = (Function0) argument;
                Composer gifComposer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Unlike the other cases, the stored int goes in as the grid function's first
                // argument, and the flags are built from 1 alone.
                GifGridKt.b(changed, function0, gifComposer, RecomposeScopeImplKt.updateChangedFlags(1), defaults);
                return unit;
        }
    }
}
