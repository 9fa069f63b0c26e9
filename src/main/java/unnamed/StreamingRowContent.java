/*
 * Captures the arguments of FinStreamingRowKt.a (a List, a StreamingPart, a Modifier and three
 * flags) so the call can be replayed through Function2's (Composer, Int) invoke with the stored
 * changed bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.ui.components.row.FinStreamingRowKt;
import io.intercom.android.sdk.models.StreamingPart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StreamingRowContent implements Function2 {
    public final List parts;
    public final StreamingPart streamingPart;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    /**
     * These are the changed bits captured when the call was first built. invoke() sets bit 0
     * before forwarding them.
     */
    public final int changed;

    public StreamingRowContent(List list, StreamingPart streamingPart, Modifier modifier, boolean firstFlag, boolean secondFlag, boolean thirdFlag, int changed) {
        this.parts = list;
        this.streamingPart = streamingPart;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The incoming changed integer is only unboxed. The stored bits with bit 0 set (for
        // example, 0 becomes 1) go through updateChangedFlags, and no defaults mask is passed.
        FinStreamingRowKt.a(this.parts, this.streamingPart, this.modifier, this.firstFlag, this.secondFlag, this.thirdFlag, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
