/*
 * Compose callback that, depending on the kind, stores a value in a MutableState and forwards that
 * value, or something derived from it, to a wrapped Function1, returning Unit in every case. The
 * two constructors differ only in argument order.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.TextLayoutResult;

import io.intercom.android.sdk.survey.ui.models.Answer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateCallback implements Function1 {
    public final int kind;
    public final MutableState state;
    public final Function1 callback;

    public StateCallback(Function1 function1, MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
        this.callback = function1;
    }

    public StateCallback(MutableState mutableState, Function1 function1, int i) {
        this.kind = i;
        this.state = mutableState;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        Function1 function1 = this.callback;
        // Kinds 0 and 4 store the value before calling the callback, so the callback already sees
        // the updated state.
        switch (this.kind) {
            case 0:
                TextLayoutResult result = (TextLayoutResult) obj;
                mutableState.setValue(result);
                function1.invoke(result);
                return unit;
            case 1:
                // Kind 1 needs a layout already held in the state. While the state holds null, the
                // offset is dropped and the callback is not called.
                long position = ((Offset) obj).a;
                TextLayoutResult textLayoutResult = (TextLayoutResult) mutableState.getValue();
                if (textLayoutResult != null) {
                    function1.invoke(textLayoutResult.b.g(position));
                }
                return unit;
            case 2:
                Answer answer = (Answer) obj;
                // getClass acts as a null check: a null answer throws before the callback runs or
                // the state is reset to false.
                answer.getClass();
                function1.invoke(answer);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                Answer selectedAnswer = (Answer) obj;
                selectedAnswer.getClass();
                function1.invoke(selectedAnswer);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                String text = (String) obj;
                mutableState.setValue(text);
                function1.invoke(text);
                return unit;
            default:
                // The default kind passes whether layoutResult.b.f is greater than 1, and sets the
                // state to true only after the callback returns.
                TextLayoutResult layoutResult = (TextLayoutResult) obj;
                layoutResult.getClass();
                function1.invoke(Boolean.valueOf(layoutResult.b.f > 1));
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
