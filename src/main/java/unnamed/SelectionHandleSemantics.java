/*
 * Semantics block for a text selection handle: each run sets SelectionHandlesKt.a to a
 * SelectionHandleInfo naming the start or end handle, its current offset, its left or right anchor
 * and whether that offset is specified.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleSemantics implements Function1 {
    public final boolean isLeftAnchor;
    public final boolean isStartHandle;
    public final OffsetProvider offsetProvider;

    public SelectionHandleSemantics(OffsetProvider offsetProvider, boolean z, boolean z2) {
        this.offsetProvider = offsetProvider;
        this.isStartHandle = z;
        this.isLeftAnchor = z2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        // The offset is read from the provider on every invocation, so repeated runs report its
        // current value rather than one captured at construction.
        long offset = this.offsetProvider.a();
        boolean z = this.isStartHandle;
        // the last argument is true when the offset is not the unspecified value
        semanticsPropertyReceiver.set(SelectionHandlesKt.a, new SelectionHandleInfo(z ? Handle.SelectionStart : Handle.SelectionEnd, offset, this.isLeftAnchor ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right, (0x7fffffff7fffffffL & offset) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
