/*
 * Forwards to the downstream collector only the interactions that are DragInteraction.Start and
 * drops every other kind, so downstream sees drag starts alone.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector

private class DragStartFilter(
    private val downstream: FlowCollector<DragInteraction.Start>,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        if (value is DragInteraction.Start) {
            downstream.emit(value)
        }
    }
}
