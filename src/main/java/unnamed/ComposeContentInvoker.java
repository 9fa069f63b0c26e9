/*
 * Calls one of three composable functions with captured arguments, the Composer given as the first
 * invoke argument, and flags from RecomposeScopeImplKt.updateChangedFlags. Mode picks the target:
 * 0 the Material3 back handler, 1 the activity predictive back handler, and any other value the
 * Intercom tickets loading screen. Each call returns Unit.
 */
package unnamed;

import androidx.activity.compose.PredictiveBackHandlerKt;
import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.tickets.list.ui.TicketsLoadingScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker implements Function2 {
    public final int mode;
    public final Object content;
    public final boolean enabled;
    public final int changedFlags;

    public ComposeContentInvoker(boolean enabled, Function content, int changedFlags, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * This constructor fixes mode 2 and stores the modifier as content. It does not store the
     * changed argument; defaultFlags goes into changedFlags, which mode 2 passes as the last
     * argument, while its own changed flags are fixed to updateChangedFlags(1).
     */
    public ComposeContentInvoker(Modifier modifier, boolean enabled, int changed, int defaultFlags) {
        this.mode = 2;
        this.content = modifier;
        this.enabled = enabled;
        this.changedFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        boolean enabled = this.enabled;
        Object content = this.content;
        switch (mode) {
            case 0:
                ((Integer) changed).getClass();
                // OR-ing 1 sets the lowest bit of the stored flags before updateChangedFlags; for
                // example, stored 6 becomes 7.
                BackHandler_androidKt.a(enabled, (Function0) content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            case 1:
                ((Integer) changed).getClass();
                PredictiveBackHandlerKt.a(enabled, (Function2) content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            default:
                ((Integer) changed).getClass();
                TicketsLoadingScreenKt.a((Modifier) content, enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), changedFlags);
                return unit;
        }
    }
}
