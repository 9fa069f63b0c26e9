/*
 * Toggles an image between its resting scale and a fixed 2.5 zoom on each double tap, writing into
 * the shared scale and offset states it was built with. When k() on the scale state is above 1 it
 * puts back 1 and a zero offset; otherwise it sets 2.5 and an offset derived from the tap position
 * relative to the container centre, passed through computeOffset with the scale limit state.
 */
package io.intercom.android.sdk.m5.preview.ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DoubleTapZoomHandler implements Function1 {
    public final float containerWidth;
    public final float containerHeight;
    public final MutableFloatState scaleState;
    public final MutableState offsetState;
    public final MutableFloatState scaleLimitState;

    public DoubleTapZoomHandler(float containerWidth, float containerHeight, MutableFloatState scaleState, MutableFloatState scaleLimitState, MutableState offsetState) {
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
        this.scaleState = scaleState;
        this.offsetState = offsetState;
        this.scaleLimitState = scaleLimitState;
    }

    @Override
    public final Object invoke(Object obj) {
        long tapPosition = ((Offset) obj).a;
        SnapshotMutableFloatStateImpl scaleStateImpl = (SnapshotMutableFloatStateImpl) this.scaleState;
        MutableState mutableState = this.offsetState;
        // A value of exactly 1.0 or below takes the zoom-in branch, so repeated taps alternate
        // between the two states.
        if (scaleStateImpl.k() > 1.0f) {
            scaleStateImpl.l(1.0f);
            ZoomableImageKt.setOffset(0L, mutableState);
        } else {
            float width = this.containerWidth;
            float height = this.containerHeight;
            // Packs the container centre into an Offset value (x in the high 32 bits, y in the low 32 bits).
            long center = ((long) Float.floatToRawIntBits(width / 2.0f) << 32) | (Float.floatToRawIntBits(height / 2.0f) & 4294967295L);
            long fromCenter = Offset.g(tapPosition, center);
            // XOR with 0x8000000080000000L flips the sign bit of both packed floats, negating each
            // component; a value packing (100, -50) becomes (-100, 50).
            long scaledOffset = Offset.i(1.5f, fromCenter ^ 0x8000000080000000L);
            scaleStateImpl.l(2.5f);
            ZoomableImageKt.setOffset(ZoomableImageKt$ZoomableImage$5.computeOffset(width, height, this.scaleLimitState, scaledOffset, 2.5f), mutableState);
        }
        return Unit.INSTANCE;
    }
}
