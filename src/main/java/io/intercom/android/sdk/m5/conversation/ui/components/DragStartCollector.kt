/*
 * Collects drag-start interactions and, for each one received, sets the shared isDragging state to
 * false; the emitted value itself is not read.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

private class DragStartCollector(private val isDragging: MutableState<Boolean>) :
    FlowCollector<DragInteraction.Start> {
    override suspend fun emit(value: DragInteraction.Start) {
        isDragging.value = false
    }
}
