/*
 * Restart lambda for a Material 3 snackbar body. It holds every argument of the original call plus
 * its changed flags, so the Compose runtime can call SnackbarKt.b again with the same values.
 */
package unnamed;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarLambda implements Function2 {
    public final Modifier modifier;
    public final Function2 action;
    public final Function2 dismissAction;
    public final Shape shape;
    /**
     * The four colors are raw long values, the form Compose colors take from Java. They are passed
     * through unchanged.
     */
    public final long containerColor;
    public final long contentColor;
    public final long actionContentColor;
    public final long dismissActionContentColor;
    public final ComposableLambdaImpl content;
    /**
     * The caller's changed bitmask, kept so each restart can derive its flags from it.
     */
    public final int changed;

    public SnackbarLambda(Modifier modifier, Function2 action, Function2 dismissAction, Shape shape,
            long containerColor, long contentColor, long actionContentColor, long dismissActionContentColor,
            ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.action = action;
        this.dismissAction = dismissAction;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Or-ing in 1 sets the lowest bit before RecomposeScopeImplKt.a adjusts the value; for
        // example, changed 6 becomes 7.
        int flags = RecomposeScopeImplKt.a(changed | 1);
        // The argument order mirrors the body function exactly. The four long colors are easy to
        // swap without a compile error.
        SnackbarKt.b(modifier, action, dismissAction, shape, containerColor, contentColor, actionContentColor,
                dismissActionContentColor, content, composer, flags);
        return Unit.INSTANCE;
    }
}
