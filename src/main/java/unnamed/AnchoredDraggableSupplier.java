/*
 * Supplies a value read from an AnchoredDraggableState, and the mode fixed at construction chooses
 * which value. Mode 0 falls back through several state values, mode 1 returns d(), and any other
 * mode pairs d() with h's current value.
 */
package unnamed;

import androidx.compose.material.AnchoredDraggableState;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableSupplier implements Function0 {
    public final int mode;
    public final AnchoredDraggableState state;

    public AnchoredDraggableSupplier(AnchoredDraggableState anchoredDraggableState, int mode) {
        this.mode = mode;
        this.state = anchoredDraggableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Object value = this.state.l.getValue();
                // Mode 0 tries l's value first and returns it when it is non-null.
                if (value != null) {
                    return value;
                }
                AnchoredDraggableState anchoredDraggableState = this.state;
                float offset = anchoredDraggableState.e();
                // A non-NaN e() result is passed to c along with 0 and g's value, while a NaN
                // skips c and returns g's value unchanged.
                if (!Float.isNaN(offset)) {
                    return anchoredDraggableState.c(offset, 0.0f, anchoredDraggableState.g.getValue());
                }
                return anchoredDraggableState.g.getValue();
            case 1:
                return this.state.d();
            default:
                AnchoredDraggableState anchoredDraggableState2 = this.state;
                return new Pair(anchoredDraggableState2.d(), anchoredDraggableState2.h.getValue());
        }
    }
}
