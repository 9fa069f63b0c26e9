/*
 * Holds up to six arguments in generic slots and, when invoked with a Composer, casts them back
 * and calls one of six composables chosen by mode. Each constructor decides which slot holds which
 * argument, and invoke must read the same slots for that mode, so the two have to change together.
 * Modes 0, 1 and 5 are fixed by their constructors. The survey-question constructor takes its mode
 * from the caller, and modes 2, 3 and 4 lead to the multiple-choice, numeric-rating and
 * single-choice composables.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.states.TopAppBarUiState;
import io.intercom.android.sdk.m5.conversation.ui.components.ConversationTopAppBarKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputType;
import io.intercom.android.sdk.m5.conversation.ui.components.row.TicketStatusRowKt;
import io.intercom.android.sdk.survey.SurveyUiColors;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.NumericRatingQuestionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * Selects the branch in invoke, and any value above 4 reaches the ticket status row branch.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * In the mode 0 constructor, the action goes into third and the callback into fourth, out of
     * parameter order.
     */
    public ComposeContentLambda2(Modifier modifier, CameraInputType cameraInputType, Function1 callback, Function0 action, Function0 otherAction, ComposableLambdaImpl content, int changed) {
        this.mode = 0;
        this.first = modifier;
        this.second = cameraInputType;
        this.fourth = callback;
        this.third = action;
        this.fifth = otherAction;
        this.sixth = content;
    }

    /**
     * In the mode 1 constructor, the third action is stored in second, so slots follow no
     * parameter order. Case 1 of invoke reverses exactly this mapping.
     */
    public ComposeContentLambda2(TopAppBarUiState topAppBarUiState, Function0 action, Function0 secondAction, Function0 thirdAction, Function1 callback, Function1 otherCallback, int changed) {
        this.mode = 1;
        this.first = topAppBarUiState;
        this.third = action;
        this.fifth = secondAction;
        this.second = thirdAction;
        this.fourth = callback;
        this.sixth = otherCallback;
    }

    /**
     * The question model is stored as the general type, but invoke casts it to the subtype for the
     * given mode. Passing mode 2 with a single-choice model, for example, fails with
     * ClassCastException only when invoke runs.
     */
    public ComposeContentLambda2(Modifier modifier, SurveyData.Step.Question.QuestionModel questionModel, Answer answer, Function1 onAnswer, SurveyUiColors surveyUiColors, Function2 content, int changed, int mode) {
        this.mode = mode;
        this.first = modifier;
        this.second = questionModel;
        this.third = answer;
        this.fourth = onAnswer;
        this.fifth = surveyUiColors;
        this.sixth = content;
    }

    /**
     * The texts go into slots second, fourth, third, fifth and sixth, with the modifier in first,
     * and the default branch reads them back in that same order.
     */
    public ComposeContentLambda2(String firstText, String secondText, String thirdText, Modifier modifier, String fourthText, String fifthText, int changed) {
        this.mode = 5;
        this.second = firstText;
        this.fourth = secondText;
        this.third = thirdText;
        this.first = modifier;
        this.fifth = fourthText;
        this.sixth = fifthText;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int currentMode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object sixthValue = this.sixth;
        Object fifthValue = this.fifth;
        Object firstValue = this.first;
        Object thirdValue = this.third;
        Object fourthValue = this.fourth;
        Object secondValue = this.second;
        switch (currentMode) {
            case 0: {
                Modifier modifier = (Modifier) firstValue;
                CameraInputType cameraInputType = (CameraInputType) secondValue;
                Function1 callback = (Function1) fourthValue;
                Function0 action = (Function0) thirdValue;
                Function0 otherAction = (Function0) fifthValue;
                ComposableLambdaImpl content = (ComposableLambdaImpl) sixthValue;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                CameraInputButtonKt.a(modifier, cameraInputType, callback, action, otherAction, content, composer, RecomposeScopeImplKt.updateChangedFlags(196657));
                return unit;
            }
            case 1: {
                TopAppBarUiState topAppBarUiState = (TopAppBarUiState) firstValue;
                Function0 action = (Function0) thirdValue;
                Function0 secondAction = (Function0) fifthValue;
                Function0 thirdAction = (Function0) secondValue;
                Function1 callback = (Function1) fourthValue;
                Function1 otherCallback = (Function1) sixthValue;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ConversationTopAppBarKt.a(topAppBarUiState, action, secondAction, thirdAction, callback, otherCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Cases 2 to 4 differ only in the subtype the question model is cast to and in the
            // composable they call.
            case 2: {
                Modifier modifier = (Modifier) firstValue;
                SurveyData.Step.Question.MultipleChoiceQuestionModel multipleChoiceQuestionModel = (SurveyData.Step.Question.MultipleChoiceQuestionModel) secondValue;
                Answer answer = (Answer) thirdValue;
                Function1 onAnswer = (Function1) fourthValue;
                SurveyUiColors surveyUiColors = (SurveyUiColors) fifthValue;
                Function2 content = (Function2) sixthValue;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                MultipleChoiceQuestionKt.a(modifier, multipleChoiceQuestionModel, answer, onAnswer, surveyUiColors, content, composer, RecomposeScopeImplKt.updateChangedFlags(196609));
                return unit;
            }
            case 3: {
                Modifier modifier = (Modifier) firstValue;
                SurveyData.Step.Question.NumericRatingQuestionModel numericRatingQuestionModel = (SurveyData.Step.Question.NumericRatingQuestionModel) secondValue;
                Answer answer = (Answer) thirdValue;
                Function1 onAnswer = (Function1) fourthValue;
                SurveyUiColors surveyUiColors = (SurveyUiColors) fifthValue;
                Function2 content = (Function2) sixthValue;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                NumericRatingQuestionKt.a(modifier, numericRatingQuestionModel, answer, onAnswer, surveyUiColors, content, composer, RecomposeScopeImplKt.updateChangedFlags(196609));
                return unit;
            }
            case 4: {
                Modifier modifier = (Modifier) firstValue;
                SurveyData.Step.Question.SingleChoiceQuestionModel singleChoiceQuestionModel = (SurveyData.Step.Question.SingleChoiceQuestionModel) secondValue;
                Answer answer = (Answer) thirdValue;
                Function1 onAnswer = (Function1) fourthValue;
                SurveyUiColors surveyUiColors = (SurveyUiColors) fifthValue;
                Function2 content = (Function2) sixthValue;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                SingleChoiceQuestionKt.a(modifier, singleChoiceQuestionModel, answer, onAnswer, surveyUiColors, content, composer, RecomposeScopeImplKt.updateChangedFlags(196609));
                return unit;
            }
            // Reached for mode 5 and any other unhandled value, and it assumes the string layout
            // of the fifth constructor.
            default: {
                String firstText = (String) secondValue;
                String secondText = (String) fourthValue;
                String thirdText = (String) thirdValue;
                Modifier modifier = (Modifier) firstValue;
                String fourthText = (String) fifthValue;
                String fifthText = (String) sixthValue;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                TicketStatusRowKt.a(firstText, secondText, thirdText, modifier, fourthText, fifthText, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
