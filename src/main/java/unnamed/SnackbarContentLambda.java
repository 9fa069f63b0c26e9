/*
 * Re-invokes the Material 3 snackbar function with the snackbar data, modifier, shape and five
 * colors captured at construction, so Compose can restart that call with a given Composer. It
 * always returns Unit.
 */
package unnamed;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarContentLambda implements Function2 {
    public final SnackbarData snackbarData;
    public final Modifier modifier;
    public final Shape shape;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final long fifthColor;
    public final int changed;
    /**
     * The defaults mask is passed through unchanged, unlike changed, which gets its lowest bit set
     * before updateChangedFlags.
     */
    public final int defaults;

    public SnackbarContentLambda(final SnackbarData snackbarData, final Modifier modifier, final Shape shape, final long firstColor, final long secondColor, final long thirdColor, final long fourthColor, final long fifthColor, final int changed, final int defaults) {
        this.snackbarData = snackbarData;
        this.modifier = modifier;
        this.shape = shape;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.fifthColor = fifthColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        final Composer composer = (Composer)composerArg;
        // Flags come only from the stored mask, and the second invoke argument is not read; for
        // example, a stored changed of 0x10 becomes 0x11.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        final int defaults = this.defaults;
        final long fifthColor = this.fifthColor;
        // The five longs must stay in this order; they share a type, so a swap would compile
        // silently.
        SnackbarKt.c(this.snackbarData, this.modifier, this.shape, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, fifthColor, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
