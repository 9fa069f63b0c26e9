/*
 * Captures the arguments of one ScaffoldKt.a call and replays them with a given Composer. These
 * are the modifier, four slot lambdas, an int position, two longs, the window insets and the
 * content lambda, plus changed and defaults.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    public final Modifier modifier;
    public final Function2 topBar;
    public final Function2 bottomBar;
    public final Function2 snackbarHost;
    public final Function2 floatingActionButton;
    public final int floatingActionButtonPosition;
    public final long containerColor;
    public final long contentColor;
    public final WindowInsets contentWindowInsets;
    public final ComposableLambdaImpl content;
    public final int changed;
    /**
     * Forwarded untouched as the last argument, after the Composer and the recomputed flags.
     */
    public final int defaults;

    public ScaffoldContent(Modifier modifier, Function2 function2, Function2 function22, Function2 function23, Function2 function24, int i, long j, long j2, WindowInsets windowInsets, ComposableLambdaImpl composableLambdaImpl, int i2, int i3) {
        this.modifier = modifier;
        this.topBar = function2;
        this.bottomBar = function22;
        this.snackbarHost = function23;
        this.floatingActionButton = function24;
        this.floatingActionButtonPosition = i;
        this.containerColor = j;
        this.contentColor = j2;
        this.contentWindowInsets = windowInsets;
        this.content = composableLambdaImpl;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only cast and null-checked, so a null throws before the scaffold
        // is composed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changed is altered, by setting its lowest bit and passing the result through
        // updateChangedFlags; for example, a stored 0 goes in as 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ScaffoldKt.a(this.modifier, this.topBar, this.bottomBar, this.snackbarHost, this.floatingActionButton, this.floatingActionButtonPosition, this.containerColor, this.contentColor, this.contentWindowInsets, this.content, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
