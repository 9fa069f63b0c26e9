/*
 * Routes callbacks from the conversation UI to a ConversationViewModel, with the int action set at
 * construction deciding what invoke does with its single argument. Most actions cast the argument,
 * reject null, and pass it or its fields to one view-model method or to the MetricTracker held in
 * B. Actions 6 and 7 edit the ConversationClientState held in G directly. Each of those changes is
 * a read, copy and compareAndSet loop that retries until no other write has slipped in between.
 * Every path returns Unit.INSTANCE except an unmatched metric type, which throws.
 */
package unnamed;

import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;
import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import io.intercom.android.sdk.m5.conversation.SearchQuery$Query;
import io.intercom.android.sdk.m5.conversation.metrics.MetricData;
import io.intercom.android.sdk.m5.conversation.states.AttributeData;
import io.intercom.android.sdk.m5.conversation.states.ConversationClientState;
import io.intercom.android.sdk.m5.conversation.states.FloatingIndicatorState;
import io.intercom.android.sdk.m5.conversation.states.FooterNoticeState;
import io.intercom.android.sdk.m5.conversation.states.JumpToBottomButtonState;
import io.intercom.android.sdk.m5.conversation.states.PendingMessage;
import io.intercom.android.sdk.m5.conversation.states.ReplySuggestion;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.ComposerInputType;
import io.intercom.android.sdk.m5.conversation.usecase.ConversationScrolledState;
import io.intercom.android.sdk.metrics.MetricTracker;
import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.models.AvatarDetails;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.FooterNotice;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.models.ReplyOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

// Forwards conversation UI callbacks to the ConversationViewModel, selected by action id.
public final class ConversationViewModelHandler implements Function1 {
    /**
     * Picks the branch in invoke. Each of 0 to 9 has its own case, and any other value, negatives
     * included, falls to the default composer-input-type case.
     */
    public final int action;
    public final ConversationViewModel viewModel;

