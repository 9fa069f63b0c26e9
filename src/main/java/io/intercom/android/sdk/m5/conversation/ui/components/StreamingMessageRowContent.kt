/*
 * Renders one row of the conversation list as a lazy-item content lambda. The invoke method first
 * picks a top padding from the row type, its grouping position and the row before it. It then adds
 * fade-in and placement animation for a few row types and calls the composable that matches the
 * ContentRow subtype. The instance holds index, lastIndex and the whole rows list so it can
 * inspect its neighbour, and it reads the isDragging state that callers share with it. Most
 * callbacks pass straight through to the row composables; only failed-bubble retry and Fin
 * feedback are wrapped per row.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.m5.components.FooterNotice
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper
import io.intercom.android.sdk.m5.conversation.states.ContentRow
import io.intercom.android.sdk.m5.conversation.states.GroupingPosition
import io.intercom.android.sdk.m5.conversation.ui.components.row.AskedAboutRow
import io.intercom.android.sdk.m5.conversation.ui.components.row.BigTicketCard
import io.intercom.android.sdk.m5.conversation.ui.components.row.BubbleMessageRow
import io.intercom.android.sdk.m5.conversation.ui.components.row.ComposerSuggestions
import io.intercom.android.sdk.m5.conversation.ui.components.row.DayDivider
import io.intercom.android.sdk.m5.conversation.ui.components.row.EventRow
import io.intercom.android.sdk.m5.conversation.ui.components.row.FailedMessage
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinAnswerRow
import io.intercom.android.sdk.m5.conversation.ui.components.row.MergedConversationRow
import io.intercom.android.sdk.m5.conversation.ui.components.row.NewMessagesRow
import io.intercom.android.sdk.m5.conversation.ui.components.row.NoteCardRow
import io.intercom.android.sdk.m5.conversation.ui.components.row.PostCardRow
import io.intercom.android.sdk.m5.conversation.ui.components.row.QuickReplies
import io.intercom.android.sdk.m5.conversation.ui.components.row.SpecialNotice
import io.intercom.android.sdk.m5.conversation.ui.components.row.TeamIntro
import io.intercom.android.sdk.m5.conversation.ui.components.row.TicketStatusRow
import io.intercom.android.sdk.m5.conversation.ui.components.row.TypingIndicator
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.utilities.formatTime
import io.intercom.android.sdk.utilities.getLocale
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import plus.fax.android.R

/**
 * The constructor captures the row's position (index within rows, and lastIndex) plus every click
 * handler. Because the class is itself a composable function type over LazyItemScope, an instance
 * can be passed anywhere an item content lambda is expected.
 */
