/*
 * Holds the arguments of one composable call so it can be run again later with a Composer and a
 * changed-flag value. The first constructor captures a NavHost call and takes its tag from the
 * caller; the second captures a ShortTextQuestionKt.a call and fixes the tag at 3. The same Object
 * fields carry different types depending on the constructor, and invoke casts them back according
 * to the tag, so the tag and the stored values must come from the same constructor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import io.intercom.android.sdk.survey.SurveyUiColors;
import io.intercom.android.sdk.survey.ValidationError;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.text.ShortTextQuestionKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    /**
     * alignment, content, controller, graph and trailingContent are shared slots whose type
     * depends on the tag: for example controller holds a NavHostController under tags 0 to 2 but a
     * ShortTextQuestionModel under tag 3.
     */
    public final Object alignment;
    public final Object content;
    public final Object controller;
    public final int tag;
    public final Function trailingContent;
    public final Function1 onAction;
    public final Function1 onValueChange;
    public final Object graph;
    public final Modifier modifier;
    /**
     * changed is the caller's changed-flag value; invoke sets its low bit before passing it on,
     * while changedRepeat is passed through untouched.
     */
    public final int changed;
    public final int changedRepeat;

    /**
     * Tags 0, 1 and 2 all lead to the same NavHost call in invoke, so any of them works here; a
     * tag of 3 or more would send invoke to the survey branch and fail its casts.
     */
    public ComposeContentLambda(NavHostController navHostController, NavGraph navGraph, Modifier modifier, Alignment alignment, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i, int i2, int i3) {
        this.tag = i3;
        this.controller = navHostController;
        this.graph = navGraph;
        this.modifier = modifier;
        this.alignment = alignment;
        this.onAction = function1;
        this.onValueChange = function12;
        this.content = function13;
        this.trailingContent = function14;
        this.changed = i;
        this.changedRepeat = i2;
    }

    /**
     * Stores the question model in controller, the answer in graph, the colors in alignment and
     * the validation error in content, matching the casts in the default branch of invoke.
     */
    public ComposeContentLambda(Modifier modifier, SurveyData.Step.Question.ShortTextQuestionModel shortTextQuestionModel, Answer answer, Function1 function1, SurveyUiColors surveyUiColors, ValidationError validationError, Function1 function12, Function2 function2, int i, int i2) {
        this.tag = 3;
        this.modifier = modifier;
        this.controller = shortTextQuestionModel;
        this.graph = answer;
        this.onAction = function1;
        this.alignment = surveyUiColors;
        this.content = validationError;
        this.onValueChange = function12;
        this.trailingContent = function2;
        this.changed = i;
        this.changedRepeat = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.tag;
        Object obj3 = this.content;
        Object obj4 = this.controller;
        Object obj5 = this.graph;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changed;
        switch (i) {
            case 0:
                NavHostController navHostController = (NavHostController) obj4;
                NavGraph navGraph = (NavGraph) obj5;
                Modifier modifier = this.modifier;
                Alignment alignment = (Alignment) this.alignment;
                Function1 function1 = this.onAction;
                Function1 function12 = this.onValueChange;
                Function1 function13 = (Function1) obj3;
                Function1 function14 = (Function1) this.trailingContent;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The stored changed flags are ORed with 1 and passed through
                // RecomposeScopeImplKt.updateChangedFlags before reaching NavHost; for example a
                // stored changed of 6 is sent in as updateChangedFlags(7).
                int a = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                NavHostKt.NavHost(navHostController, navGraph, modifier, alignment, function1, function12, function13, function14, composer, a, this.changedRepeat);
                return unit;
            case 1:
                NavHostController navHostController2 = (NavHostController) obj4;
                NavGraph navGraph2 = (NavGraph) obj5;
                Modifier modifier2 = this.modifier;
                Alignment alignment2 = (Alignment) this.alignment;
                Function1 function15 = this.onAction;
                Function1 function16 = this.onValueChange;
                Function1 function17 = (Function1) obj3;
                Function1 function18 = (Function1) this.trailingContent;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                NavHostKt.NavHost(navHostController2, navGraph2, modifier2, alignment2, function15, function16, function17, function18, composer2, a2, this.changedRepeat);
                return unit;
            case 2:
                NavHostController navHostController3 = (NavHostController) obj4;
                NavGraph navGraph3 = (NavGraph) obj5;
                Modifier modifier3 = this.modifier;
                Alignment alignment3 = (Alignment) this.alignment;
                Function1 function19 = this.onAction;
                Function1 function110 = this.onValueChange;
                Function1 function111 = (Function1) obj3;
                Function1 function112 = (Function1) this.trailingContent;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int a3 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                NavHostKt.NavHost(navHostController3, navGraph3, modifier3, alignment3, function19, function110, function111, function112, composer3, a3, this.changedRepeat);
                return unit;
            // Every tag other than 0, 1 and 2 lands here, which only the second constructor should
            // produce, since this branch relies on the survey types stored in the shared slots.
            default:
                ShortTextQuestionKt.a(this.modifier, (SurveyData.Step.Question.ShortTextQuestionModel) obj4, (Answer) obj5, this.onAction, (SurveyUiColors) this.alignment, (ValidationError) obj3, this.onValueChange, (Function2) this.trailingContent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.changedRepeat);
                return unit;
        }
    }
}
