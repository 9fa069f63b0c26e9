/*
 * Two composable calls share this class, and the constructor used picks between them. The first
 * constructor stores a TopBarState and an action callback for SurveyTopBarComponentKt.a (variant
 * 0). The second stores a string and an ExpandedTeamPresenceState for TeammateSheetContentKt.a
 * (variant 1). first and second hold different types per variant, and invoke casts them back to
 * match. Neither constructor keeps its changed argument; the flags passed are fixed at 1 and 7.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState;
import io.intercom.android.sdk.m5.conversation.ui.components.TeammateSheetContentKt;
import io.intercom.android.sdk.survey.TopBarState;
import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateContentLambda implements Function2 {
    /**
     * A TopBarState in variant 0, a String in variant 1.
     */
    public final Object first;
    /**
     * A Function0 in variant 0, an ExpandedTeamPresenceState in variant 1.
     */
    public final Object second;
    public final Modifier modifier;
    public final int variant;

    public StateContentLambda(TopBarState topBarState, Function0 onAction, Modifier modifier, int changed) {
        // Fixed per constructor, which keeps the casts in invoke in line with what first and
        // second hold.
        this.variant = 0;
        this.first = topBarState;
        this.second = onAction;
        this.modifier = modifier;
    }

    public StateContentLambda(Modifier modifier, String str, ExpandedTeamPresenceState expandedTeamPresenceState, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.first = str;
        this.second = expandedTeamPresenceState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Modifier modifier = this.modifier;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                TopBarState topBarState = (TopBarState) first;
                Function0 onAction = (Function0) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The flag is always the constant 1 here, whatever changed value the constructor
                // was given.
                SurveyTopBarComponentKt.a(topBarState, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                String str = (String) first;
                ExpandedTeamPresenceState expandedTeamPresenceState = (ExpandedTeamPresenceState) second;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                // Likewise fixed, at 7, for the teammate sheet; the modifier goes first here,
                // unlike the top bar call where it comes third.
                TeammateSheetContentKt.a(modifier, str, expandedTeamPresenceState, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
