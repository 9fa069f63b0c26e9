/*
 * Packs four captured objects and a type tag into one Function0, and invoke casts the slots back
 * according to type. Type 0 clears a menu state and reports a chosen header menu item to two
 * callbacks. Type 1 turns a date picker's selection into a date-time answer, or runs a fallback
 * when nothing is selected. Type 2 rebuilds an infinite transition's animation when its endpoints
 * change, and any other type installs three spring specs on a sheet state. Each constructor
 * decides which slot holds which object, so the casts in invoke must match the constructor that
 * was used.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import io.intercom.android.sdk.Injector;
import io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem;
import io.intercom.android.sdk.m5.conversation.ui.components.ConversationKebabKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Function0 {
    /**
     * Selects the branch in invoke; the first two constructors fix it at 1 and 0, and the third
     * takes it from the caller.
     */
    public final int type;
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;

    /**
     * The success callback goes into second and the fallback into fourth, which is where case 1
     * reads them.
     */
    public ActionRunner(DatePickerState datePickerState, Answer answer, Function1 function1, Function0 function0) {
        this.type = 1;
        this.first = datePickerState;
        this.third = answer;
        this.second = function1;
        this.fourth = function0;
    }

    /**
     * Unlike the other constructors, this one stores the item in fourth and the second callback in
     * third, matching where case 0 reads them.
     */
    public ActionRunner(MutableState mutableState, Function1 function1, HeaderMenuItem headerMenuItem, Function1 function12) {
        this.type = 0;
        this.first = mutableState;
        this.second = function1;
        this.fourth = headerMenuItem;
        this.third = function12;
    }

    /**
     * Used for type 2 and for the sheet branch. Passing 0 or 1 here would make invoke cast these
     * slots to the menu or date picker types and fail with ClassCastException. For type 2, first
     * and third hold the initial and target values, second the animation state and fourth an
     * InfiniteRepeatableSpec.
     */
    public ActionRunner(Object obj, Object obj2, Object obj3, AnimationSpec animationSpec, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = animationSpec;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        switch (i) {
            case 0:
                MutableState mutableState = (MutableState) this.first;
                Function1 function1 = (Function1) this.second;
                HeaderMenuItem headerMenuItem = (HeaderMenuItem) this.fourth;
                Function1 function12 = (Function1) this.third;
                // The state is set to false before either callback runs, so both callbacks already
                // see it false.
                mutableState.setValue(Boolean.FALSE);
                function1.invoke(headerMenuItem);
                // The second callback gets the result of ConversationKebabKt.c for the item with
                // true, not the item itself.
                function12.invoke(ConversationKebabKt.c(headerMenuItem, true));
                return Unit.INSTANCE;
            case 1:
                DatePickerState datePickerState = (DatePickerState) this.first;
                Answer answer = (Answer) this.third;
                Function1 function13 = (Function1) this.second;
                Function0 function0 = (Function0) this.fourth;
                Long selectedMillis = datePickerState.getSelectedDateMillis();
                // A null selection means no date is picked, so the fallback Function0 runs instead
                // of the answer callback.
                if (selectedMillis != null) {
                    Answer.DateTimeAnswer dateTimeAnswer;
                    // Only a DateTimeAnswer takes this path; any other Answer subtype, or null,
                    // falls to the else branch and gets a newly built answer.
                    if (answer instanceof Answer.DateTimeAnswer) {
                        dateTimeAnswer = Answer.DateTimeAnswer.b((Answer.DateTimeAnswer) answer, selectedMillis.longValue(), 0, 0, 6);
                    } else {
                        // No previous answer: take the hour and minute from the current time
                        Injector.a().getClass();
                        // Both Date objects are built from this single reading, so the hour and
                        // minute come from the same instant, in the device's default time zone.
                        long currentTimeMillis = System.currentTimeMillis();
                        List time = DatePickerQuestionKt.f(new Date(currentTimeMillis).getHours(), new Date(currentTimeMillis).getMinutes());
                        // Each element returned by DatePickerQuestionKt.f is parsed with
                        // Integer.parseInt, so a non-numeric string throws NumberFormatException.
                        // Element 0 goes to the first constructor argument and element 1 to the
                        // second, ahead of the selected millis.
                        dateTimeAnswer = new Answer.DateTimeAnswer(Integer.parseInt((String) time.get(0)), Integer.parseInt((String) time.get(1)), selectedMillis.longValue());
                    }
                    function13.invoke(dateTimeAnswer);
                } else {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                InfiniteTransition.TransitionAnimationState transitionAnimationState = (InfiniteTransition.TransitionAnimationState) this.second;
                InfiniteRepeatableSpec infiniteRepeatableSpec = (InfiniteRepeatableSpec) this.fourth;
                Object initialValue = this.first;
                Object targetValue = this.third;
                // Nothing is rebuilt unless the initial or target value differs, by equals, from
                // the pair stored in a and b. For example, a stored 0f and 1f with a new 0f and 1f
                // returns at once, while a new target of 2f rebuilds. initialValue must be
                // non-null, since equals is called on it.
                if (!initialValue.equals(transitionAnimationState.a) || !targetValue.equals(transitionAnimationState.b)) {
                    transitionAnimationState.a = initialValue;
                    transitionAnimationState.b = targetValue;
                    TwoWayConverter twoWayConverter = transitionAnimationState.c;
                    // A new TargetBasedAnimation replaces the old one, reusing the state's own
                    // converter with the spec taken from fourth.
                    transitionAnimationState.e = new TargetBasedAnimation(infiniteRepeatableSpec, twoWayConverter, initialValue, targetValue, null);
                    ((SnapshotMutableStateImpl) transitionAnimationState.this$0.b).setValue(Boolean.TRUE);
                    transitionAnimationState.f = false;
                    transitionAnimationState.g = true;
                }
                return Unit.INSTANCE;
            default:
                SheetState sheetState = (SheetState) this.first;
                SpringSpec springSpec = (SpringSpec) this.second;
                SpringSpec springSpec2 = (SpringSpec) this.third;
                SpringSpec springSpec3 = (SpringSpec) this.fourth;
                int i2 = ModalBottomSheetKt.b;
                // The specs are assigned in slot order: second to e, third to f and fourth to c.
                // Swapping the constructor arguments would swap which sheet fields they set.
                sheetState.e = springSpec;
                sheetState.f = springSpec2;
                sheetState.c = springSpec3;
                return Unit.INSTANCE;
        }
    }
}
