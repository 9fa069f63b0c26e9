/*
 * Captures all arguments of a StreamingMessageListKt.a call at construction and repeats that call
 * each time it is invoked with a Composer. The second argument of invoke is not read. The stored
 * messages, the two StateFlows, modifier, list state, callbacks and booleans are passed in
 * constructor order, with the Composer, a changed value and the stored default flags appended. The
 * call returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.ui.components.StreamingMessageListKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class StreamingMessageListContent implements Function2 {
   public final Function1 onAttachmentClick;
   public final Function1 onFeedbackClick;
   public final Function1 onLinkClick;
   public final Function1 onMessageClick;
   public final Function1 onReplyClick;
   public final Function1 onScroll;
   public final Function1 onVisible;
   /**
    * These are the bit flags given as defaultFlags at construction, passed unchanged as the last
    * argument of every call.
    */
   public final int $$default;
   public final List $messages;
   public final LazyListState $listState;
   public final Function2 $onSend;
   public final Function0 $onDismiss;
   public final Modifier $modifier;
   public final boolean $isLoading;
   public final boolean $isStreaming;
   public final boolean $isEnabled;
   public final Function0 $onRetry;
   public final StateFlow $streamingState;
   public final StateFlow $loadingState;

   /**
    * Parameters arrive in the order invoke later passes them on. Every field is final and written
    * only here, so each invocation repeats an identical call apart from the Composer.
    */
   public StreamingMessageListContent(List messages, StateFlow streamingState, StateFlow loadingState, Modifier modifier, LazyListState listState, Function1 onMessageClick, Function1 onLinkClick, Function1 onReplyClick, Function1 onFeedbackClick, Function1 onAttachmentClick, Function0 onRetry, Function1 onScroll, boolean isLoading, Function1 onVisible, boolean isStreaming, Function2 onSend, boolean isEnabled, Function0 onDismiss, int changed, int defaultFlags) {
      this.$messages = messages;
      this.$streamingState = streamingState;
      this.$loadingState = loadingState;
      this.$modifier = modifier;
      this.$listState = listState;
      this.onMessageClick = onMessageClick;
      this.onLinkClick = onLinkClick;
      this.onReplyClick = onReplyClick;
      this.onFeedbackClick = onFeedbackClick;
      this.onAttachmentClick = onAttachmentClick;
      this.$onRetry = onRetry;
      this.onScroll = onScroll;
      this.$isLoading = isLoading;
      this.onVisible = onVisible;
      this.$isStreaming = isStreaming;
      this.$onSend = onSend;
      this.$isEnabled = isEnabled;
      this.$onDismiss = onDismiss;
      this.$$default = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      // The changed value is recomputed from the constant 1 through
      // RecomposeScopeImplKt.updateChangedFlags on every call.
      StreamingMessageListKt.a(this.$messages, this.$streamingState, this.$loadingState, this.$modifier, this.$listState, this.onMessageClick, this.onLinkClick, this.onReplyClick, this.onFeedbackClick, this.onAttachmentClick, this.$onRetry, this.onScroll, this.$isLoading, this.onVisible, this.$isStreaming, this.$onSend, this.$isEnabled, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.$$default);
      return Unit.INSTANCE;
   }
}
