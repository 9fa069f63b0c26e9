/*
 * Boolean check on a captured ScrollState: kind 0 returns true while state.f() is below the int
 * read from state.e, and any other kind returns true while state.f() is above 0.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.jvm.functions.Function0;

public final class ScrollEdgeCheck implements Function0 {
    public final ScrollState state;
    public final int kind;

    public ScrollEdgeCheck(final ScrollState state, final int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                boolean canScrollBackward = false;
                if (this.state.f() > 0) {
                    canScrollBackward = true;
                }
                return canScrollBackward;
            }
            case 0: {
                boolean canScrollForward = true;
                // state.e is cast to SnapshotMutableIntStateImpl; for example, f() of 300 against
                // a stored 300 gives false, while 299 gives true.
                if (this.state.f() >= ((SnapshotMutableIntStateImpl)this.state.e).k()) {
                    canScrollForward = false;
                }
                return canScrollForward;
            }
        }
    }
}
