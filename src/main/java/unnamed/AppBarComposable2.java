/*
 * Captures every argument of a call to AppBarKt.c so the same call can be replayed later with
 * whatever Composer is current. The constructor stores the values, and each invoke passes them
 * back unchanged along with the given Composer and a recomputed changed mask.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarComposable2 implements Function2 {
    public final Function2 title;
    public final WindowInsets windowInsets;
    public final Modifier modifier;
    public final Function2 navigationIcon;
    public final Function3 actions;
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    /**
     * Changed-flags bitmask captured from the original call. Every replay derives the mask it
     * hands on from this field.
     */
    public final int changed;

    public AppBarComposable2(Function2 title, WindowInsets windowInsets, Modifier modifier, Function2 navigationIcon, Function3 actions, long backgroundColor, long contentColor, float elevation, int changed) {
        this.title = title;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is forced on before normalization, so a stored 4 becomes 4 | 1 = 5, while
        // a stored 5 stays 5.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppBarKt.c(this.title, this.windowInsets, this.modifier, this.navigationIcon, this.actions, this.backgroundColor, this.contentColor, this.elevation, composer, updatedChanged);
        // Function2 must return an Object, so Unit.INSTANCE is the only result callers get.
        return Unit.INSTANCE;
    }
}
