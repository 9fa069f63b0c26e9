/*
 * Holds every argument of one MenuKt.a call so that the call can be run again as a Function2 of a
 * Composer and an Integer. The constructor only stores its arguments. Each invoke copies them into
 * locals and passes them to MenuKt.a, together with the supplied Composer and a flags value, then
 * returns Unit.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropdownMenuContent2 implements Function2 {
    public final Modifier modifier;
    public final MutableTransitionState transitionState;
    public final MutableState expandedState;
    public final ScrollState scrollState;
    public final Shape shape;
    public final long containerColor;
    public final float shadowElevation;
    public final ComposableLambdaImpl content;

    public DropdownMenuContent2(Modifier modifier, MutableTransitionState mutableTransitionState, MutableState mutableState, ScrollState scrollState, Shape shape, long containerColor, float f, ComposableLambdaImpl composableLambdaImpl, int n) {
        this.modifier = modifier;
        this.transitionState = mutableTransitionState;
        this.expandedState = mutableState;
        this.scrollState = scrollState;
        this.shape = shape;
        this.containerColor = containerColor;
        this.shadowElevation = f;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Modifier modifier = this.modifier;
        MutableTransitionState transitionState = this.transitionState;
        MutableState expandedState = this.expandedState;
        ScrollState scrollState = this.scrollState;
        Shape shape = this.shape;
        long containerColor = this.containerColor;
        float shadowElevation = this.shadowElevation;
        ComposableLambdaImpl content = this.content;
        // The flags come from the fixed constant 385, not from the Integer argument, so every
        // invocation passes MenuKt.a the same value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(385);

        MenuKt.a(modifier, transitionState, expandedState, scrollState, shape, containerColor, shadowElevation, content, composer, changed);
        return Unit.INSTANCE;
    }
}
