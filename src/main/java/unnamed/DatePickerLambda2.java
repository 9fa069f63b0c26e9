/*
 * Replays a date-picker question composable with a captured answer and two callbacks. Kind 0 calls
 * DatePickerQuestionKt.a and any other kind calls DatePickerQuestionKt.b, both with the same
 * arguments. Both paths set bit 0 of the captured changed value before updateChangedFlags and pass
 * on only that value, not the incoming flag argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DatePickerLambda2 implements Function2 {
   /**
    * 0 selects a. Every other value, including negatives, selects b.
    */
   public final int kind;
   public final Answer answer;
   public final Function1 onAnswer;
   public final Function0 onClose;
   public final int changed;

    /**
     * kind is stored as given with no range check.
     */
    public DatePickerLambda2 (Answer answer,  Function1 onAnswer,  Function0 onClose, int changed, int kind) {
        this.kind = kind;
      this.answer = answer;
      this.onAnswer = onAnswer;
      this.onClose = onClose;
      this.changed = changed;
    }

   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Answer answer = this.answer;
            Function1 onAnswer = this.onAnswer;
            Function0 onClose = this.onClose;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // For example, a captured changed of 6 becomes 7 before updateChangedFlags.
            int flags = this.changed | 1;
            DatePickerQuestionKt.a(answer, onAnswer, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
            return Unit.INSTANCE;
         }
         default: {
            Answer answer = this.answer;
            Function1 onAnswer = this.onAnswer;
            Function0 onClose = this.onClose;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // Same flag handling as kind 0, so both targets receive identical flags for the same
            // captured value.
            int flags = this.changed | 1;
            DatePickerQuestionKt.b(answer, onAnswer, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
            return Unit.INSTANCE;
         }
      }
   }
}
