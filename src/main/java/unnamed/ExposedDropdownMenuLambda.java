/*
 * Recomposition callback that calls the dropdown menu content function on the captured
 * ExposedDropdownMenuBoxScope with the captured menu arguments. Compose supplies the Composer and
 * an Integer that is only cast; the two flag words come from a fixed constant and the stored
 * changedFlags.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExposedDropdownMenuLambda implements Function2 {
    public final ExposedDropdownMenuBoxScope scope;
    public final boolean expanded;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final boolean enabled;
    public final Shape shape;
    public final long containerColor;
    public final float elevation;
    public final ComposableLambdaImpl content;
    public final int changedFlags;

    /**
     * Arguments are kept in the order scope.a expects them, since the call in invoke is
     * positional.
     */
    public ExposedDropdownMenuLambda(final ExposedDropdownMenuBoxScope scope, final boolean expanded, final Function0 onDismiss, final Modifier modifier, final ScrollState scrollState, final boolean enabled, final Shape shape, final long containerColor, final float elevation, final ComposableLambdaImpl content, final int defaultFlags, final int changedFlags) {
        this.scope = scope;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.enabled = enabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        // After content come the Composer and two flag words, the first built from the constant
        // 100663345 and the second from the captured changedFlags, each passed through
        // RecomposeScopeImplKt.a.
        this.scope.a(this.expanded, this.onDismiss, this.modifier, this.scrollState, this.enabled, this.shape, this.containerColor, this.elevation, this.content, (Composer)o, RecomposeScopeImplKt.a(100663345), RecomposeScopeImplKt.a(this.changedFlags));
        return Unit.INSTANCE;
    }
}
