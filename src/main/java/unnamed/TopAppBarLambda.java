/*
 * Restartable Compose lambda that repeats one AppBarKt.a call with the captured top app bar
 * arguments. These are the modifier, navigation icon, title and subtitle text styles, title,
 * actions, height, window insets and colors. Only the Composer is taken from invoke.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarLambda implements Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl navigationIcon;
    public final TextStyle titleTextStyle;
    public final TextStyle subtitleTextStyle;
    public final ComposableLambdaImpl title;
    /**
     * actions is a three-argument function, unlike the two ComposableLambdaImpl slots, and is
     * forwarded unchanged.
     */
    public final Function3 actions;
    public final float appBarHeight;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;
    /**
     * Two change-flag words are kept because AppBarKt.a takes two, and only this first word gets
     * its lowest bit set before it is passed through RecomposeScopeImplKt.a.
     */
    public final int changed;
    public final int changedSecondary;

    public TopAppBarLambda(Modifier modifier, ComposableLambdaImpl navigationIcon, TextStyle titleTextStyle, TextStyle subtitleTextStyle, ComposableLambdaImpl title, Function3 actions, float appBarHeight, WindowInsets windowInsets, TopAppBarColors topAppBarColors, int changed, int changedSecondary) {
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.titleTextStyle = titleTextStyle;
        this.subtitleTextStyle = subtitleTextStyle;
        this.title = title;
        this.actions = actions;
        this.appBarHeight = appBarHeight;
        this.windowInsets = windowInsets;
        this.colors = topAppBarColors;
        this.changed = changed;
        this.changedSecondary = changedSecondary;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Both words go through RecomposeScopeImplKt.a, but only changed is ORed with 1, so
        // changed 6 and changedSecondary 6 become a(7) and a(6). The second invoke argument is not
        // read.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        AppBarKt.a(this.modifier, this.navigationIcon, this.titleTextStyle, this.subtitleTextStyle, this.title, this.actions, this.appBarHeight, this.windowInsets, this.colors, composer, updatedChanged, RecomposeScopeImplKt.a(this.changedSecondary));
        return Unit.INSTANCE;
    }
}
