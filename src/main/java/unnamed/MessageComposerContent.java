/*
 * Holds every argument of one MessageComposerKt.b call so that the call can be replayed later with
 * a fresh Composer. invoke takes the Composer and an Integer, sets the low bit of the stored flags
 * and runs them through updateChangedFlags. It then calls MessageComposerKt.b with the stored
 * values in order, followed by the composer and both flag words. All fields are final, so every
 * replay passes the same lambdas, flows and state objects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.states.ComposerState;
import io.intercom.android.sdk.m5.conversation.states.VoiceTranscriptionState;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class MessageComposerContent implements Function2 {
    public final SharedFlow events;
    /**
     * Passed to the call unchanged, unlike flags.
     */
    public final int extraFlags;
    /**
     * Never passed as stored: invoke ORs in 1 and runs the result through updateChangedFlags.
     */
    public final int flags;
    public final Modifier modifier;
    public final Function0 onAttach;
    public final Function0 onBlur;
    public final Function0 onClear;
    public final Function0 onEmojiClick;
    public final Function0 onFocus;
    public final Function1 onHeightChange;
    public final Function0 onKeyboardDismiss;
    public final Function1 onSelectionChange;
    public final Function2 onSend;
    public final Function1 onTextChange;
    public final Function1 onTyping;
    public final Function0 onVoiceStart;
    public final Function0 onVoiceStop;
    public final ComposerState.TextInput textInput;
    public final VoiceTranscriptionState transcriptionState;
    public final StateFlow visibleState;

    /**
     * The parameter order matches the argument order of the call in invoke, not the field order
     * above; adding a parameter means keeping both in step.
     */
    public MessageComposerContent(Modifier modifier, Function2 onSend, ComposerState.TextInput textInput, Function0 onVoiceStart, Function0 onVoiceStop, Function1 onTextChange, Function1 onSelectionChange, Function0 onAttach, SharedFlow events, VoiceTranscriptionState transcriptionState, StateFlow visibleState, Function0 onFocus, Function0 onBlur, Function0 onEmojiClick, Function0 onKeyboardDismiss, Function1 onTyping, Function1 onHeightChange, Function0 onClear, int flags, int extraFlags) {
        this.modifier = modifier;
        this.onSend = onSend;
        this.textInput = textInput;
        this.onVoiceStart = onVoiceStart;
        this.onVoiceStop = onVoiceStop;
        this.onTextChange = onTextChange;
        this.onSelectionChange = onSelectionChange;
        this.onAttach = onAttach;
        this.events = events;
        this.transcriptionState = transcriptionState;
        this.visibleState = visibleState;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.onEmojiClick = onEmojiClick;
        this.onKeyboardDismiss = onKeyboardDismiss;
        this.onTyping = onTyping;
        this.onHeightChange = onHeightChange;
        this.onClear = onClear;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * The first argument must be a Composer and the second an Integer; the Integer's value is
     * never used.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags 6 become 7 here, while 7 stays 7, so the low bit is always set on entry to
        // updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Arguments go in constructor order, followed by the composer, the updated flags and
        // extraFlags.
        MessageComposerKt.b(this.modifier, this.onSend, this.textInput, this.onVoiceStart, this.onVoiceStop, this.onTextChange, this.onSelectionChange, this.onAttach, this.events, this.transcriptionState, this.visibleState, this.onFocus, this.onBlur, this.onEmojiClick, this.onKeyboardDismiss, this.onTyping, this.onHeightChange, this.onClear, composer, updatedFlags, this.extraFlags);
        // Returns Unit so Kotlin callers of Function2 get a Unit result.
        return Unit.INSTANCE;
    }
}
