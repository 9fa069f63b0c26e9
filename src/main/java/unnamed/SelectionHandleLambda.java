/*
 * Replays one selection handle composable call. The constructor stores the handle's position
 * provider, side, direction, visibility, anchor, line height and modifier. invoke passes them to
 * AndroidSelectionHandles_androidKt.b with the received Composer. Only one changed mask is kept;
 * it gets bit 0 set and goes through RecomposeScopeImplKt.a before being passed.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionHandleLambda implements Function2 {
    public final int changed;
    public final long anchorPosition;
    public final OffsetProvider positionProvider;
    public final boolean visible;
    public final boolean isStartHandle;
    public final ResolvedTextDirection direction;
    public final Modifier modifier;
    public final float lineHeight;

    /**
     * Parameter order differs from field order but matches the callee's order. isStartHandle and
     * visible are both booleans, so swapping them at a call site compiles without any warning.
     */
    public SelectionHandleLambda(OffsetProvider positionProvider, boolean isStartHandle, ResolvedTextDirection direction, boolean visible, long anchorPosition, float lineHeight, Modifier modifier, int changed) {
        this.positionProvider = positionProvider;
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.visible = visible;
        this.anchorPosition = anchorPosition;
        this.lineHeight = lineHeight;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a non-null Integer, or the cast or unboxing throws.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // anchorPosition is a raw long and lineHeight a float; both are passed through unchanged.
        AndroidSelectionHandles_androidKt.b(this.positionProvider, this.isStartHandle, this.direction, this.visible, this.anchorPosition, this.lineHeight, this.modifier, composer, RecomposeScopeImplKt.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
