/*
 * Restart lambda for a pager composable. It keeps every argument of one LazyLayoutPagerKt.a call
 * and, when invoked with a Composer, repeats that call with the same values. The Integer argument
 * is unboxed and ignored, and only the two change masks are reworked before the call.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerLayoutContent implements Function2 {
    public final Modifier modifier;
    public final PagerState state;
    public final PaddingValues contentPadding;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final PageSize pageSize;
    public final Alignment.Vertical verticalAlignment;
    public final SnapPosition snapPosition;
    public final ComposableLambdaImpl pageContent;
    public final NestedScrollConnection pageNestedScrollConnection;
    /**
     * Change masks of the first call; changed gets its lowest bit set before reuse, changed1 does
     * not.
     */
    public final int changed;
    public final int changed1;

    /**
     * The constructor puts the nested scroll connection after pageSize and before the vertical
     * alignment, the same order in which LazyLayoutPagerKt.a takes them.
     */
    public PagerLayoutContent(Modifier modifier, PagerState pagerState, PaddingValues paddingValues, TargetedFlingBehavior targetedFlingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, PageSize pageSize, NestedScrollConnection nestedScrollConnection, Alignment.Vertical vertical, SnapPosition snapPosition, ComposableLambdaImpl pageContent, int changed, int changed1) {
        this.modifier = modifier;
        this.state = pagerState;
        this.contentPadding = paddingValues;
        this.flingBehavior = targetedFlingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.pageSize = pageSize;
        this.pageNestedScrollConnection = nestedScrollConnection;
        this.verticalAlignment = vertical;
        this.snapPosition = snapPosition;
        this.pageContent = pageContent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Setting the lowest bit of the first mask forces the call, so the pager recomposes even
        // when no argument changed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // obj is cast to Composer; a caller passing anything else gets ClassCastException before
        // the pager call runs.
        LazyLayoutPagerKt.a(this.modifier, this.state, this.contentPadding, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.pageSize, this.pageNestedScrollConnection, this.verticalAlignment, this.snapPosition, this.pageContent, (Composer) obj, flags, flags1);
        return Unit.INSTANCE;
    }
}