    /**
     * Both values are stored as given and interfaceId is not range-checked, because the default
     * branch takes every value outside 0 to 9.
     */
    public ConversationViewModelHandler(ConversationViewModel viewModel, int interfaceId) {
            this.action = interfaceId;
            this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
            switch (action) {
                case 0: {
                    String selectedOption = (String) arg;
                    selectedOption.getClass();
                    // The string is wrapped in a new SearchQuery$Query that replaces the whole
                    // value of I, so each call overwrites the previous one rather than adding to
                    // it.
                    viewModel.I.setValue(new SearchQuery$Query(selectedOption));
                    return Unit.INSTANCE;
                }
                case 1: {
                    Part notePart = (Part) arg;
                    notePart.getClass();
                    viewModel.k(notePart);
                    return Unit.INSTANCE;
                }
                case 2: {
                    PendingMessage.FailedMediaUploadData failedMedia = (PendingMessage.FailedMediaUploadData) arg;
                    failedMedia.getClass();
                    viewModel.j(failedMedia);
                    return Unit.INSTANCE;
                }
                case 3: {
                    AttributeData complete = (AttributeData) arg;
                    complete.getClass();
                    // The AttributeData is not passed whole; its fields a and b are passed to l as
                    // two separate arguments.
                    viewModel.l(complete.a, complete.b);
                    return Unit.INSTANCE;
                }
                case 4: {
                    String text = (String) arg;
                    text.getClass();
                    // Field c of the current client state may be null and is turned into an empty
                    // string, so clickedInput always gets a non-null first argument; for example,
                    // null and "hi" give clickedInput("", "hi").
                    String currentValue = ((ConversationClientState) viewModel.G.getValue()).c;
                    viewModel.B.clickedInput(currentValue != null ? currentValue : "", text);
                    return Unit.INSTANCE;
                }
                case 5: {
                    MetricData metricData = (MetricData) arg;
                    metricData.getClass();
                    MetricTracker metricTracker = viewModel.B;
                    // The three flagged menu metrics share one rule. When the metric's flag a is
                    // true the source reported is "more_menu"; otherwise it is the value of
                    // viewModel.c(), read at the moment of the click.
                    if (metricData instanceof MetricData.MoreMenuClicked) {
                        metricTracker.moreMenuClicked(viewModel.c());
                        return Unit.INSTANCE;
                    } else if (metricData instanceof MetricData.ConversationsInMoreMenuClicked) {
                        metricTracker.conversationsInMoreMenuClicked(((MetricData.ConversationsInMoreMenuClicked) metricData).a ? "more_menu" : viewModel.c());
                        return Unit.INSTANCE;
                    } else if (metricData instanceof MetricData.NewConversationInMoreMenuClicked) {
                        metricTracker.newConversationInMoreMenuClicked(((MetricData.NewConversationInMoreMenuClicked) metricData).a ? "more_menu" : viewModel.c());
                        return Unit.INSTANCE;
                    } else if (metricData instanceof MetricData.TicketsInMoreMenuClicked) {
                        metricTracker.ticketsInMoreMenuClicked(((MetricData.TicketsInMoreMenuClicked) metricData).a ? "more_menu" : viewModel.c());
                        return Unit.INSTANCE;
                    } else if (metricData.equals(MetricData.HelpInMoreMenuClicked.INSTANCE)) {
                        metricTracker.helpInMoreMenuClicked(viewModel.c());
                        return Unit.INSTANCE;
                    } else if (metricData.equals(MetricData.PoweredByClicked.INSTANCE)) {
                        metricTracker.clickedPoweredBy("conversation");
                        return Unit.INSTANCE;
                    } else if (metricData instanceof MetricData.ComposerInputClicked) {
                        // Reads the current composer value the same way as action 4, and reports
                        // the input carried by the metric.
                        String currentValue = ((ConversationClientState) viewModel.G.getValue()).c;
                        viewModel.B.clickedInput(currentValue != null ? currentValue : "", ((MetricData.ComposerInputClicked) metricData).a);
                        return Unit.INSTANCE;
                    } else {
                        // Reached only by a MetricData subtype that no branch above handles. The
                        // call throws, so a caller never sees the null return.
                        CallbackAdapters.throwNoWhenBranchMatched();
                        return null;
                    }
                }
                case 6: {
                    // Stores the scroll state, then updates the floating indicator to match it.
                    ConversationScrolledState conversationScrolledState = (ConversationScrolledState) arg;
                    conversationScrolledState.getClass();
                    while (true) {
                        // The copy is built from the value just read. If compareAndSet fails
                        // because another writer changed G, the loop rereads and rebuilds, so that
                        // writer's changes are not overwritten.
                        Object value = viewModel.G.getValue();
                        ConversationClientState conversationClientState = (ConversationClientState) value;
                        // The copy carries conversationScrolledState.a into the new state. The
                        // indicator logic below runs only after this write has gone through.
                        if (viewModel.G.compareAndSet(value, ConversationClientState.b(conversationClientState, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, null, null, conversationScrolledState.a, null, null, null, 8126463))) {
                            // Throws NullPointerException if s is null, before any indicator is
                            // changed.
                            viewModel.s.getClass();
                            boolean z = conversationScrolledState.a;
                            // The footer notice comes from the conversation in the current state;
                            // with no conversation there is no notice.
                            Conversation conversation = ((ConversationClientState)viewModel.G.getValue()).b;
                            FooterNotice footerNotice = conversation != null ? conversation.getFooterNotice() : null;
                            // The jump-to-bottom branch is taken when there is no footer notice or
                            // when flag b or flag c of the scroll state is set. Only a present
                            // notice with both flags false reaches the footer-notice branch.
                            if (footerNotice == null || conversationScrolledState.b || conversationScrolledState.c) {
                                // The type check leaves a jump-to-bottom indicator that is already
                                // showing untouched, so its unread count is not reset to d on
                                // every scroll event. A new indicator with count d is created only
                                // when switching from another indicator.
                                if (z && !(((ConversationClientState) viewModel.G.getValue()).q instanceof FloatingIndicatorState.JumpToBottomIndicator)) {
                                    Object value2 = viewModel.G.getValue();
                                    // Each attempt is built from the latest value. For example,
                                    // with a true, no footer notice and d equal to 3, the state
                                    // ends with a JumpToBottomIndicator whose button state is (0,
                                    // 3).
                                    while (!viewModel.G.compareAndSet(value2, ConversationClientState.b((ConversationClientState) value2, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, new FloatingIndicatorState.JumpToBottomIndicator(new JumpToBottomButtonState(0, conversationScrolledState.d)), null, false, null, null, null, 8323071))) {
                                        value2 = viewModel.G.getValue();
                                    }
                                }
                            } else if (z && !(((ConversationClientState) viewModel.G.getValue()).q instanceof FloatingIndicatorState.FooterNoticeIndicator)) {
                                Object value3 = viewModel.G.getValue();
                                while (true) {
                                    ConversationClientState conversationClientState2 = (ConversationClientState) value3;
                                    String title = footerNotice.getTitle();
                                    String subtitle = footerNotice.getSubtitle();
                                    // The title is passed as is, while a null subtitle becomes an
                                    // empty string so that FooterNoticeState always receives text.
                                    if (subtitle == null) {
                                        subtitle = "";
                                    }
                                    AvatarDetails avatarDetails = footerNotice.getAvatarDetails();
                                    // Missing avatar details give a null list here, which leads to
                                    // the empty-list branch below.
                                    List<Avatar.Builder> avatars = avatarDetails != null ? avatarDetails.getAvatars() : null;
                                    List list;
                                    if (avatars != null) {
                                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(avatars, 10));
                                        for (Avatar.Builder builder : avatars) {
                                            // Each builder is built and wrapped in an
                                            // AvatarWrapper with false. requireNonNull throws if
                                            // build() returns null. The list is presized from the
                                            // avatar count.
                                            arrayList.add(new AvatarWrapper(Objects.requireNonNull(builder.build()), false));
                                        }
                                        list = arrayList;
                                    } else {
                                        // Without avatars the state still receives a list: the
                                        // shared Kotlin empty list.
                                        list = EmptyList.INSTANCE;
                                    }
                                    FooterNoticeState footerNoticeState = new FooterNoticeState(title, subtitle, list);
                                    // The whole FooterNoticeState is rebuilt on each retry,
                                    // because every pass starts again from a fresh read of G.
                                    if (viewModel.G.compareAndSet(value3, ConversationClientState.b(conversationClientState2, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, new FloatingIndicatorState.FooterNoticeIndicator(footerNoticeState), null, false, null, null, null, 8323071))) {
                                        break;
                                    }
                                    value3 = viewModel.G.getValue();
                                }
                            }
                            // When a is false, any indicator other than None is cleared; when a is
                            // true this step is skipped and the branches above decide. For
                            // example, a false with a JumpToBottomIndicator showing leaves None.
                            if (!(z || ((ConversationClientState) viewModel.G.getValue()).q instanceof FloatingIndicatorState.None)) {
                                Object value4 = viewModel.G.getValue();
                                while (!viewModel.G.compareAndSet(value4, ConversationClientState.b((ConversationClientState) value4, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, FloatingIndicatorState.None.INSTANCE, null, false, null, null, null, 8323071))) {
                                    value4 = viewModel.G.getValue();
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }
                }
                 case 7: {
                    // The argument is unboxed, so a null argument fails with NullPointerException
                    // here.
                    int numberUnreadMessages = ((Integer) arg).intValue();
                    // The count updates only a jump-to-bottom indicator that is already showing.
                    // With a footer notice or no indicator, the count is dropped and the state is
                    // left unchanged.
                    if (((ConversationClientState) viewModel.G.getValue()).q instanceof FloatingIndicatorState.JumpToBottomIndicator) {
                        Object value5 = viewModel.G.getValue();
                        // The button state is replaced whole, with its first value 0 and the given
                        // count; for example, 5 gives (0, 5).
                        while (!viewModel.G.compareAndSet(value5, ConversationClientState.b((ConversationClientState) value5, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, new FloatingIndicatorState.JumpToBottomIndicator(new JumpToBottomButtonState(0, numberUnreadMessages)), null, false, null, null, null, 8323071))) {
                            value5 = viewModel.G.getValue();
                        }
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    ReplySuggestion suggestion = (ReplySuggestion) arg;
                    suggestion.getClass();
                    viewModel.m(suggestion);
                    return Unit.INSTANCE;
                }
                case 9: {
                    ReplyOption replyOption = (ReplyOption) arg;
                    replyOption.getClass();
                    viewModel.g(replyOption);
                    return Unit.INSTANCE;
                }
                default: {
                    // Every action outside 0 to 9 ends here, so for those actions the argument
                    // must be a ComposerInputType.
                    ComposerInputType type = (ComposerInputType) arg;
                    type.getClass();
                    viewModel.f(type);
                    return Unit.INSTANCE;
                }
            }
    }
}
