/*
 * Replays one call to TextAttributeCollectorKt.b with the five values captured at construction and
 * the composer given at invoke time, shaped as a two-argument function.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShapedToggleContent implements Function2 {
    public final CornerBasedShape shape;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean checked;
    public final boolean expanded;

    public ShapedToggleContent(boolean enabled, boolean checked, boolean expanded, CornerBasedShape shape, Function0 onClick, int mask) {
        this.enabled = enabled;
        this.checked = checked;
        this.expanded = expanded;
        this.shape = shape;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // updateChangedFlags(1) supplies the flags for this call; the caller's changed value is
        // not forwarded.
        TextAttributeCollectorKt.b(this.enabled, this.checked, this.expanded, this.shape, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
