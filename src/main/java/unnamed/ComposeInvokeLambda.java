/*
 * Zero-argument callback whose kind picks one of three jobs: turning a rectangle's packed value
 * into an IntOffset, resetting a text node and passing it to the semantics, layout and draw node
 * helpers, or building a paging source for ticket lists. Each call computes its result fresh from
 * the stored target.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntRect;

import io.intercom.android.sdk.tickets.create.data.TicketRepository;
import io.intercom.android.sdk.tickets.list.data.TicketsPagingSource;

import kotlin.jvm.functions.Function0;

public final class ComposeInvokeLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ComposeInvokeLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // c returns a packed long, which is wrapped unchanged as the IntOffset.
                long j = ((IntRect) target).c();
                return new IntOffset(j);
            case 1:
                TextStringSimpleNode node = (TextStringSimpleNode) target;
                // K is cleared before the three node helpers run, and this branch always returns
                // TRUE.
                node.K = null;
                SemanticsModifierNodeKt.b(node);
                LayoutModifierNodeKt.a(node);
                DrawModifierNodeKt.a(node);
                return Boolean.TRUE;
            default:
                TicketRepository repository = (TicketRepository) target;
                // A new source is created on every call, while the repository is shared by all of
                // them.
                return new TicketsPagingSource(repository);
        }
    }
}
