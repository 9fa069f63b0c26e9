/*
 * A send callback for a message composer. When invoked, it sends the current text, clears the
 * input and then runs a follow-up callback. Both variants run the same steps, so the variant value
 * does not change behaviour. The MutableState is shared with the text field that owns it, which is
 * why clearing it here also empties what the user sees.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import io.intercom.android.sdk.m5.conversation.states.ComposerState;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposerSendLambda implements Function0 {
    public final int variant;
    public final Function2 sendAction;
    public final ComposerState.TextInput textInput;
    public final Function0 afterSend;
    public final MutableState textState;

    public ComposerSendLambda(Function2 function2, ComposerState.TextInput textInput, Function0 function0, MutableState mutableState, int variant) {
        this.variant = variant;
        this.sendAction = function2;
        this.textInput = textInput;
        this.afterSend = function0;
        this.textState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.textState;
        Function0 function0 = this.afterSend;
        ComposerState.TextInput textInput = this.textInput;
        Function2 function2 = this.sendAction;
        switch (variant) {
            case 0:
                float composerSize = MessageComposerKt.a;
                // Passes the text read through the value's a.b chain, together with the
                // TextInput's e value, to the send action; the text is read before the state is
                // cleared below, so the action gets what was typed.
                function2.invoke(((TextFieldValue) mutableState.getValue()).a.b, textInput.e);
                // Replaces the value with an empty TextFieldValue, the cursor at 0 and a mask
                // argument of 6.
                mutableState.setValue(new TextFieldValue("", 0L, 6));
                // Runs only after the text has been cleared, so the follow-up sees an empty input.
                function0.invoke();
                return unit;
            default:
                float composerSizeAlt = MessageComposerKt.a;
                function2.invoke(((TextFieldValue) mutableState.getValue()).a.b, textInput.e);
                mutableState.setValue(new TextFieldValue("", 0L, 6));
                function0.invoke();
                return unit;
        }
    }
}
