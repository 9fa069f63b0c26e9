/*
 * Adds one lazy-list item that shows a streamed answer and follows it to the end of the list as it
 * grows. The content's measured height feeds a scroll effect, which scrolls only while a shared
 * autoScroll flag is set. A user drag clears the flag, and state() becoming true sets it again.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onRemeasured
import androidx.compose.ui.unit.Dp
import io.intercom.android.sdk.m5.conversation.ui.components.row.StreamingMessageContent
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

internal fun LazyListScope.streamingAnswerItem(
    listState: LazyListState,
    state: () -> Boolean,
    topPadding: Dp,
    answerFlow: StateFlow<String>
) {
    item {
        // Holds the item's last measured height in pixels, not an index; 0 means not yet measured,
        // so no scroll happens.
        var scrollIndex by remember { mutableIntStateOf(0) }
        var autoScroll by remember { mutableStateOf(state()) }

        LaunchedEffect(listState) {
            listState.interactionSource.interactions
                .filterIsInstance<DragInteraction.Start>()
                .collect {
                    // Any drag start stops following, whatever its direction.
                    autoScroll = false
                }
        }

        LaunchedEffect(listState) {
            // Only a true value re-enables following; false leaves the flag unchanged.
            snapshotFlow { state() }.collect { skipCallback ->
                if (skipCallback) {
                    autoScroll = true
                }
            }
        }

        // Keep the list at its end while the streamed answer grows.
        LaunchedEffect(listState) {
            // collectLatest drops an unfinished scroll when a newer height arrives.
            snapshotFlow { scrollIndex }.collectLatest { height ->
                if (height > 0 && autoScroll) {
                    listState.scrollToItem(index = Int.MAX_VALUE)
                }
            }
        }

        StreamingMessageContent(
            streamingAnswerFlow = answerFlow,
            modifier = Modifier.Companion
                .fillMaxSize()
                .padding(top = topPadding)
                .onRemeasured {
                    // snapshotFlow skips equal values, so an unchanged height does not scroll
                    // again.
                    scrollIndex = it.height
                },
            displayMessageSources = true
        )
    }
}
