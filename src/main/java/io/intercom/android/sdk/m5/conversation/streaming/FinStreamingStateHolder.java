/*
 * Holds the streaming message state as a MutableStateFlow that starts at Idle, exposes it to
 * observers as a read-only StateFlow, and keeps a set of ids that starts empty.
 */
package io.intercom.android.sdk.m5.conversation.streaming;

import java.util.Set;

import kotlin.collections.EmptySet;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FinStreamingStateHolder {
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    public Set ids;

    public FinStreamingStateHolder() {
        StreamingMessageState.Idle uiState = StreamingMessageState.Idle.a;
        MutableStateFlow mutableFlow = StateFlowKt.a(uiState);
        this.mutableState = mutableFlow;
        // Observers read state, which is a read-only view over mutableState, so every update has
        // to be written through mutableState.
        this.state = FlowKt.asStateFlow(mutableFlow);
        this.ids = EmptySet.a;
    }
}