internal class StreamingMessageRowContent(
    private val index: Int,
    private val lastIndex: Int,
    private val contentRow: ContentRow,
    private val rows: List<ContentRow>,
    private val onTicketClick: () -> Unit,
    private val onSuggestionClick: (String) -> Unit,
    private val onQuickReplyClick: (reply: String) -> Unit,
    private val context: Context,
    private val onRetryClick: (ContentRow.BubbleMessageRow) -> Unit,
    private val onBubbleClick: (fileUrl: String) -> Unit,
    private val onBubbleAction: (url: String) -> Unit,
    private val onSenderClick: (String) -> Unit,
    private val onFinAnswerFeedback: (String, Boolean) -> Unit,
    private val showFeedback: Boolean,
    private val onFeedbackRetry: () -> Unit,
    private val onMergedConversationClick: (String) -> Unit,
    private val isDragging: MutableState<Boolean>,
) : @Composable LazyItemScope.() -> Unit {
    /**
     * Calls at most one row composable per invocation, and none for an incomplete
     * merged-conversation row. Each FinAnswerRow gets a remembered feedback callback that pairs
     * the rating with that row's part id before calling onFinAnswerFeedback. Each failed bubble
     * gets a remembered retry callback that hands the row itself to onRetryClick. Both callbacks
     * are rebuilt only when the outer callback or the row changes.
     */
    @Suppress("NestedBlockDepth", "CyclomaticComplexMethod", "MagicNumber")
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Reading isDragging.value here makes the item recompose when the flag changes. While it
        // is true, the final row drops its type-based spacing for a flat 16dp; every other row
        // keeps the normal rules.
        val topPadding = if (isDragging.value && this.index == lastIndex) {
            16.dp
        } else {
            // Day dividers get 32dp and ticket-status or merged-conversation rows get 24dp. The
            // remaining types are sized by grouping position.
            when (contentRow) {
                is ContentRow.DayDividerRow -> 32.dp

                is ContentRow.TicketStatusRow,
                is ContentRow.MergedConversationRow,
                -> 24.dp

                is ContentRow.BubbleMessageRow,
                is ContentRow.SpecialNoticeRow,
                is ContentRow.TeamIntroRow,
                is ContentRow.QuickRepliesRow,
                is ContentRow.AskedAboutRow,
                is ContentRow.BigTicketRow,
                is ContentRow.ComposerSuggestionRow,
                is ContentRow.EventRow,
                is ContentRow.TypingIndicatorRow,
                is ContentRow.NewMessagesRow,
                is ContentRow.FinAnswerRow,
                is ContentRow.FooterNoticeRow,
                is ContentRow.PostCardRow,
                is ContentRow.NoteCardRow,
                -> when ((contentRow as? ContentRow.BubbleMessageRow)?.groupingPosition ?: (contentRow as? ContentRow.FinAnswerRow)?.groupingPosition ?: GroupingPosition.STANDALONE) {
                    // Only bubble and Fin answer rows carry a grouping position; every other type
                    // in this branch falls back to STANDALONE. For the first row, index - 1 is -1,
                    // so getOrNull returns null and the spacing is 16dp.
                    GroupingPosition.STANDALONE, GroupingPosition.FIRST -> {
                        // Use larger spacing after a ticket status or merged conversation row
                        when (rows.getOrNull(this.index - 1)) {
                            is ContentRow.TicketStatusRow,
                            is ContentRow.MergedConversationRow,
                            -> 24.dp
                            else -> 16.dp
                        }
                    }
                    // Rows that continue a group sit only 2dp below the previous one. For example,
                    // a MIDDLE bubble gets 2dp even when a ticket-status row precedes it.
                    GroupingPosition.MIDDLE, GroupingPosition.LAST -> 2.dp
                }
            }
        }

        // Top padding comes first in the chain, so the animation and any per-row horizontal
        // padding added later wrap this already padded modifier.
        val padded = Modifier
            .padding(top = topPadding)

        // Typing indicators, quick replies and messages still being sent animate in
        val enterSpring: SpringSpec<Float>? = when {
            // All three animated cases use the same stiffness of 400. A null spec means the row
            // appears without fading.
            contentRow is ContentRow.TypingIndicatorRow -> spring(stiffness = 400f)
            // Only a bubble created on this device that is still in the SENDING state fades in.
            // Received parts and parts that have already been sent appear at once.
            contentRow is ContentRow.BubbleMessageRow && contentRow.partWrapper.isLocallyCreated &&
                contentRow.partWrapper.part.messageState == Part.MessageState.SENDING -> spring(stiffness = 400f)
            contentRow is ContentRow.QuickRepliesRow -> spring(stiffness = 400f)
            else -> null
        }

        // Position-change animation applies only to typing indicators and quick replies. Locally
        // sending bubbles fade in, but their moves are not animated.
        val placementSpring: SpringSpec<IntOffset>? = if (contentRow is ContentRow.TypingIndicatorRow || contentRow is ContentRow.QuickRepliesRow) spring(stiffness = 400f) else null

        // animateItem is an extension on LazyItemScope, so it needs the item scope passed to
        // invoke. Rows with neither spec skip it and keep only the padding.
        val modifier = if (enterSpring != null || placementSpring != null) {
            with(itemScope) {
                padded.animateItem(
                    fadeInSpec = enterSpring,
                    placementSpec = placementSpring,
                )
            }
        } else {
            padded
        }

        when (contentRow) {
            is ContentRow.DayDividerRow -> DayDivider(
                date = if (contentRow.timestamp <= 0) {
                    ""
                } else {
                    // The timestamp is in seconds and is converted to milliseconds for Date, while
                    // a value of zero or less yields an empty label. getBestDateTimePattern orders
                    // the month-name-and-day skeleton for the locale, so the same date prints as
                    // "March 5" in US English and "5 March" in British English.
                    SimpleDateFormat(
                        DateFormat.getBestDateTimePattern(getLocale(context), "MMMM d"),
                        getLocale(context),
                    ).format(Date(TimeUnit.SECONDS.toMillis(contentRow.timestamp.toLong())))
                },
                modifier = modifier.fillMaxWidth(),
            )

            is ContentRow.TeamIntroRow -> TeamIntro(
                teamPresence = contentRow.teamPresence,
                modifier = modifier.padding(start = 16.dp, end = 16.dp),
            )

            is ContentRow.SpecialNoticeRow -> SpecialNotice(
                specialNotice = contentRow.notice,
                modifier = modifier.padding(start = 16.dp, end = 16.dp),
            )

            is ContentRow.BubbleMessageRow -> BubbleMessageRow(
                part = contentRow.partWrapper.part,
                groupingPosition = contentRow.groupingPosition,
                hideMeta = contentRow.partWrapper.hideMeta,
                modifier = modifier.fillMaxWidth(),
                timestamp = formatTime(context, contentRow.partWrapper.part.createdAt),
                senderMetadata = contentRow.senderMetadata,
                onLinkClick = onBubbleClick,
                attachments = contentRow.partWrapper.attachments,
                failedAttachments = contentRow.partWrapper.failedAttachments,
                onRetryClick = onBubbleAction,
                failedMediaUploadData = contentRow.failedMediaUploadData,
                failedMessage = if (contentRow.isFailed) {
                    // stringResource is composable, so the failure text is resolved here, inside
                    // the conditional. The bubble's own onRetryClick slot receives onBubbleAction,
                    // a url callback. The row-level onRetryClick is reached only through this
                    // failed-delivery wrapper, which passes the whole row back.
                    val failedText = stringResource(R.string.intercom_failed_delivery)
                    FailedMessage(
                        remember(onRetryClick, contentRow) { { onRetryClick(contentRow) } },
                        failedText,
                    )
                } else {
                    // Rows not marked as failed get no failure message.
                    null
                },
                onSenderClick = onSenderClick,
            )

            is ContentRow.TypingIndicatorRow -> TypingIndicator(
                modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
                avatars = contentRow.typingState,
            )

            is ContentRow.ComposerSuggestionRow -> ComposerSuggestions(
                modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
                suggestions = contentRow.suggestions,
                onSuggestionClick = onSuggestionClick,
            )

            is ContentRow.EventRow -> EventRow(
                modifier = modifier.fillMaxWidth(),
                eventText = contentRow.event,
                avatarWrapper = AvatarWrapper(contentRow.avatar, isBot = false),
            )

            is ContentRow.QuickRepliesRow -> QuickReplies(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                quickRepliesState = contentRow.quickReplies,
                onQuickReplyClick = onQuickReplyClick,
            )

            is ContentRow.BigTicketRow -> BigTicketCard(
                state = contentRow.ticket,
                onTicketClick = onTicketClick,
                modifier = modifier,
            )

            is ContentRow.AskedAboutRow -> AskedAboutRow(
                modifier = modifier.fillMaxWidth(),
                messageActivityRow = contentRow.askedAbout,
            )

            is ContentRow.TicketStatusRow -> TicketStatusRow(
                status = contentRow.status,
                ticketType = contentRow.ticketType,
                createdAt = formatTime(context, contentRow.createdAt),
                modifier = modifier.padding(horizontal = 16.dp),
                isPreview = contentRow.isPreview,
                ticketId = contentRow.ticketId,
            )

            is ContentRow.FinAnswerRow -> FinAnswerRow(
                part = contentRow.part,
                groupingPosition = contentRow.groupingPosition,
                modifier = modifier,
                timeStamp = formatTime(context, contentRow.part.createdAt),
                avatar = contentRow.senderMetadata,
                onFeedbackClick = remember(onFinAnswerFeedback, contentRow) { { rating -> onFinAnswerFeedback(contentRow.part.id, rating) } },
                showFeedback = showFeedback,
                onFeedbackRetry = onFeedbackRetry,
            )

            is ContentRow.NewMessagesRow -> NewMessagesRow(modifier = modifier)

            is ContentRow.FooterNoticeRow -> FooterNotice(
                modifier = modifier.padding(horizontal = 24.dp, vertical = 4.dp),
                label = contentRow.footerNotice.label,
                color = contentRow.footerNotice.color,
                style = contentRow.footerNotice.style,
            )

            is ContentRow.PostCardRow -> PostCardRow(
                modifier = modifier,
                postRow = contentRow.post,
                onCtaClicked = contentRow.onCtaClicked,
            )

            is ContentRow.NoteCardRow -> NoteCardRow(
                modifier = modifier,
                noteRow = contentRow.note,
                onCtaClicked = contentRow.onCtaClicked,
            )

            is ContentRow.MergedConversationRow -> if (!contentRow.title.isNullOrEmpty() && !contentRow.conversationId.isNullOrEmpty()) {
                // A merged-conversation row whose title or conversation id is null or empty emits
                // nothing, so its computed padding and modifier go unused. Otherwise the
                // smart-cast, non-null values are passed positionally.
                MergedConversationRow(modifier, contentRow.title, contentRow.conversationId, onMergedConversationClick)
            }
        }
    }
}
