/*
 * Replays a lazy-list call inside Compose. Every argument of one call to LazyListKt.a is stored,
 * and each invoke with a Composer repeats that call with the same values, so the list can be
 * recomposed by itself. The first two changed masks are run through
 * RecomposeScopeImplKt.updateChangedFlags before being passed on, the first with its lowest bit
 * set; the third is passed exactly as stored.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListContent implements Function2 {
    public final Modifier modifier;
    public final LazyListState listState;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Alignment.Horizontal horizontalAlignment;
    public final Arrangement.Vertical verticalArrangement;
    public final Alignment.Vertical verticalAlignment;
    public final Arrangement.Horizontal horizontalArrangement;
    /**
     * Passed through unchanged as the last argument before the composer; invoke never calls it
     * directly.
     */
    public final Function1 content;
    /**
     * Stored as received; the lowest bit is set at invoke time, not here.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Unlike the first two masks, this one is forwarded without updateChangedFlags.
     */
    public final int changedFlags3;

    public LazyListContent(
            Modifier modifier,
            LazyListState state,
            PaddingValues contentPadding,
            boolean reverseLayout,
            FlingBehavior flingBehavior,
            boolean userScrollEnabled,
            OverscrollEffect overscrollEffect,
            Alignment.Horizontal horizontalAlignment,
            Arrangement.Vertical verticalArrangement,
            Alignment.Vertical verticalAlignment,
            Arrangement.Horizontal horizontalArrangement,
            Function1 content,
            int changedFlags,
            int changedFlags2,
            int changedFlags3) {
        this.modifier = modifier;
        this.listState = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 sets the lowest bit of the mask, Compose's force-recompose flag, before
        // updating; e.g. a stored 0x30 becomes 0x31.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // Arguments are positional and several share a type (two booleans, two alignments, two
        // arrangements), so a swap here would still compile; the order must match LazyListKt.a's
        // parameters. The second invoke argument is not used.
        LazyListKt.a(
                modifier,
                listState,
                contentPadding,
                reverseLayout,
                flingBehavior,
                userScrollEnabled,
                overscrollEffect,
                horizontalAlignment,
                verticalArrangement,
                verticalAlignment,
                horizontalArrangement,
                content,
                composer,
                changedFlags,
                changedFlags2,
                changedFlags3);
        return Unit.INSTANCE;
    }
}
