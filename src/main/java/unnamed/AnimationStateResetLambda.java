/*
 * Sets the captured AnimationState's f field to false when invoked and returns Unit.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationStateResetLambda implements Function0 {
    public final int type;
    public final AnimationState state;

    public AnimationStateResetLambda(final int type, final AnimationState state) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final int type = this.type;
        final Unit unit = Unit.INSTANCE;
        final AnimationState state = this.state;
        // Both branches do the same assignment, so the stored type does not change the outcome.
        switch (type) {
            case 0: {
                state.f = false;
                break;
            }
            default: {
                state.f = false;
                break;
            }
        }
        return unit;
    }
}
