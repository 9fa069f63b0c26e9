/*
 * Frame callback for a SeekableTransitionState that takes a frame time as a Long. Kind 0 only
 * records the time in m. Other kinds scale the time elapsed since m by q, advance every animation
 * in list n and the current animation o by that step, and store the new time. Each such call
 * relies on m holding the previous frame's time, so kind 0 or an earlier call must have set it.
 */
package unnamed;

import androidx.collection.ObjectList;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.Transition;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class SeekableTransitionUpdater implements Function1 {
    public final SeekableTransitionState state;
    public final int kind;

    public SeekableTransitionUpdater(SeekableTransitionState state, int i) {
        this.kind = i;
        this.state = state;
    }

    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SeekableTransitionState state = this.state;
        long longValue = ((Long) obj).longValue();
        switch (i) {
            case 0:
                state.m = longValue;
                return unit;
            default:
                // Example: times of 32,000,000 and 16,000,000 with q of 2.0 give a step of
                // 8,000,000. If q is 0 and the time has not moved, the quotient is NaN and
                // roundToLong throws IllegalArgumentException.
                long scaledDelta = MathKt.roundToLong(((double) (longValue - state.m)) / state.q);
                // m is stored before any animation advances, so the next frame measures its step
                // from this one.
                state.m = longValue;
                ObjectList animations = state.n;
                if (animations.e()) {
                    int removedCount = 0;
                    for (int index = 0; index < animations.b; index++) {
                        SeekableTransitionState.SeekingAnimationState animationState = (SeekableTransitionState.SeekingAnimationState) animations.a[index];
                        SeekableTransitionState.n(animationState, scaledDelta);
                        animationState.c = true;
                    }
                    Transition transition = state.e;
                    if (transition != null) {
                        transition.p();
                    }
                    int size = animations.b;
                    Object[] content = animations.a;
                    IntProgression range = RangesKt.k(0, size);
                    int current = range.a;
                    int last = range.b;
                    // Compacts the list, dropping finished animations
                    if (current <= last) {
                        while (true) {
                            // Each element moves left by the number of flagged elements met before
                            // it; with flags false, true, false over three items, the third lands
                            // at index 1 and the count drops to 2.
                            content[current - removedCount] = content[current];
                            if (((SeekableTransitionState.SeekingAnimationState) content[current]).c) {
                                removedCount++;
                            }
                            if (current == last) {
                                break;
                            }
                            current++;
                        }
                    }
                    ArraysKt.n(size - removedCount, size, (Object) null, content);
                    animations.b -= removedCount;
                }
                SeekableTransitionState.SeekingAnimationState currentAnimation = state.o;
                if (currentAnimation != null) {
                    currentAnimation.g = state.f;
                    SeekableTransitionState.n(currentAnimation, scaledDelta);
                    state.q(currentAnimation.d);
                    if (currentAnimation.d == 1.0f) {
                        // Clearing o once d reaches exactly 1.0f makes later frames skip this
                        // block.
                        state.o = null;
                    }
                    state.p();
                }
                return unit;
        }
    }
}
