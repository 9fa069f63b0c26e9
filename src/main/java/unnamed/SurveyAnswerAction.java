/*
 * A no-argument action that reports a numeric rating choice. It turns the option's value into a
 * string, wraps it as a single answer and passes it to the callback. The two constructors differ
 * only in argument order and set kind 0 or 1, and both branches send the same answer.
 */
package unnamed;

import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.models.Answer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SurveyAnswerAction implements Function0 {
    public final int kind;
    public final SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.NumericRatingOption option;
    public final Function1 callback;

    /**
     * Putting the callback first selects kind 0; the other constructor, with the option first,
     * selects kind 1.
     */
    public SurveyAnswerAction(Function1 callback, SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.NumericRatingOption option) {
        this.kind = 0;
        this.callback = callback;
        this.option = option;
    }

    public SurveyAnswerAction(SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.NumericRatingOption option, Function1 callback) {
        this.kind = 1;
        this.option = option;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int __kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 __callback = this.callback;
        SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.NumericRatingOption __option = this.option;
        switch (__kind) {
            case 0: {
                // For example, an option whose value is 4 sends a SingleAnswer holding "4". The
                // callback's return value is discarded, and Unit is returned.
                __callback.invoke(new Answer.SingleAnswer(String.valueOf(__option.getValue())));
                return unit;
            }
            default: {
                String stringValue = String.valueOf(__option.getValue());
                __callback.invoke(new Answer.SingleAnswer(stringValue));
                return unit;
            }
        }
    }
}
