/*
 * Replays a floating action button composable call whenever it is invoked with a Composer, using
 * the click callback, modifier, shape, colors, elevation and content captured at construction.
 */
package unnamed;

import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FabComposable implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * Compose colors are carried as packed long values and passed through unchanged.
     */
    public final long containerColor;
    public final long contentColor;
    public final FloatingActionButtonElevation elevation;
    public final ComposableLambdaImpl content;
    /**
     * Forwarded unchanged as the last argument of FloatingActionButtonKt.a and never merged into
     * the changed bits.
     */
    public final int flags;

    public FabComposable(Function0 onClick, Modifier modifier, Shape shape, long containerColor, long contentColor, FloatingActionButtonElevation elevation, ComposableLambdaImpl content, int i, int flags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed bits come from the fixed constant 12582961 on every replay, while flags
        // travels separately as the final argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(12582961);
        FloatingActionButtonKt.a(this.onClick, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.content, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
