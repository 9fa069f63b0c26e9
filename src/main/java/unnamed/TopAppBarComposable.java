/*
 * Wraps a single AppBarKt.b call as a two-argument Compose function, holding every argument except
 * the Composer and flags: navigation icon, modifier, actions, title content, collapsed height,
 * window insets and colors.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarComposable implements Function2 {
    public final ComposableLambdaImpl navigationIcon;
    public final Modifier modifier;
    public final ComposableLambdaImpl actions;
    public final Function3 titleContent;
    public final float collapsedHeight;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;

    /**
     * The changed argument is accepted but not stored.
     */
    public TopAppBarComposable(ComposableLambdaImpl navigationIcon, Modifier modifier, ComposableLambdaImpl actions, Function3 titleContent, float collapsedHeight, WindowInsets windowInsets, TopAppBarColors colors, int changed) {
        this.navigationIcon = navigationIcon;
        this.modifier = modifier;
        this.actions = actions;
        this.titleContent = titleContent;
        this.collapsedHeight = collapsedHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        Modifier modifier = this.modifier;
        // The flags passed through RecomposeScopeImplKt.a are the constant 391, not taken from any
        // field or argument.
        AppBarKt.b(this.navigationIcon, modifier, this.actions, this.titleContent, this.collapsedHeight, this.windowInsets, this.colors, composer, RecomposeScopeImplKt.a(391));
        return Unit.INSTANCE;
    }
}
