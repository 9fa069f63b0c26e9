/*
 * Holds the arguments of one FloatingActionButtonKt.b call so Compose can replay it with a new
 * Composer when the scope recomposes. The click action, text style, size, modifier, shape,
 * colours, elevation and content are fixed at construction. Each invoke returns Unit. The integer
 * passed as the second argument is only checked for null and never affects the flags.
 */
package unnamed;

import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatingActionButtonContent implements Function2 {
    public final Function0 onClick;
    public final TextStyle textStyle;
    public final float size;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * Colour stored as a packed long and passed to the call unchanged, like contentColor.
     */
    public final long containerColor;
    public final long contentColor;
    public final FloatingActionButtonElevation elevation;
    public final ComposableLambdaImpl content;
    public final int changed;
    /**
     * A second word of change bits. Unlike changed, it does not get its low bit set before use.
     */
    public final int changedExtra;

    public FloatingActionButtonContent(Function0 onClick, TextStyle textStyle, float size, Modifier modifier, Shape shape, long containerColor, long contentColor, FloatingActionButtonElevation elevation, ComposableLambdaImpl content, int changed, int changedExtra) {
        this.onClick = onClick;
        this.textStyle = textStyle;
        this.size = size;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first word gets bit 0 set. With changed 0 and changedExtra 0, flags are
        // computed from 1 and extraFlags from 0, each through RecomposeScopeImplKt.a.
        int flags = RecomposeScopeImplKt.a(this.changed | 1);
        int extraFlags = RecomposeScopeImplKt.a(this.changedExtra);
        Function0 onClick = this.onClick;
        TextStyle textStyle = this.textStyle;
        float size = this.size;
        Modifier modifier = this.modifier;
        Shape shape = this.shape;
        long containerColor = this.containerColor;
        long contentColor = this.contentColor;
        FloatingActionButtonElevation elevation = this.elevation;
        ComposableLambdaImpl content = this.content;
        // Both flag words come after the composer at the end. Their order must match the called
        // function's parameters.
        FloatingActionButtonKt.b(onClick, textStyle, size, modifier, shape, containerColor, contentColor, elevation, content, composer, flags, extraFlags);
        return Unit.INSTANCE;
    }
}
