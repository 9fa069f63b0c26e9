/*
 * Composable callback that re-invokes one of two date picker question composables with a captured
 * modifier, answer and answer callback. Variant 0 calls DatePickerQuestionKt.c and any other
 * variant calls DatePickerQuestionKt.e, both with the caller's composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DatePickerQuestionLambda implements Function2 {
   // Selects which of the two date picker composables is invoked
   public final int variant;
   public final Modifier modifier;
   public final Answer answer;
   public final Function1 onAnswer;
   /**
    * Changed flags captured from the original call. Bit 0 is forced on with | 1 before
    * updateChangedFlags; for example 4 becomes 5 and 5 stays 5.
    */
   public final int changedFlags;

   public DatePickerQuestionLambda(Modifier modifier, Answer answer, Function1 onAnswer, int changedFlags, int variant) {
      this.variant = variant;
      this.modifier = modifier;
      this.answer = answer;
      this.onAnswer = onAnswer;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Modifier modifier;
      Composer composer;
      switch (this.variant) {
         case 0:
            modifier = this.modifier;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // Only the captured changedFlags feed this call; changedArg is unboxed and discarded.
            DatePickerQuestionKt.c(modifier, this.answer, this.onAnswer, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            break;
         default:
            modifier = this.modifier;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            DatePickerQuestionKt.e(modifier, this.answer, this.onAnswer, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
      }

      return Unit.INSTANCE;
   }
}
