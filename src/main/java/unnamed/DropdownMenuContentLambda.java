/*
 * Holds a fixed set of dropdown menu arguments so that a Composer can later run
 * AndroidMenu_androidKt.a with them. The constructor stores ten values, and invoke forwards them
 * in the same order with the given Composer, then returns Unit.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DropdownMenuContentLambda implements Function2 {
    public final boolean expanded;
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    /**
     * offset and color are carried as plain long values and passed to the menu call unchanged.
     */
    public final long offset;
    public final ScrollState scrollState;
    public final PopupProperties popupProperties;
    public final Shape shape;
    public final long color;
    public final float elevation;
    public final ComposableLambdaImpl content;

    public DropdownMenuContentLambda(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, ScrollState scrollState, PopupProperties popupProperties, Shape shape, long color, float elevation,
            ComposableLambdaImpl content, int flags) {
        this.expanded = expanded;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.offset = offset;
        this.scrollState = scrollState;
        this.popupProperties = popupProperties;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer)o;
        ((Integer)o1).getClass();
        // The Integer is only null-checked by getClass and its value is ignored. The changed
        // argument comes from RecomposeScopeImplKt.a applied to a fixed constant, not from the
        // caller.
        int changed = RecomposeScopeImplKt.a(805306801);
        // Arguments go in exactly the stored order, with the Composer and the changed value last.
        AndroidMenu_androidKt.a(this.expanded, onDismissRequest, this.modifier, offset, scrollState, popupProperties, shape, color, elevation, content, composer, changed);
        return Unit.INSTANCE;
    }
}
