/*
 * Places each measured staggered-grid item's placeables during layout, acting as the placement
 * lambda of a measure pass. For each item it walks every placeable and takes the item's stored
 * position. An item animation, if any, records or moves that position. The position is then
 * mirrored along one axis when reverseLayout is set, combined with the shared offset, and the
 * placeable is placed, using the animation's graphics layer when there is one.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasuredItem;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StaggeredGridPlacementAction implements Function1 {
    /**
     * Holds LazyStaggeredGridMeasuredItem entries, placed in list order.
     */
    public final ArrayList items;
    public final LazyLayoutMeasureScopeImpl measureScope;
    public final long offset;
    public final boolean reverseLayout;

    public StaggeredGridPlacementAction(ArrayList items, boolean reverseLayout, long offset, LazyLayoutMeasureScopeImpl measureScope) {
        this.items = items;
        this.reverseLayout = reverseLayout;
        this.offset = offset;
        this.measureScope = measureScope;
    }

    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            LazyStaggeredGridMeasuredItem item = (LazyStaggeredGridMeasuredItem) arrayList.get(i);
            // Read once per item. When true, animations only receive positions and do not move
            // anything.
            boolean lookingAhead = this.measureScope.b.M();
            boolean vertical = item.d;
            // An item.o still at Integer.MIN_VALUE fails this guard, whose message says position()
            // must be called first.
            if (item.o == Integer.MIN_VALUE) {
                InlineClassHelperKt.a("position() should be called first");
            }
            List list = item.c;
            int placeableCount = ((Collection) list).size();
            for (int index = 0; index < placeableCount; index++) {
                Placeable placeable = (Placeable) list.get(index);
                // Vertical items subtract placeable.b here, and all others subtract placeable.a.
                int minOffset = item.p - (vertical ? placeable.b : placeable.a);
                int maxOffset = item.q;
                // Positions are packed longs with x in the high 32 bits and y in the low 32 bits,
                // as the shifts and the 4294967295L mask below show.
                long position = item.t;
                // The lookup is per placeable index, so an item can have an animation for some
                // placeables and none for others; null means plain placement.
                LazyLayoutItemAnimation animation = item.j.a(index, item.b);
                GraphicsLayer graphicsLayer;
                if (animation != null) {
                    if (lookingAhead) {
                        animation.q = position;
                    } else {
                        // When animation.q equals the constant, the current position is used in
                        // its place, and the value held in animation.p is combined with it.
                        long animatedPosition = IntOffset.d(!IntOffset.b(animation.q, 9223372034707292159L) ? animation.q : position,
                                ((IntOffset) ((SnapshotMutableStateImpl) animation.p).getValue()).a);
                        // Stop the animation when both start and end lie outside the visible range
                        if (item.l(position) <= minOffset && item.l(animatedPosition) <= minOffset
                                || item.l(position) >= maxOffset && item.l(animatedPosition) >= maxOffset) {
                            animation.b();
                        }
                        // The moved position is used from here on, both for mirroring and for
                        // storing in animation.l.
                        position = animatedPosition;
                    }
                    graphicsLayer = animation.m;
                } else {
                    graphicsLayer = null;
                }
                // Vertical items keep x and get y = item.o - y - placeable.b; others keep y and
                // get x = item.o - x - placeable.a. For example, item.o 1000 with y 100 and b 50
                // gives y 850.
                if (this.reverseLayout) {
                    int x = vertical ? (int) (position >> 32) : item.o - (int) (position >> 32) - (vertical ? placeable.b : placeable.a);
                    position = (vertical ? item.o - (int) (position & 4294967295L) - (vertical ? placeable.b : placeable.a)
                            : (int) (position & 4294967295L)) & 4294967295L | (long) x << 32;
                }
                long finalPosition = IntOffset.d(position, this.offset);
                // Nothing is stored during look-ahead, so animation.l holds only the last
                // placement made outside look-ahead.
                if (!lookingAhead && animation != null) {
                    animation.l = finalPosition;
                }
                // The layer comes only from an animation, so placeables without one always take
                // the plain placement call.
                if (graphicsLayer != null) {
                    Placeable.PlacementScope.o(placementScope, placeable, finalPosition, graphicsLayer);
                } else {
                    Placeable.PlacementScope.l(placementScope, placeable, finalPosition);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
