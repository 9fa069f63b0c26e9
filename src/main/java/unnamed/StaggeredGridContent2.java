/*
 * Captures every argument of one LazyStaggeredGridKt.a call so that the call can be run again as a
 * Function2 of a Composer and an Integer. The constructor only stores its arguments. Invoke passes
 * them back in the same order, together with the supplied Composer and two flag words derived from
 * the stored ones, then returns Unit.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.staggeredgrid.LazyGridStaggeredGridSlotsProvider;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StaggeredGridContent2 implements Function2 {
    public final LazyStaggeredGridState gridState;
    public final LazyGridStaggeredGridSlotsProvider slotsProvider;
    public final Modifier modifier;
    public final PaddingValuesImpl contentPadding;
    public final FlingBehavior flingBehavior;
    public final boolean reverseLayout;
    public final OverscrollEffect overscrollEffect;
    /**
     * Both spacings are plain floats, so a swap goes unnoticed; their order must match the
     * parameter order of the LazyStaggeredGridKt.a call.
     */
    public final float mainAxisSpacing;
    public final float crossAxisSpacing;
    public final Function1 content;
    public final int changed;
    public final int changed1;

    public StaggeredGridContent2(LazyStaggeredGridState lazyStaggeredGridState, LazyGridStaggeredGridSlotsProvider lazyGridStaggeredGridSlotsProvider, Modifier modifier, PaddingValuesImpl paddingValuesImpl, FlingBehavior flingBehavior, boolean reverseLayout, OverscrollEffect overscrollEffect, float mainAxisSpacing, float crossAxisSpacing, Function1 function1, int changed, int changed1) {
        Orientation orientation = Orientation.Vertical;
        this.gridState = lazyStaggeredGridState;
        this.slotsProvider = lazyGridStaggeredGridSlotsProvider;
        this.modifier = modifier;
        this.contentPadding = paddingValuesImpl;
        this.flingBehavior = flingBehavior;
        this.reverseLayout = reverseLayout;
        this.overscrollEffect = overscrollEffect;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
        this.content = function1;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Orientation orientation = Orientation.Vertical;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The first flag word gets its lowest bit set before updateChangedFlags, while the second
        // goes through as stored; for example, a stored changed of 6 enters as 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        LazyStaggeredGridKt.a(this.gridState, this.slotsProvider, this.modifier, this.contentPadding, this.flingBehavior, this.reverseLayout, this.overscrollEffect, this.mainAxisSpacing, this.crossAxisSpacing, this.content, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
