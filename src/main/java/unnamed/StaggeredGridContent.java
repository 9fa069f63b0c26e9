/*
 * Captures every argument of a LazyStaggeredGridDslKt.a call so it can be replayed as a Function2
 * of a Composer and a changed-flags value. invoke forwards the stored fields in constructor order
 * and adds the Composer. It passes a fixed value through RecomposeScopeImplKt.a rather than
 * anything from the caller.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells$Fixed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StaggeredGridContent implements Function2 {
    /**
     * Fixed lane layout for the grid, passed first to LazyStaggeredGridDslKt.a.
     */
    public final StaggeredGridCells$Fixed gridCells;
    public final Modifier modifier;
    public final LazyStaggeredGridState gridState;
    /**
     * Content padding around the grid; spacing is the float gap passed right after it, before the
     * horizontal arrangement.
     */
    public final PaddingValuesImpl paddingValues;
    public final float spacing;
    public final Arrangement.Horizontal horizontalArrangement;
    public final FlingBehavior flingBehavior;
    public final boolean enabled;
    public final OverscrollEffect overscrollEffect;
    /**
     * The Function1 that declares the grid's items; this class only passes it along and never
     * calls it.
     */
    public final Function1 contentBuilder;

    public StaggeredGridContent(StaggeredGridCells$Fixed gridCells, Modifier modifier, LazyStaggeredGridState gridState, PaddingValuesImpl paddingValues, float spacing, Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior, boolean enabled, OverscrollEffect overscrollEffect, Function1 contentBuilder, int i) {
        this.gridCells = gridCells;
        this.modifier = modifier;
        this.gridState = gridState;
        this.paddingValues = paddingValues;
        this.spacing = spacing;
        this.horizontalArrangement = horizontalArrangement;
        this.flingBehavior = flingBehavior;
        this.enabled = enabled;
        this.overscrollEffect = overscrollEffect;
        this.contentBuilder = contentBuilder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags sent to the grid do not depend on changedArg: the same constant is converted
        // on every call, and Unit is returned.
        LazyStaggeredGridDslKt.a(this.gridCells, this.modifier, this.gridState, this.paddingValues, this.spacing, this.horizontalArrangement, this.flingBehavior, this.enabled, this.overscrollEffect, this.contentBuilder, composer, RecomposeScopeImplKt.a(1772545));
        return Unit.INSTANCE;
    }
}
