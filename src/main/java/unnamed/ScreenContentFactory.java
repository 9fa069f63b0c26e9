/*
 * Replays one of three composable screen calls from stored arguments, as a Function2 taking a
 * Composer and a change mask. Each constructor fixes kind and spreads its arguments over shared
 * fields, so one field holds different roles per kind, and invoke casts them back in the order
 * that kind stored them. Kind 0 calls ConversationScreenKt.a, kind 1 calls HomeContentScreenKt.a,
 * and kind 2 calls NavHostKt.b. The constructors' changed arguments are not stored, and each
 * branch instead passes a fixed constant through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.HomeContentScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentFactory implements Function2 {

    /**
     * Selects the branch in invoke. It also decides what type each shared field holds.
     */
    public final int kind;
    public final Object primary;
    public final Object onFirstAction;
    public final Modifier modifier;
    public final Object onSecondAction;
    public final Function onThirdAction;
    public final Function1 onSelectFirst;
    public final Function onFourthAction;
    public final Function1 onSelectSecond;
    public final Function1 onSelectThird;

    /**
     * Kind 2 puts the nav controller in primary, the route in onFirstAction and the alignment in
     * onSecondAction. The five trailing functions fill onSelectFirst, onSelectSecond,
     * onSelectThird, onFourthAction and onThirdAction, in that order.
     */
    public ScreenContentFactory(NavHostController navController, String route, Modifier modifier, Alignment alignment, Function1 canNavigateTo, Function1 route2, Function1 extras, Function1 func2, Function1 builder, int changed) {
        this.kind = 2;
        this.primary = navController;
        this.onFirstAction = route;
        this.modifier = modifier;
        this.onSecondAction = alignment;
        this.onSelectFirst = canNavigateTo;
        this.onSelectSecond = route2;
        this.onSelectThird = extras;
        this.onFourthAction = func2;
        this.onThirdAction = builder;
    }

    /**
     * Kind 0 puts the three Function0 callbacks in onFirstAction, onSecondAction and
     * onThirdAction. The four Function1 callbacks go in the three select fields and
     * onFourthAction.
     */
    public ScreenContentFactory(ConversationViewModel viewModel, Modifier modifier, Function0 callback, Function0 func, Function0 param, Function1 onSelectFirst, Function1 onSelectSecond, Function1 onSelectThird, Function1 onFourthAction, int changed) {
        this.kind = 0;
        this.primary = viewModel;
        this.modifier = modifier;
        this.onFirstAction = callback;
        this.onSecondAction = func;
        this.onThirdAction = param;
        this.onSelectFirst = onSelectFirst;
        this.onSelectSecond = onSelectSecond;
        this.onSelectThird = onSelectThird;
        this.onFourthAction = onFourthAction;
    }

    /**
     * Kind 1 stores the content in primary. Here onFourthAction holds a Function0, which invoke
     * casts back to Function0.
     */
    public ScreenContentFactory(Modifier modifier, HomeUiState.Content content, Function0 onMessagesClicked, Function0 onHelpClicked, Function0 onTabSelected, Function1 onSelectFirst, Function0 onFourthAction, Function1 onSelectSecond, Function1 onSelectThird, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.primary = content;
        this.onFirstAction = onMessagesClicked;
        this.onSecondAction = onHelpClicked;
        this.onThirdAction = onTabSelected;
        this.onSelectFirst = onSelectFirst;
        this.onFourthAction = onFourthAction;
        this.onSelectSecond = onSelectSecond;
        this.onSelectThird = onSelectThird;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
             case 0:
                // The fixed mask 49 is normalized by updateChangedFlags. The second invoke
                // argument is not read in any branch.
                int conversationFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                ConversationScreenKt.a((ConversationViewModel) this.primary, this.modifier, (Function0) this.onFirstAction, (Function0) this.onSecondAction, (Function0) this.onThirdAction, this.onSelectFirst, this.onSelectSecond, this.onSelectThird, (Function1) this.onFourthAction, (Composer) obj, conversationFlags);
                return Unit.INSTANCE;

            case 1:
                HomeUiState.Content content = (HomeUiState.Content) this.primary;
                int homeFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Arguments go by position, not by the local names. The values stored in
                // onFirstAction, onSecondAction, onThirdAction and onFourthAction become
                // HomeContentScreenKt.a's third, fourth, fifth and seventh arguments.
                Function0 onAskAQuestionClicked = (Function0) this.onFirstAction;
                Function0 onMessagesClicked = (Function0) this.onSecondAction;
                Function0 onHelpClicked = (Function0) this.onThirdAction;
                Function0 onTabSelected = (Function0) this.onFourthAction;
                HomeContentScreenKt.a(this.modifier, content, onAskAQuestionClicked, onMessagesClicked, onHelpClicked, this.onSelectFirst, onTabSelected, this.onSelectSecond, this.onSelectThird, (Composer) obj, homeFlags);
                return Unit.INSTANCE;

            default:
                // Uses mask 9 for the navigation host. onFourthAction and onThirdAction are passed
                // in that order, matching where the kind 2 constructor stored its last two
                // functions.
                int navHostFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                NavHostKt.b((NavHostController) this.primary, (String) this.onFirstAction, this.modifier, (Alignment) this.onSecondAction, this.onSelectFirst, this.onSelectSecond, this.onSelectThird, (Function1) this.onFourthAction, (Function1) this.onThirdAction, (Composer) obj, navHostFlags);
                return Unit.INSTANCE;

        }
    }
}
