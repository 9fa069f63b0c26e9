/*
 * Captures the arguments of one snackbar call so that it can be replayed with a fresh Composer.
 * invoke reads the Composer from its first argument and ignores the second. It forwards the stored
 * modifier, shape, colours, elevation and adjusted flags to SnackbarKt.a, then returns Unit.
 */
package unnamed;

import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarComposable implements Function2 {
    public final long actionColor;
    public final Modifier modifier;
    public final long contentColor;
    public final float elevation;
    public final Shape shape;
    public final long backgroundColor;
    public final int changedFlags;

    public SnackbarComposable(final Modifier modifier,final Shape shape, final long backgroundColor, final long contentColor, final long actionColor, final float elevation, final int changedFlags) {
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.actionColor = actionColor;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // The stored flags get their lowest bit set before updateChangedFlags. For example, stored
        // flags of 6 become 7 first.
        final int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        // The three colour values are packed longs and elevation is a float. The argument order
        // must match the callee.
        SnackbarKt.a(this.modifier, this.shape, this.backgroundColor, this.contentColor, this.actionColor, this.elevation, composer, a);
        return Unit.INSTANCE;
    }
}
