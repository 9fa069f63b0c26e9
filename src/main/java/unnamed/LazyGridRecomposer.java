/*
 * Captures every argument of one call to LazyGridKt.a and replays that call with the Composer it
 * is invoked with, returning Unit. The second argument must be an Integer; it is cast to check
 * that, but its value is otherwise unused. Both stored flag words pass through
 * RecomposeScopeImplKt.updateChangedFlags before the call, and changedFlags first gets its lowest
 * bit set.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridKt;
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridRecomposer implements Function2 {
    public final Modifier modifier;
    public final LazyGridState state;
    public final LazyGridSlotsProvider slotsProvider;
    public final PaddingValues contentPadding;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Arrangement.Vertical verticalArrangement;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Function1 content;
    /**
     * Changed-state bits for the replayed call; invoke sets bit 0 before converting them.
     */
    public final int changedFlags;
    /**
     * Default-argument bits, converted by updateChangedFlags with no extra bit.
     */
    public final int defaultFlags;

    /**
     * Stores each argument as given; every field is final, so each invoke replays the same
     * arguments.
     */
    public LazyGridRecomposer(Modifier modifier, LazyGridState lazyGridState,
                             LazyGridSlotsProvider lazyGridSlotsProvider,
                             PaddingValues paddingValues, FlingBehavior flingBehavior,
                             boolean userScrollEnabled, OverscrollEffect overscrollEffect,
                             Arrangement.Vertical vertical, Arrangement.Horizontal horizontal,
                             Function1 function1, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.state = lazyGridState;
        this.slotsProvider = lazyGridSlotsProvider;
        this.contentPadding = paddingValues;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.verticalArrangement = vertical;
        this.horizontalArrangement = horizontal;
        this.content = function1;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: a stored changedFlags of 6 (binary 110) becomes 7 (binary 111) before
        // conversion, and a stored 7 stays 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updatedDefault = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
        Modifier modifier = this.modifier;
        LazyGridState lazyGridState = this.state;
        LazyGridSlotsProvider lazyGridSlotsProvider = this.slotsProvider;
        PaddingValues paddingValues = this.contentPadding;
        FlingBehavior flingBehavior = this.flingBehavior;
        boolean userScrollEnabled = this.userScrollEnabled;
        OverscrollEffect overscrollEffect = this.overscrollEffect;
        Arrangement.Vertical vertical = this.verticalArrangement;
        Arrangement.Horizontal horizontal = this.horizontalArrangement;
        Function1 function1 = this.content;
        // Arguments follow LazyGridKt.a's parameter order, with the Composer and the two converted
        // flag words last; reordering the captured fields here would pass values into the wrong
        // parameters.
        LazyGridKt.a(modifier, lazyGridState, lazyGridSlotsProvider, paddingValues, flingBehavior, userScrollEnabled, overscrollEffect, vertical, horizontal, function1, composer, updatedChanged, updatedDefault);
        return Unit.INSTANCE;
    }
}
