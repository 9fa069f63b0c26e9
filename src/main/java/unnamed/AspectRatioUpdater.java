/*
 * Updates a float state from one of two callbacks, chosen by kind. Kind 0 takes layout coordinates
 * and stores the integer held in the low half of their packed size. Every other kind takes a Coil
 * painter state and stores the loaded drawable's width-to-height ratio. Both paths return Unit.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.layout.LayoutCoordinates;

import coil.compose.AsyncImagePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AspectRatioUpdater implements Function1 {
    /**
     * Both branches cast this to SnapshotMutableFloatStateImpl, so any other MutableFloatState
     * implementation fails with ClassCastException.
     */
    public final MutableFloatState state;
    public final int kind;

    public AspectRatioUpdater(MutableFloatState mutableFloatState, int i) {
        this.kind = i;
        this.state = mutableFloatState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit2 = Unit.INSTANCE;
        MutableFloatState mutableFloatState = this.state;
        switch (i) {
            case 0:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                // Throws NullPointerException on a null argument before the state is touched.
                layoutCoordinates.getClass();
                long size = layoutCoordinates.c();
                // the lower 32 bits of the packed size hold the height
                float f = (int) (size & 4294967295L);
                // Example: a packed size of 0x000001F40000012C gives 300.0f.
                SnapshotMutableFloatStateImpl snapshotMutableFloatStateImpl = (SnapshotMutableFloatStateImpl) mutableFloatState;
                snapshotMutableFloatStateImpl.l(f);
                return unit2;
            default:
                AsyncImagePainter.State state = (AsyncImagePainter.State) obj;
                state.getClass();
                if (state instanceof AsyncImagePainter.State.Success) {
                    Drawable drawable = ((AsyncImagePainter.State.Success) state).a.a;
                    int intrinsicWidth = drawable.getIntrinsicWidth();
                    int intrinsicHeight = drawable.getIntrinsicHeight();
                    // A drawable without a fixed size reports -1, and a zero size would divide by
                    // zero; either case leaves the previous ratio in place. Example: 1920 by 1080
                    // stores 1.7777778f.
                    if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                        ((SnapshotMutableFloatStateImpl) mutableFloatState).l((float) intrinsicWidth / intrinsicHeight);
                    }
                }
                return unit2;
        }
    }
}
