/*
 * Holds all arguments of one alert dialog composable call except the Composer, so the call can be
 * replayed later as a two-argument function. The constructor only stores the sixteen values.
 * invoke hands them back in the same order to AndroidAlertDialog_androidKt.a, together with the
 * Composer it receives. The three int masks go last: changed has its lowest bit set and goes
 * through RecomposeScopeImplKt.a, changed1 goes through it unchanged, and defaults is passed as
 * given.
 */
package unnamed;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogLambda implements Function2 {
    public final Function2 buttons;
    public final long containerColor;
    public final Function2 content;
    public final Function2 dismissButton;
    public final DialogProperties dialogProperties;
    public final long iconContentColor;
    public final Modifier modifier;
    public final Function0 onDismissRequest;
    public final Function2 properties;
    public final Shape shape;
    public final long tonalElevation;
    public final ComposableLambdaImpl title;
    public final long titleContentColor;
    /**
     * Kept as received; invoke alters only this mask, by OR-ing 1 into it before passing it on.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public AlertDialogLambda(Function0 onDismissRequest, ComposableLambdaImpl title, Modifier modifier, Function2 buttons, Function2 dismissButton, Function2 properties, Function2 content, Shape shape, long tonalElevation, long containerColor, long iconContentColor, long titleContentColor, DialogProperties dialogProperties, int changed, int changed1, int defaults) {
        this.onDismissRequest = onDismissRequest;
        this.title = title;
        this.modifier = modifier;
        this.buttons = buttons;
        this.dismissButton = dismissButton;
        this.properties = properties;
        this.content = content;
        this.shape = shape;
        this.tonalElevation = tonalElevation;
        this.containerColor = containerColor;
        this.iconContentColor = iconContentColor;
        this.titleContentColor = titleContentColor;
        this.dialogProperties = dialogProperties;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a non-null Integer, or the cast or unboxing throws at
        // composition time.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The argument order must match the callee's parameter list exactly. Four Function2 values
        // and four longs sit among the arguments, so a swap between two of them still compiles and
        // fails silently.
        AndroidAlertDialog_androidKt.a(this.onDismissRequest, this.title, this.modifier, this.buttons, this.dismissButton, this.properties, this.content, this.shape, this.tonalElevation, this.containerColor, this.iconContentColor, this.titleContentColor, this.dialogProperties, composer, RecomposeScopeImplKt.a(this.changed | 1), RecomposeScopeImplKt.a(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
