/*
 * Holds every argument of one alert dialog call so that the call can be replayed later. invoke
 * takes the Composer from its first argument and ignores the second. It passes the stored dismiss
 * callback, title, buttons, text, shape, colours and properties on to
 * AndroidAlertDialog_androidKt.a, together with a computed flags value. Because the class is a
 * Kotlin Function2, it can be used wherever a two-argument lambda is expected, and it always
 * returns Unit.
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

public final class AlertDialogComposable3 implements Function2 {
    public final Function0 onDismissRequest;
    public final ComposableLambdaImpl title;
    public final Modifier modifier;
    public final Function2 confirmButton;
    public final Function2 dismissButton;
    public final Function2 text;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final DialogProperties properties;

    // The passed-in changed flags are not kept; invoke always uses a fixed value
    public AlertDialogComposable3(final Function0 onDismissRequest, final ComposableLambdaImpl title, final Modifier modifier, final Function2 confirmButton, final Function2 dismissButton, final Function2 text, final Shape shape, final long containerColor, final long contentColor, final DialogProperties properties, final int changedFlags) {
        this.onDismissRequest = onDismissRequest;
        this.title = title;
        this.modifier = modifier;
        this.confirmButton = confirmButton;
        this.dismissButton = dismissButton;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.properties = properties;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // The flags come from a fixed constant run through updateChangedFlags, so every replay
        // passes the same value no matter how the object was built.
        final int a = RecomposeScopeImplKt.updateChangedFlags(27697);
        // The argument order must match the callee's parameter list exactly. The two colours are
        // packed longs, and the Composer and flags go last.
        AndroidAlertDialog_androidKt.a(this.onDismissRequest, this.title, this.modifier, this.confirmButton, this.dismissButton, this.text, this.shape, this.containerColor, this.contentColor, this.properties, composer, a);
        return Unit.INSTANCE;
    }
}
