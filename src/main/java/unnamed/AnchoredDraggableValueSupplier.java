/*
 * Adapts an AnchoredDraggableState into a no-argument supplier whose result depends on the type
 * fixed at construction. Type 0 resolves a value through a chain of fallbacks. Type 1 returns d()
 * as it is. Any other type pairs d() with h's current value.
 */
package unnamed;

import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.material3.internal.DraggableAnchors;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableValueSupplier implements Function0 {
    public final int type;
    public final AnchoredDraggableState state;

    public AnchoredDraggableValueSupplier(AnchoredDraggableState anchoredDraggableState, int type) {
        this.type = type;
        this.state = anchoredDraggableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                AnchoredDraggableState anchoredDraggableState = this.state;
                // Type 0 uses l's value and falls back only when it is null. If e() then gives
                // NaN, it takes g's value directly. Otherwise it returns c(offset, 0.0f, g's
                // value); for example, an offset of 120.0f goes to c together with g's value.
                Object value = anchoredDraggableState.l.getValue();
                if (value == null) {
                    float offset = anchoredDraggableState.e();
                    if (Float.isNaN(offset)) {
                        value = anchoredDraggableState.g.getValue();
                    } else {
                        value = anchoredDraggableState.c(offset, 0.0f, anchoredDraggableState.g.getValue());
                    }
                }
                return value;
            case 1:
                return this.state.d();
            default:
                // Anchors and h's value are read one after the other and returned as a new kotlin
                // Pair, anchors first.
                AnchoredDraggableState anchoredDraggableState2 = this.state;
                DraggableAnchors anchors = anchoredDraggableState2.d();
                Object value2 = anchoredDraggableState2.h.getValue();
                return new Pair(anchors, value2);
        }
    }
}
