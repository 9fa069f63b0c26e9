/*
 * Captures every argument for one conversation screen composition and replays them when Compose
 * calls it with a Composer and an int. invoke passes all captured values, in field order, to
 * ConversationScreenKt.b, then the composer, then three flag ints run through
 * RecomposeScopeImplKt.updateChangedFlags. The incoming int is unboxed and ignored, so only the
 * stored flags reach the call. No field is ever reassigned, so repeated invocations pass the same
 * references each time.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.states.ConversationUiState;
import io.intercom.android.sdk.m5.conversation.states.VoiceTranscriptionState;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ConversationContentLambda implements Function2 {
    /**
     * These fields exist only to be handed back out; their declaration order matches both the
     * constructor parameter order and the argument order in invoke, and ConversationScreenKt.b
     * receives them by position.
     */
    public final Modifier modifier;
    public final ConversationUiState uiState;
    public final SnackbarHostState snackbarHostState;
    /**
     * Function0, Function1 and Function2 fields take zero, one and two arguments; swapping two
     * handlers of the same arity would still compile but route events to the wrong place.
     */
    public final Function1 onDialogAction;
    public final Function1 onEventEmit;
    public final Function2 contentSlot;
    public final Function1 onItemChange;
    public final Function1 onItemSelect;
    public final Function1 onItemDismiss;
    public final Function0 onRetry;
    public final Function1 onNavigate;
    public final Function0 onBack;
    public final Function0 onAttach;
    public final Function0 onDetach;
    public final Function0 onRefresh;
    public final Function0 onScrollEnd;
    public final Function0 onClose;
    public final Function1 onTextChange;
    public final Function1 onSendClick;
    public final Function0 onCancelClick;
    public final Function1 onAttachmentClick;
    public final Function0 onReplyClick;
    public final Function1 onReactionClick;
    public final Function1 onLinkClick;
    public final Function1 onImageClick;
    public final Function1 onTimestampClick;
    public final Function1 onAvatarClick;
    public final Function1 onPartClick;
    public final Function1 onHelpClick;
    public final Function1 onVoiceToggle;
    /**
     * The list state and the flows are held by reference, so the screen reads whatever they
     * contain when it runs, not what they held at construction.
     */
    public final LazyListState listState;
    public final Function0 onBottomReached;
    public final Function2 onMessageAction;
    public final Function0 onKeyboardChange;
    public final SharedFlow eventFlow;
    public final Function2 onTranscriptAction;
    public final VoiceTranscriptionState voiceTranscriptionState;
    public final StateFlow uiStateFlow;
    public final Function0 onStartVoice;
    public final Function0 onStopVoice;
    public final Function0 onCancelVoice;
    public final Function0 onPreviewClick;
    public final Function1 onCardAction;
    public final Function1 onPollAction;
    public final Function0 onSurveyAction;
    public final StateFlow typingStateFlow;
    public final StateFlow presenceStateFlow;
    /**
     * The three ints are the flag words passed after the composer; they are fixed at construction
     * and identical on every invocation.
     */
    public final int changedFlags;
    public final int stateKey;
    public final int defaultFlags;

    /**
     * Each parameter is stored into its like-named field with no checks, so a null is accepted
     * here and only matters once the screen uses it.
     */
    public ConversationContentLambda(Modifier modifier, ConversationUiState uiState, SnackbarHostState snackbarHostState, Function1 onDialogAction, Function1 onEventEmit, Function2 contentSlot, Function1 onItemChange, Function1 onItemSelect, Function1 onItemDismiss, Function0 onRetry, Function1 onNavigate, Function0 onBack, Function0 onAttach, Function0 onDetach, Function0 onRefresh, Function0 onScrollEnd, Function0 onClose, Function1 onTextChange, Function1 onSendClick, Function0 onCancelClick, Function1 onAttachmentClick, Function0 onReplyClick, Function1 onReactionClick, Function1 onLinkClick, Function1 onImageClick, Function1 onTimestampClick, Function1 onAvatarClick, Function1 onPartClick, Function1 onHelpClick, Function1 onVoiceToggle, LazyListState listState, Function0 onBottomReached, Function2 onMessageAction, Function0 onKeyboardChange, SharedFlow eventFlow, Function2 onTranscriptAction, VoiceTranscriptionState voiceTranscriptionState, StateFlow uiStateFlow, Function0 onStartVoice, Function0 onStopVoice, Function0 onCancelVoice, Function0 onPreviewClick, Function1 onCardAction, Function1 onPollAction, Function0 onSurveyAction, StateFlow typingStateFlow, StateFlow presenceStateFlow, int changedFlags, int stateKey, int defaultFlags) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.snackbarHostState = snackbarHostState;
        this.onDialogAction = onDialogAction;
        this.onEventEmit = onEventEmit;
        this.contentSlot = contentSlot;
        this.onItemChange = onItemChange;
        this.onItemSelect = onItemSelect;
        this.onItemDismiss = onItemDismiss;
        this.onRetry = onRetry;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.onAttach = onAttach;
        this.onDetach = onDetach;
        this.onRefresh = onRefresh;
        this.onScrollEnd = onScrollEnd;
        this.onClose = onClose;
        this.onTextChange = onTextChange;
        this.onSendClick = onSendClick;
        this.onCancelClick = onCancelClick;
        this.onAttachmentClick = onAttachmentClick;
        this.onReplyClick = onReplyClick;
        this.onReactionClick = onReactionClick;
        this.onLinkClick = onLinkClick;
        this.onImageClick = onImageClick;
        this.onTimestampClick = onTimestampClick;
        this.onAvatarClick = onAvatarClick;
        this.onPartClick = onPartClick;
        this.onHelpClick = onHelpClick;
        this.onVoiceToggle = onVoiceToggle;
        this.listState = listState;
        this.onBottomReached = onBottomReached;
        this.onMessageAction = onMessageAction;
        this.onKeyboardChange = onKeyboardChange;
        this.eventFlow = eventFlow;
        this.onTranscriptAction = onTranscriptAction;
        this.voiceTranscriptionState = voiceTranscriptionState;
        this.uiStateFlow = uiStateFlow;
        this.onStartVoice = onStartVoice;
        this.onStopVoice = onStopVoice;
        this.onCancelVoice = onCancelVoice;
        this.onPreviewClick = onPreviewClick;
        this.onCardAction = onCardAction;
        this.onPollAction = onPollAction;
        this.onSurveyAction = onSurveyAction;
        this.typingStateFlow = typingStateFlow;
        this.presenceStateFlow = presenceStateFlow;
        this.changedFlags = changedFlags;
        this.stateKey = stateKey;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number; other types throw
        // ClassCastException before the screen is called.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changedFlags is ORed with 1 first, setting its lowest bit, which in Compose's
        // changed-flag encoding forces recomposition instead of skipping; 0b0110 becomes 0b0111.
        // stateKey and defaultFlags go through updateChangedFlags without that bit.
        ConversationScreenKt.b(this.modifier, this.uiState, this.snackbarHostState, this.onDialogAction, this.onEventEmit, this.contentSlot, this.onItemChange, this.onItemSelect, this.onItemDismiss, this.onRetry, this.onNavigate, this.onBack, this.onAttach, this.onDetach, this.onRefresh, this.onScrollEnd, this.onClose, this.onTextChange, this.onSendClick, this.onCancelClick, this.onAttachmentClick, this.onReplyClick, this.onReactionClick, this.onLinkClick, this.onImageClick, this.onTimestampClick, this.onAvatarClick, this.onPartClick, this.onHelpClick, this.onVoiceToggle, this.listState, this.onBottomReached, this.onMessageAction, this.onKeyboardChange, this.eventFlow, this.onTranscriptAction, this.voiceTranscriptionState, this.uiStateFlow, this.onStartVoice, this.onStopVoice, this.onCancelVoice, this.onPreviewClick, this.onCardAction, this.onPollAction, this.onSurveyAction, this.typingStateFlow, this.presenceStateFlow, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.stateKey), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        // Unit satisfies the Function2 contract; the screen's output goes into the composer, not
        // the return value.
        return Unit.INSTANCE;
    }
}
