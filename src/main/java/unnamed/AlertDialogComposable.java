/*
 * Holds the arguments for one alert dialog call and replays them when the Compose runtime invokes
 * this object as a two-argument function. The constructor captures the title, modifier, both
 * buttons, shape and the two colors. invoke casts its first argument to Composer and ignores the
 * second. It then forwards every captured field, that composer and a flags value to
 * AlertDialogKt.b, and returns Unit.
 */
package unnamed;

import androidx.compose.material.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertDialogComposable implements Function2 {
    public final long backgroundColor;
    public final Function2 confirmButton;
    public final long contentColor;
    public final Function2 dismissButton;
    public final Modifier modifier;
    public final Shape shape;
    public final ComposableLambdaImpl title;

    public AlertDialogComposable(ComposableLambdaImpl title, Modifier modifier, Function2 confirmButton, Function2 dismissButton, Shape shape, long backgroundColor, long contentColor, int changed) {
        this.title = title;
        this.modifier = modifier;
        this.confirmButton = confirmButton;
        this.dismissButton = dismissButton;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags value is computed again on each call from the constant 1, not from any stored
        // field.
        int changedFlags = RecomposeScopeImplKt.a(1);
        AlertDialogKt.b(this.title, this.modifier, this.confirmButton, this.dismissButton, this.shape, this.backgroundColor, this.contentColor, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
