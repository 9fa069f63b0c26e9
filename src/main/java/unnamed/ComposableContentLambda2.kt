/*
 * Packs eight two-argument callbacks into one class, choosing the body by kind and casting first,
 * second and p1 to the types that body needs. Kind 0 turns absolute scroll offsets into scroll
 * deltas through a shared float ref. Kinds 1 to 7 each pass first, second and the Composer in p1
 * to one composable function, with an int built by RecomposeScopeImplKt.a. That function draws a
 * layout, a spaces card, a team presence row, a ticket header, a ticket timeline card, a tickets
 * empty screen or a typing indicator. p2 is ignored by every kind.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.text.selection.SimpleLayoutKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.m5.components.TeamPresenceRowKt
import io.intercom.android.sdk.m5.components.TicketHeaderKt
import io.intercom.android.sdk.m5.components.TicketStatusHeaderArgs
import io.intercom.android.sdk.m5.conversation.states.CurrentlyTypingState
import io.intercom.android.sdk.m5.conversation.ui.components.row.TypingIndicatorKt
import io.intercom.android.sdk.m5.home.data.HomeCards
import io.intercom.android.sdk.m5.home.ui.components.SpacesCardKt
import io.intercom.android.sdk.models.EmptyState
import io.intercom.android.sdk.tickets.TicketTimelineCardKt
import io.intercom.android.sdk.tickets.TicketTimelineCardState
import io.intercom.android.sdk.tickets.list.ui.TicketsEmptyScreenKt
import kotlin.jvm.internal.Ref

class ComposableContentLambda2(
    val first: Any?,
    // Not used; only tells this constructor apart from the other one
    overloadMarker: Int,
    val kind: Int,
    val second: Any?,
) : (Any?, Any?) -> Any {
    /**
     * This secondary constructor builds only kind 0, with overloadMarker and kind both fixed at 0.
     */
    constructor(first: Ref.FloatRef, second: ScrollScope) : this(first, 0, 0, second)

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
        0 -> {
            val ref = first as Ref.FloatRef
            val scope = second as ScrollScope
            // p1 is the target total offset, and ref holds the total consumed so far.
            val offset = p1 as Float
            val f1 = ref.element
            // Only what the scope actually consumed is added to ref. For example, with ref at 10
            // and p1 at 30, the request is 20. If it consumes 15, ref becomes 25, so the next call
            // again asks for the missing 5 plus any new distance.
            ref.element = scope.scrollBy(offset - f1) + f1
            return Unit
        }
        1 -> {
            val modifier = first as Modifier
            val composable = second as ComposableLambdaImpl
            val composer = p1 as Composer
            // Each composable call gets a fixed seed for RecomposeScopeImplKt.a: 49 here, 1 for
            // kinds 2 to 6, and 385 for the typing indicator.
            SimpleLayoutKt.a(modifier, composable, composer, RecomposeScopeImplKt.a(49))
            return Unit
        }
        2 -> {
            val data = first as HomeCards.HomeSpacesData
            // Only the function interface is checked at runtime, not its parameter type, so a
            // mismatch fails only when the callback is called.
            val onSendMessageClick = second as (Any?) -> Unit
            val composer = p1 as Composer
            SpacesCardKt.a(data, onSendMessageClick, composer, RecomposeScopeImplKt.a(1))
            return Unit
        }
        3 -> {
            val modifier = first as Modifier
            // The cast checks ArrayList only, not the element type.
            val avatars = second as ArrayList<*>
            val composer = p1 as Composer
            TeamPresenceRowKt.a(modifier, avatars, composer, RecomposeScopeImplKt.a(1))
            return Unit
        }
        4 -> {
            val modifier = first as Modifier
            val ticketStatusHeaderArgs = second as TicketStatusHeaderArgs
            val composer = p1 as Composer
            TicketHeaderKt.b(modifier, ticketStatusHeaderArgs, composer, RecomposeScopeImplKt.a(1))
            return Unit
        }
        5 -> {
            val state = first as TicketTimelineCardState
            // Kinds 5 and 6 take the state from first and the Modifier from second, the reverse of
            // kinds 1, 3, 4 and 7.
            val modifier = second as Modifier
            val composer = p1 as Composer
            TicketTimelineCardKt.a(state, modifier, composer, RecomposeScopeImplKt.a(1))
            return Unit
        }
        6 -> {
            val state = first as EmptyState
            val modifier = second as Modifier
            val composer = p1 as Composer
            TicketsEmptyScreenKt.a(state, modifier, composer, RecomposeScopeImplKt.a(1))
            return Unit
        }
        else -> {
            // Every kind above 6 lands here, not only 7.
            val modifier = first as Modifier
            val currentlyTypingState = second as CurrentlyTypingState
            val composer = p1 as Composer
            TypingIndicatorKt.c(modifier, currentlyTypingState, composer, RecomposeScopeImplKt.a(385))
            return Unit
        }
        }
    }
}
