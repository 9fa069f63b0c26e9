/*
 * Re-invokes the Compose alert dialog function with every argument captured at construction, so
 * Compose can restart that call with a given Composer. The stored values are passed straight
 * through in their original order, and the result is always Unit.
 */
package unnamed;

import androidx.compose.material.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogContentLambda implements Function2 {
    public final Function0 callback;
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Shape shape;
    public final long firstColor;
    public final long secondColor;
    public final DialogProperties properties;
    /**
     * Changed-flags mask from the original call, reused for every restart instead of the mask in
     * the second invoke argument.
     */
    public final int changed;

    public AlertDialogContentLambda(final Function0 callback, final ComposableLambdaImpl content, final Modifier modifier, final Function2 firstSlot, final Function2 secondSlot, final Shape shape, final long firstColor, final long secondColor, final DialogProperties properties, final int changed) {
        this.callback = callback;
        this.content = content;
        this.modifier = modifier;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.shape = shape;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.properties = properties;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        final Composer composer = (Composer)composerArg;
        // The second argument is never read; the lowest bit is set on the captured mask before
        // updateChangedFlags, e.g. a stored 0x6 becomes 0x7.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        final DialogProperties properties = this.properties;
        final long secondColor = this.secondColor;
        // The two long colors are adjacent and share a type, so swapping them would still compile
        // but pass the wrong values to the target's parameters.
        AndroidAlertDialog_androidKt.b(this.callback, this.content, this.modifier, this.firstSlot, this.secondSlot, this.shape, this.firstColor, secondColor, properties, composer, flags);
        return Unit.INSTANCE;
    }
}
