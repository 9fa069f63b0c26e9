/*
 * Recomposition callback that redraws a lazy grid with a fixed column count by passing the
 * captured layout arguments to LazyGridDslKt.a, with the Composer supplied by Compose and a flag
 * word built from a fixed constant.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells$Fixed;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridLambda implements Function2 {
    public final GridCells$Fixed columns;
    public final Modifier modifier;
    public final LazyGridState state;
    public final PaddingValues contentPadding;
    public final Arrangement.Vertical verticalArrangement;
    public final Arrangement.Horizontal horizontalArrangement;
    public final FlingBehavior flingBehavior;
    /**
     * When true, items are laid out in reverse order, so the first item sits at the bottom.
     */
    public final boolean reverseLayout;
    public final OverscrollEffect overscrollEffect;
    public final Function1 content;

    /**
     * Parameters are stored in the order LazyGridDslKt.a takes them, since invoke forwards them
     * positionally.
     */
    public LazyGridLambda(final GridCells$Fixed columns, final Modifier modifier, final LazyGridState state, final PaddingValues contentPadding, final Arrangement.Vertical verticalArrangement, final Arrangement.Horizontal horizontalArrangement, final FlingBehavior flingBehavior, final boolean reverseLayout, final OverscrollEffect overscrollEffect, final Function1 content, final int changedFlags) {
        this.columns = columns;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.flingBehavior = flingBehavior;
        this.reverseLayout = reverseLayout;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        // The flag word is RecomposeScopeImplKt.a(1769473) on every call; a non-Integer second
        // argument has already failed with ClassCastException on the line above.
        LazyGridDslKt.a(this.columns, this.modifier, this.state, this.contentPadding, this.verticalArrangement, this.horizontalArrangement, this.flingBehavior, this.reverseLayout, this.overscrollEffect, this.content, (Composer)o, RecomposeScopeImplKt.a(1769473));
        return Unit.INSTANCE;
    }
}
