/*
 * Wraps one float state as a no-argument Kotlin function whose result, chosen by mode, is an
 * Integer or a Boolean derived from the float returned by k().
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

import kotlin.jvm.functions.Function0;

public final class FloatStateInvoker implements Function0 {
    public final int mode;
    public final MutableFloatState state;

    public FloatStateInvoker(MutableFloatState mutableFloatState, int i) {
        this.mode = i;
        this.state = mutableFloatState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The int cast truncates toward zero, so 2.9f gives 2 and -1.5f gives -1; a state
                // of another implementation class throws ClassCastException.
                return Integer.valueOf((int) 
                    ((SnapshotMutableFloatStateImpl) this.state).k()
                );
            default:
                // The comparison is strict, so exactly 1.0f gives false.
                return Boolean.valueOf(
                    ((SnapshotMutableFloatStateImpl) this.state).k() > 1.0f
                );
        }
    }
}
