/*
 * Packages the arguments of one Intercom or text-menu composable call so it can be invoked later
 * as a two-argument function returning Unit. caseIndex selects one of twelve branches. The five
 * Object fields carry different types in each branch, and invoke casts them back by position, so
 * constructor and index must agree. Most branches treat the arguments as a Composer and an Integer
 * that is only null-checked. Case 1 instead receives two lists, and case 8 reads the Integer as
 * change bits and builds a layout node inline, using a measure policy from BoxKt.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.navigation.NavHostController;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.helpcenter.articles.ReactionsComponentKt;
import io.intercom.android.sdk.helpcenter.search.ArticleSearchState;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;
import io.intercom.android.sdk.m5.conversation.states.MediaUploadItem;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MediaItemsKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.BubbleMessageRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.GroupedMediaKt;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.survey.SurveyState;
import io.intercom.android.sdk.survey.ui.components.SurveyComponentKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt;
import io.intercom.android.sdk.ui.component.IntercomButton$Style;
import io.intercom.android.sdk.ui.component.IntercomButtonKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ComposableLambdaDispatcher implements Function2 {
    /**
     * Field names do not describe contents. For example, case 1 keeps a MutableState in modifier
     * and a keyboard controller in callback, and case 4 keeps a String in handler.
     */
    public final int caseIndex;
    public final Object modifier;
    public final Object state;
    public final Object callback;
    public final Object scope;
    public final Object handler;

    /**
     * Suits cases 6, 8 and 9, the branches that cast modifier to Modifier and handler to
     * Function0.
     */
    public ComposableLambdaDispatcher(Modifier modifier, Object state, Object callback, Object scope, Function0 handler, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.state = state;
        this.callback = callback;
        this.scope = scope;
        this.handler = handler;
    }

    /**
     * Fixes caseIndex at 7; handler and scope keep the two Function1 arguments in the order case 7
     * passes them on.
     */
    public ComposableLambdaDispatcher(MediaUploadItem item, Function0 onClick, Function1 handler, Function1 scope, Modifier modifier, int flags) {
        caseIndex = 7;
        this.state = item;
        this.callback = onClick;
        this.handler = handler;
        this.scope = scope;
        this.modifier = modifier;
    }

    /**
     * Fixes caseIndex at 4, putting the controller in scope, the text in handler and the list in
     * callback, as case 4 reads them.
     */
    public ComposableLambdaDispatcher(HelpCenterViewModel viewModel, NavHostController controller, String text, List list, Modifier modifier, int flags) {
        caseIndex = 4;
        this.state = viewModel;
        this.scope = controller;
        this.handler = text;
        this.callback = list;
        this.modifier = modifier;
    }

    /**
     * Used for the survey branches. With caseIndex 10, function1 must be a Function0 because case
     * 10 casts callback that way. The default branch casts callback to Function1 and needs state
     * to be a SurveyState.Content.
     */
    public ComposableLambdaDispatcher(SurveyState state, Function1 function, Function function1, Function1 function2, Object modifier, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.handler = function;
        this.callback = function1;
        this.scope = function2;
        this.modifier = modifier;
    }

    /**
     * Fully generic form: every field comes from an argument, so each type must follow the branch
     * selected by caseIndex.
     */
    public ComposableLambdaDispatcher(Object state, Object callback, Object scope, Function handler, Object modifier, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.callback = callback;
        this.scope = scope;
        this.handler = handler;
        this.modifier = modifier;
    }

    /**
     * Fixes caseIndex at 3, placing the list in callback and the shape in state.
     */
    public ComposableLambdaDispatcher(List list, RoundedCornerShape shape, Modifier modifier, Function1 handler, Function1 scope, int flags) {
        caseIndex = 3;
        this.callback = list;
        this.state = shape;
        this.modifier = modifier;
        this.handler = handler;
        this.scope = scope;
    }

    /**
     * Fixes caseIndex at 1, the branch whose two arguments are lists rather than a Composer and
     * flags.
     */
    public ComposableLambdaDispatcher(Function2 function, SoftwareKeyboardController controller, CoroutineScope scope, MutableState state, MutableState state1) {
        caseIndex = 1;
        this.state = function;
        this.callback = controller;
        this.scope = scope;
        this.handler = state;
        this.modifier = state1;
    }

    /**
     * Fixes caseIndex at 8, the branch that builds its layout node inline from these five values.
     */
    public ComposableLambdaDispatcher(Modifier modifier, MutableState state, ComposableLambdaImpl contentLambda, BasicTextContextMenuProvider menuProvider, Function0 function) {
        caseIndex = 8;
        this.modifier = modifier;
        this.state = state;
        this.callback = contentLambda;
        this.scope = menuProvider;
        this.handler = function;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                {
                    Part part = (Part) this.state;
                    List list = (List) this.callback;
                    List list1 = (List) this.scope;
                    Function1 function = (Function1) this.handler;
                    Modifier modifier = (Modifier) this.modifier;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // Most branches pass updateChangedFlags(1). Case 9 passes 7, and case 8 takes
                    // its bits from the Integer argument instead.
                    BubbleMessageRowKt.f(part, list, list1, function, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 1:
                {
                    Function2 function = (Function2) this.state;
                    SoftwareKeyboardController controller = (SoftwareKeyboardController) this.callback;
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    MutableState state = (MutableState) this.handler;
                    MutableState state1 = (MutableState) this.modifier;
                    List list = (List) arg1;
                    List list1 = (List) arg2;
                    // getClass() on each list throws NullPointerException for a null list, before
                    // the function check.
                    list.getClass();
                    list1.getClass();
                    // Without a function the call does nothing. Otherwise the function receives
                    // both lists first, and only then does ConversationScreenKt.d run with the
                    // controller, scope and both states.
                    if (function != null) {
                        function.invoke(list, list1);
                        ConversationScreenKt.d(controller, scope, state, state1);
                    }
                    return unit;
                }
            case 2:
                {
                    Answer.MediaAnswer.MediaItem item = (Answer.MediaAnswer.MediaItem) this.state;
                    Function0 function = (Function0) this.callback;
                    Function0 function1 = (Function0) this.scope;
                    Function0 function2 = (Function0) this.handler;
                    Function0 function3 = (Function0) this.modifier;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    FileActionSheetKt.a(item, function, function1, function2, function3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    List list = (List) this.callback;
                    RoundedCornerShape shape = (RoundedCornerShape) this.state;
                    Modifier modifier = (Modifier) this.modifier;
                    Function1 function = (Function1) this.handler;
                    Function1 function1 = (Function1) this.scope;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    GroupedMediaKt.a(list, shape, modifier, function, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    HelpCenterViewModel model = (HelpCenterViewModel) this.state;
                    NavHostController controller = (NavHostController) this.scope;
                    String s = (String) this.handler;
                    List list = (List) this.callback;
                    Modifier modifier = (Modifier) this.modifier;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    HelpCenterScreenKt.b(model, controller, s, list, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 5:
                {
                    IntercomArticleSearchActivity activity = (IntercomArticleSearchActivity) this.state;
                    ArticleSearchState state = (ArticleSearchState) this.callback;
                    Function0 function = (Function0) this.scope;
                    Function1 function1 = (Function1) this.handler;
                    Function1 function2 = (Function1) this.modifier;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    int searchActivityTag = IntercomArticleSearchActivity.e;
                    // This branch is rendered by the stored search activity's own s method rather
                    // than by a top-level composable.
                    activity.s(state, function, function1, function2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    Modifier modifier = (Modifier) this.modifier;
                    IntercomButton$Style style = (IntercomButton$Style) this.state;
                    String s = (String) this.callback;
                    Integer integer = (Integer) this.scope;
                    Function0 function = (Function0) this.handler;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    IntercomButtonKt.a(modifier, style, s, integer, function, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    MediaUploadItem item = (MediaUploadItem) this.state;
                    Function0 function = (Function0) this.callback;
                    Function1 function1 = (Function1) this.handler;
                    Function1 function2 = (Function1) this.scope;
                    Modifier modifier = (Modifier) this.modifier;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    MediaItemsKt.a(item, function, function1, function2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                {
                    Modifier modifier = (Modifier) this.modifier;
                    MutableState state = (MutableState) this.state;
                    ComposableLambdaImpl contentLambda = (ComposableLambdaImpl) this.callback;
                    BasicTextContextMenuProvider menuProvider = (BasicTextContextMenuProvider) this.scope;
                    Function0 function = (Function0) this.handler;
                    Composer composer = (Composer) arg1;
                    int flagValue = (Integer) arg2;
                    // The low two bits of the incoming Integer decide what is passed to S. For 2,
                    // changed is false and bit is 0; for 3, changed is true and bit is 1; for 0,
                    // changed is true and bit is 0. Only a true result from S builds the node;
                    // otherwise V() is called.
                    boolean changed = (flagValue & 3) != 2;
                    int bit = flagValue & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(bit, changed)) {
                        Object cached = gapComposer.P();
                        // A new StateUpdateLambda is built only when P() returns the
                        // Composer.Companion.getEmpty() object itself (identity compare), and is then
                        // passed to m0. Otherwise whatever P() returned is used as the callback.
                        if (cached == Composer.Companion.getEmpty()) {
                            cached = new StateUpdateLambda(state, 11);
                            gapComposer.m0(cached);
                        }
                        // The callback, either reused from the slot or freshly made, becomes the
                        // onGloballyPositioned handler on the stored modifier.
                        Modifier decorated = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) cached);
                        MeasurePolicy policy = BoxKt.d(Alignment.Companion.a, true);
                        // The composer's long T is reduced to an int by Long.hashCode, which XORs
                        // its upper and lower 32 bits; the result is written into slot g below.
                        int hashCode = Long.hashCode(gapComposer.T);
                        PersistentCompositionLocalMap map = gapComposer.m();
                        // The modifier chain is resolved through ComposedModifierKt.c before f0()
                        // is called.
                        Modifier composed = ComposedModifierKt.c(gapComposer, decorated);
                        ComposeUiNode.l.getClass();
                        Function0 layoutNodeFactory = ComposeUiNode.Companion.b;
                        gapComposer.f0();
                        // The S field chooses between l with the node factory and p0(); the
                        // Updater writes follow either path.
                        if (gapComposer.S) {
                            gapComposer.l(layoutNodeFactory);
                        } else {
                            gapComposer.p0();
                        }
                        // The measure policy, the local map, the hash and the composed modifier
                        // are written in turn to the ComposeUiNode.Companion slots f, e, g and d,
                        // with Updater.b run on slot h just before the modifier.
                        Updater.c(gapComposer, policy, ComposeUiNode.Companion.f);
                        Updater.c(gapComposer, map, ComposeUiNode.Companion.e);
                        Updater.c(gapComposer, hashCode, ComposeUiNode.Companion.g);
                        Updater.b(gapComposer, ComposeUiNode.Companion.h);
                        Updater.c(gapComposer, composed, ComposeUiNode.Companion.d);
                        // The content lambda, given flags 0, and then the menu provider, given 6,
                        // both run after all slot writes and before q(true).
                        contentLambda.invoke(gapComposer, Integer.valueOf(0));
                        menuProvider.b(function, gapComposer, 6);
                        gapComposer.q(true);
                    } else {
                        gapComposer.V();
                    }
                    return unit;
                }
            case 9:
                {
                    Modifier modifier = (Modifier) this.modifier;
                    ArticleViewState.ReactionState state = (ArticleViewState.ReactionState) this.state;
                    Function0 function = (Function0) this.callback;
                    Function0 function1 = (Function0) this.scope;
                    Function0 function2 = (Function0) this.handler;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // This branch passes 7 to updateChangedFlags rather than 1.
                    ReactionsComponentKt.a(modifier, state, function, function1, function2, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                    return unit;
                }
            case 10:
                {
                    SurveyState state = (SurveyState) this.state;
                    Function1 function = (Function1) this.handler;
                    Function0 function1 = (Function0) this.callback;
                    Function1 function2 = (Function1) this.scope;
                    Function1 function3 = (Function1) this.modifier;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    SurveyComponentKt.a(state, function, function1, function2, function3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Any caseIndex outside 0 to 10 lands here, and state must then be a
            // SurveyState.Content, not only a SurveyState.
            default:
                {
                    SurveyState.Content content = (SurveyState.Content) this.state;
                    Function1 function = (Function1) this.handler;
                    Function1 function1 = (Function1) this.callback;
                    Function1 function2 = (Function1) this.scope;
                    Modifier modifier = (Modifier) this.modifier;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    SurveyComponentKt.b(content, function, function1, function2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
        }
    }
}
