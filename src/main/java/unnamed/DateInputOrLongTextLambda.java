/*
 * Composable callback that re-enters one of two composables with arguments captured at
 * construction. The two constructors fill the same eight untyped fields, each holding a different
 * argument per variant. invoke casts them back according to variant: variant 0 calls
 * DateInputKt.DateInputContent and variant 1 calls LongTextQuestionKt.a. Each call gets the
 * caller's composer and flags that RecomposeScopeImplKt.updateChangedFlags computes from a fixed
 * constant. The incoming changed argument is only unboxed.
 */
package unnamed;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import io.intercom.android.sdk.survey.SurveyUiColors;
import io.intercom.android.sdk.survey.ValidationError;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.text.LongTextQuestionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DateInputOrLongTextLambda implements Function2 {
   // 0 = date input, 1 = long text question
   public final int variant;
   /**
    * Holds selectedDate for variant 0 and the Modifier for variant 1. The other shared fields
    * below also change meaning with the variant, so each cast in invoke must match the constructor
    * that set variant.
    */
   public final Object value;
   public final Object model;
   public final Object range;
   /**
    * The one shared field with the same Function1 type in both variants: onDateChange for variant
    * 0, onAnswer for variant 1.
    */
   public final Function1 callback;
   public final Object formatter;
   public final Object dates;
   public final Object colors;
   public final Object requester;

   /**
    * Fixes variant at 0 and stores each argument in the field that the date branch of invoke casts
    * back.
    */
   public DateInputOrLongTextLambda(Long selectedDate, Function1 onDateChange, CalendarModel calendarModel, IntRange yearRange, DatePickerFormatter dateFormatter, SelectableDates selectableDates, DatePickerColors pickerColors, FocusRequester focusRequester, int changed) {
      this.variant = 0;
      this.value = selectedDate;
      this.callback = onDateChange;
      this.model = calendarModel;
      this.range = yearRange;
      this.formatter = dateFormatter;
      this.dates = selectableDates;
      this.colors = pickerColors;
      this.requester = focusRequester;
   }

   /**
    * Fixes variant at 1. The answer goes in range, surveyColors in formatter, validationError in
    * dates, onImeAction in colors and questionHeader in requester.
    */
   public DateInputOrLongTextLambda(Modifier modifier, SurveyData.Step.Question.LongTextQuestionModel questionModel, Answer answer, Function1 onAnswer, SurveyUiColors surveyColors, ValidationError validationError, Function1 onImeAction, Function2 questionHeader, int changed) {
      this.variant = 1;
      this.value = modifier;
      this.model = questionModel;
      this.range = answer;
      this.callback = onAnswer;
      this.formatter = surveyColors;
      this.dates = validationError;
      this.colors = onImeAction;
      this.requester = questionHeader;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      switch (this.variant) {
         case 0:
            Long selectedDate = (Long)this.value;
            CalendarModel calendarModel = (CalendarModel)this.model;
            IntRange yearRange = (IntRange)this.range;
            DatePickerFormatter dateFormatter = (DatePickerFormatter)this.formatter;
            SelectableDates selectableDates = (SelectableDates)this.dates;
            DatePickerColors pickerColors = (DatePickerColors)this.colors;
            FocusRequester focusRequester = (FocusRequester)this.requester;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // The flags come from the constant 1, not from changedArg.
            int dateFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            DateInputKt.DateInputContent(selectedDate, this.callback, calendarModel, yearRange, dateFormatter, selectableDates, pickerColors, focusRequester, composer, dateFlags);
            break;
         default:
            Modifier modifier = (Modifier)this.value;
            SurveyData.Step.Question.LongTextQuestionModel questionModel = (SurveyData.Step.Question.LongTextQuestionModel)this.model;
            Answer answer = (Answer)this.range;
            SurveyUiColors surveyColors = (SurveyUiColors)this.formatter;
            ValidationError validationError = (ValidationError)this.dates;
            Function1 onImeAction = (Function1)this.colors;
            Function2 questionHeader = (Function2)this.requester;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // This branch uses its own fixed constant, which goes through updateChangedFlags
            // before reaching LongTextQuestionKt.a.
            int textFlags = RecomposeScopeImplKt.updateChangedFlags(12582913);
            // Here this.callback is onAnswer, passed in the fourth position.
            LongTextQuestionKt.a(modifier, questionModel, answer, this.callback, surveyColors, validationError, onImeAction, questionHeader, composer, textFlags);
      }

      return Unit.INSTANCE;
   }
}
