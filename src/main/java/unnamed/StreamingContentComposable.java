/*
 * Composable restart lambda that re-runs the streaming message content with the captured state
 * flow, modifier and flag on the composer it is given, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.ui.components.row.StreamingMessageContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class StreamingContentComposable implements Function2 {
    public final int id;
    public final StateFlow flow;
    public final Modifier modifier;
    public final boolean enabled;

    public StreamingContentComposable(StateFlow stateFlow, Modifier modifier, boolean z, int i, int i2) {
        this.id = i2;
        this.flow = stateFlow;
        this.modifier = modifier;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        boolean z = this.enabled;
        Modifier modifier = this.modifier;
        StateFlow stateFlow = this.flow;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                StreamingMessageContentKt.a(stateFlow, modifier, z, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            default:
                StreamingMessageContentKt.a(stateFlow, modifier, z, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
        }
    }
}
