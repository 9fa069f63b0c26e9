/*
 * Re-runs AppBarKt.b with the modifier, colours, elevation, padding and content captured at
 * construction, each time it is called with a Composer and a boxed changed int, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppBarComposable implements Function2 {
    public final /* synthetic */ Modifier modifier;
    /**
     * Colours are held as long values, the form in which they are handed on to AppBarKt.b.
     */
    public final /* synthetic */ long backgroundColor;
    public final /* synthetic */ long contentColor;
    public final /* synthetic */ float elevation;
    public final /* synthetic */ PaddingValues contentPadding;
    public final /* synthetic */ ComposableLambdaImpl content;

    /**
     * The trailing int parameter is accepted but never stored or read.
     */
    public /* synthetic */ AppBarComposable(Modifier modifier, long backgroundColor, long contentColor, float elevation, PaddingValues contentPadding, ComposableLambdaImpl content, int i) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is unboxed below and then discarded, so only its type matters:
        // anything but an Integer throws ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the fixed constant 199687, never from changedArg, so every call
        // passes the same flags.
        AppBarKt.b(this.modifier, this.backgroundColor, this.contentColor, this.elevation, this.contentPadding, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(199687));
        return Unit.INSTANCE;
    }
}
