/*
 * Runs one of several ConversationViewModel actions chosen by kind, so one Function0 type can
 * serve as many different callbacks. Some kinds call a view model method directly or move to a
 * bottom sheet state. Others read G's ConversationClientState value and store a modified copy
 * through a compareAndSet loop, so a concurrent update is never overwritten by a stale copy.
 */
package unnamed

import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.states.BottomSheetState
import io.intercom.android.sdk.m5.conversation.states.ConversationClientState
import io.intercom.android.sdk.m5.conversation.states.NetworkState
import io.intercom.android.sdk.m5.conversation.data.NexusEventsRepository

class ConversationViewModelAction(
    val viewModel: ConversationViewModel,
    val kind: Int,
) : Function0<Unit> {
    override operator fun invoke() {
        when (kind) {
            0 -> viewModel.d()
            1 -> viewModel.s(BottomSheetState.MediaInput)
            2 -> viewModel.p()
            3 -> viewModel.s(BottomSheetState.TeammatePresence)
            4 -> viewModel.i()
            5 -> {
                val conversationId =
                    (viewModel.G.value as ConversationClientState).c
                // Nothing is sent when the state holds no conversation id in c.
                if (conversationId != null) {
                    (viewModel.e.f.value as NexusEventsRepository)
                        .a(conversationId)
                }
            }
            6 -> {
                var flow = viewModel.G
                // Retries until the copied state is stored over the value it was made from
                do {
                    var old = flow.value
                } while (!flow.compareAndSet(old, ConversationClientState.b(old as ConversationClientState, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, null, null, false, null, null, null, 7864319)))
                // Runs only after the state swap has succeeded.
                viewModel.e.dismissPrivacyPolicy()
            }
            7 -> viewModel.h()
            else -> {
                val state1 = viewModel.G.value as ConversationClientState
                // This check reads the state once; the loop below re-reads it on each attempt and
                // stores a copy with NetworkState.Connected.
                if (state1.j == NetworkState.Reconnected) {
                    var flow = viewModel.G
                    do {
                        var old = flow.value
                    } while (!flow.compareAndSet(old, ConversationClientState.b(old as ConversationClientState, null, null, null, null, null, null, null, null, null, NetworkState.Connected, null, null, 0, 0, null, null, false, null, null, null, 8388095)))
                }
            }
        }
    }
}
