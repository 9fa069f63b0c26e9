/*
 * Zero-argument function over a MagnifierNode whose kind chooses the result: kind 0 runs node.i1
 * and returns Unit, kind 1 wraps node.H in an Offset, and other kinds read layout coordinates from
 * the snapshot state F.
 */
package unnamed;

import androidx.compose.foundation.MagnifierNode;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MagnifierCenterCallback implements Function0 {
    public final MagnifierNode node;
    public final int kind;

    public MagnifierCenterCallback(MagnifierNode node, int i) {
        this.kind = i;
        this.node = node;
    }

    public final Object invoke() {
        int i = this.kind;
        MagnifierNode node = this.node;
        switch (i) {
            case 0:
                node.i1();
                return Unit.INSTANCE;
            case 1:
                return new Offset(node.H);
            default:
                // Reading F through getValue records a snapshot read, so an observing scope runs
                // again when F changes.
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) ((SnapshotMutableStateImpl) node.F).getValue();
                // Packed NaN pair: the unspecified offset while no coordinates are known
                return new Offset(layoutCoordinates != null ? layoutCoordinates.g0(0) : 9205357640488583168L);
        }
    }
}
