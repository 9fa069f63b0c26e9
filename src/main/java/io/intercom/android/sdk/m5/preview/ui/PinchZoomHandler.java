/*
 * Applies one pinch-and-pan gesture step to the shared scale and offset states of a zoomable
 * image. The centroid, pan and zoom factor arrive as the three arguments, and the new scale is
 * zoom times the current k() value clamped to 1..5. Reaching exactly 1 resets the offset to zero;
 * otherwise the offset is rebuilt from the centroid, pan, container centre, previous offset and
 * scale ratio, then passed through computeOffset with the scale limit state.
 */
package io.intercom.android.sdk.m5.preview.ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class PinchZoomHandler implements Function3 {
    public final float containerWidth;
    public final float containerHeight;
    public final MutableFloatState scaleState;
    public final MutableState offsetState;
    public final MutableFloatState scaleLimitState;

    public PinchZoomHandler(float containerWidth, float containerHeight, MutableFloatState scaleState, MutableFloatState scaleLimitState, MutableState offsetState) {
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
        this.scaleState = scaleState;
        this.offsetState = offsetState;
        this.scaleLimitState = scaleLimitState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long centroid = ((Offset) obj).a;
        long pan = ((Offset) obj2).a;
        float zoom = (Float) obj3;
        SnapshotMutableFloatStateImpl scaleStateImpl = (SnapshotMutableFloatStateImpl) this.scaleState;
        float currentScale = scaleStateImpl.k();
        // Current 4.0 and zoom 1.5 give 6.0, clamped to 5.0; current 1.2 and zoom 0.5 give 0.6,
        // clamped to 1.0 and so taking the reset branch.
        float newScale = RangesKt.coerceIn(zoom * currentScale, 1.0f, 5.0f);
        MutableState mutableState = this.offsetState;
        if (newScale == 1.0f) {
            scaleStateImpl.l(1.0f);
            ZoomableImageKt.setOffset(0L, mutableState);
        } else {
            float width = this.containerWidth;
            float height = this.containerHeight;
            long fromCenter = Offset.g(Offset.g(centroid, pan), (Float.floatToRawIntBits(height / 2.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(width / 2.0f) << 32));
            long currentOffset = ((Offset) mutableState.getValue()).a;
            long panned = Offset.h(fromCenter, pan);
            // The factor is relative to the previous scale: going from 2.0 to 3.0 gives 1.5.
            long scaled = Offset.i(newScale / currentScale, Offset.g(fromCenter, currentOffset));
            scaleStateImpl.l(newScale);
            ZoomableImageKt.setOffset(ZoomableImageKt$ZoomableImage$5.computeOffset(width, height, this.scaleLimitState, Offset.g(panned, scaled), newScale), mutableState);
        }
        return Unit.INSTANCE;
    }
}
