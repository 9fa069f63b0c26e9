/*
 * Provides two callbacks over a shared PagerState, chosen by kind. Kind 0 takes a float delta and
 * adds it to a remainder carried in the state. It moves the stored position by the whole part of
 * that sum, as limited by RangesKt.e. Then it either applies a shifted copy of the last measure
 * result or writes a new offset and asks for a remeasure, and it returns the amount it reports as
 * used. Any other kind passes pagerState.e to a NestedPrefetchScope between Snapshot.Companion
 * calls, and the closing call sits in a finally block.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator;
import androidx.compose.foundation.pager.PagerMeasureResult;
import androidx.compose.foundation.pager.PagerScrollPosition;
import androidx.compose.foundation.pager.PagerScrollPositionKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.layout.Remeasurement;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class PagerScrollHandler implements Function1 {
    public final int kind;
    public final PagerState pagerState;

    public PagerScrollHandler(PagerState pagerState, int kind) {
        this.kind = kind;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        PagerState pagerState = this.pagerState;
        switch (kind) {
            case 0: {
                Float delta = (Float) obj;
                Number original = delta;
                // The unboxed delta is the default return value and is replaced only when the
                // delta is not tiny.
                float floatValue = delta;
                PagerMeasureResult pagerMeasureResult = null;
                long position = PagerScrollPositionKt.a(pagerState);
                // pagerState.i carries what earlier calls did not apply, so repeated small deltas
                // add up across calls.
                float accumulated = pagerState.i + floatValue;
                long rounded = MathKt.c(accumulated);
                // keep the fractional remainder for the next scroll
                pagerState.i = accumulated - rounded;
                // A delta whose magnitude is below 0.0001 skips every update below and comes back
                // unchanged, although the remainder above has already been written.
                if (!(Math.abs(floatValue) < 0.0001f)) {
                    long target = position + rounded;
                    long clamped = RangesKt.e(target, pagerState.h, pagerState.g);
                    // When RangesKt.e changes the target, the applied distance is returned in
                    // place of the delta. With position 100, a whole part of 30 and a RangesKt.e
                    // result of 120, consumed is 20 and 20.0 is returned.
                    boolean wasClamped = target != clamped;
                    long consumed = clamped - position;
                    float consumedFloat = (float) consumed;
                    pagerState.j = consumedFloat;
                    // pagerState.D and pagerState.E are written only when consumed is non-zero,
                    // and then exactly one of them becomes true; a zero move keeps their earlier
                    // values.
                    if (Math.abs(consumed) != 0) {
                        MutableState forwardState = pagerState.D;
                        ((SnapshotMutableStateImpl) forwardState).setValue(Boolean.valueOf(consumedFloat > 0.0f));
                        MutableState backwardState = pagerState.E;
                        ((SnapshotMutableStateImpl) backwardState).setValue(Boolean.valueOf(consumedFloat < 0.0f));
                    }
                    int consumedInt = (int) consumed;
                    // If calling a(-consumedInt) on the value held in pagerState.m gives null,
                    // control goes to the else branch below.
                    PagerMeasureResult shifted = ((PagerMeasureResult) ((SnapshotMutableStateImpl) pagerState.m).getValue()).a(-consumedInt);
                    if (shifted != null) {
                        // When pagerState.b is set, its own a(-consumedInt) result must also be
                        // non-null, or pagerMeasureResult stays null and the else branch runs.
                        PagerMeasureResult approachResult = pagerState.b;
                        if (approachResult != null) {
                            PagerMeasureResult shiftedApproach = approachResult.a(-consumedInt);
                            if (shiftedApproach != null) {
                                pagerState.b = shiftedApproach;
                                pagerMeasureResult = shifted;
                            }
                        } else {
                            pagerMeasureResult = shifted;
                        }
                    }
                    if (pagerMeasureResult != null) {
                        pagerState.h(pagerMeasureResult, pagerState.a, true);
                        ObservableScopeInvalidator.b(pagerState.z);
                    } else {
                        PagerScrollPosition scrollPosition = pagerState.d;
                        PagerState positionState = scrollPosition.a;
                        // The move becomes a fraction of positionState.n(), and 0 is used when n()
                        // is 0 to avoid dividing by zero. A move of 50 with n() equal to 200 adds
                        // 0.25 to scrollPosition.b().
                        float offset = positionState.n() != 0 ? (float) consumedInt / positionState.n() : 0.0f;
                        float newOffset = scrollPosition.b() + offset;
                        ((SnapshotMutableFloatStateImpl) scrollPosition.c).l(newOffset);
                        // A remeasure runs only when pagerState.w holds a Remeasurement.
                        Remeasurement remeasurement = (Remeasurement) ((SnapshotMutableStateImpl) pagerState.w).getValue();
                        if (remeasurement != null) {
                            ((LayoutNode) remeasurement).m();
                        }
                    }
                    floatValue = (wasClamped ? Long.valueOf(consumed) : original).floatValue();
                }
                return floatValue;
            }
            default: {
                NestedPrefetchScope nestedPrefetchScope = (NestedPrefetchScope) obj;
                Function1 observer = null;
                // The current snapshot and its observer are read before the scope call, so the
                // finally block can pass both back, with the previous snapshot, even if the
                // prefetch call throws.
                Snapshot current = Snapshot.Companion.a();
                if (current != null) {
                    observer = current.e();
                }
                Snapshot previous = Snapshot.Companion.b(current);
                try {
                    nestedPrefetchScope.a(pagerState.e);
                } finally {
                    Snapshot.Companion.e(current, previous, observer);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
