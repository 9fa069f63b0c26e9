/*
 * A one-argument callback with three jobs chosen by the variant, each using the float value and
 * the target object. Variant 0 attaches progress-bar range information to a semantics receiver.
 * Variant 1 draws a line with the BorderStroke's b value in a content draw scope. Any other
 * variant, the one the Transition constructor sets, advances a Transition from a frame time scaled
 * by the float.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;

public final class ProgressSemanticsLambda implements Function1 {
    public final int variant;
    public final float value;
    public final Object target;

    public ProgressSemanticsLambda(float f, Object obj, int variant) {
        this.variant = variant;
        this.value = f;
        this.target = obj;
    }

    /**
     * Always sets variant 2, so invoke takes its default branch and treats the float as a time
     * scale.
     */
    public ProgressSemanticsLambda(Transition transition, float f) {
        this.variant = 2;
        this.target = transition;
        this.value = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        boolean scaleIsZero = true;
        Unit unit = Unit.INSTANCE;
        float f = this.value;
        Object target = this.target;
        switch (variant) {
            case 0:
                ClosedFloatingPointRange closedFloatingPointRange = (ClosedFloatingPointRange) target;
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                // coerceIn clamps the value into the range first, so with a range of 0 to 1 a
                // value of 1.4 is reported as 1.0 and -0.2 as 0.0.
                ProgressBarRangeInfo progressBarRangeInfo = new ProgressBarRangeInfo(((Number) RangesKt.coerceIn(f, closedFloatingPointRange)).floatValue(), closedFloatingPointRange);
                KProperty[] kPropertyArr = SemanticsPropertiesKt.a;
                SemanticsPropertyKey rangeInfoKey = SemanticsProperties.c;
                KProperty kProperty = SemanticsPropertiesKt.a[1];
                semanticsPropertyReceiver.a(rangeInfoKey, progressBarRangeInfo);
                return unit;
            case 1:
                BorderStroke borderStroke = (BorderStroke) target;
                LayoutNodeDrawScope layoutNodeDrawScope = (LayoutNodeDrawScope) ((ContentDrawScope) obj);
                layoutNodeDrawScope.a();
                CanvasDrawScope canvasDrawScope = layoutNodeDrawScope.a;
                // Nothing is drawn when Dp.b(f, 0.0f) is true; otherwise f is taken as a width in
                // dp and converted to pixels by the density.
                if (!Dp.b(f, 0.0f)) {
                    float density = canvasDrawScope.getDensity() * f;
                    // Sizes and offsets are packed as two floats in a long: x in the high bits, y in the low bits
                    float lineY = Float.intBitsToFloat((int) (canvasDrawScope.i() & 0xffffffffL)) - density / 2.0f;
                    // Both points share lineY; the start x is 0 and the end x is the high half of
                    // i(), and the stroke width in pixels goes in as the width argument.
                    DrawScope.L(layoutNodeDrawScope, borderStroke.b,
                            (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvasDrawScope.i() >> 32))) << 32
                            | 0xffffffffL & Float.floatToRawIntBits(lineY), density, 0.0f, 496);
                }
                return unit;
            default:
                Transition transition = (Transition) target;
                long longValue = ((Number) obj).longValue();
                // Nothing happens while transition.h() is true.
                if (!transition.h()) {
                    MutableLongState mutableLongState = transition.g;
                    // When the stored value is still Long.MIN_VALUE, l receives this frame's value
                    // and transition.a.a is set to TRUE before the elapsed time is worked out.
                    if (((SnapshotMutableLongStateImpl) mutableLongState).k() == Long.MIN_VALUE) {
                        ((SnapshotMutableLongStateImpl) mutableLongState).l(longValue);
                        transition.a.a.setValue(Boolean.TRUE);
                    }
                    // The elapsed time is divided by the scale and rounded, so 1000 minus a stored
                    // 400 with a scale of 0.5 gives 1200. A scale of 0 skips the division, which
                    // would otherwise divide by zero.
                    long elapsed = longValue - ((SnapshotMutableLongStateImpl) mutableLongState).k();
                    if (f != 0.0f) {
                        elapsed = MathKt.roundToLong((double) elapsed / f);
                    }
                    transition.o(elapsed);
                    if (f != 0.0f) {
                        scaleIsZero = false;
                    }
                    // The second argument is true only when the scale is 0, the same case in which
                    // the elapsed time was left unscaled.
                    transition.i(elapsed, scaleIsZero);
                }
                return unit;
        }
    }
}
