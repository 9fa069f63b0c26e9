/*
 * Restart lambda for the material Scaffold. It captures the scaffold's insets, modifier, state,
 * slot lambdas, floating-action-button settings, shape, elevation, five colors, drawer content and
 * two flag words. On each invocation it passes them unchanged to ScaffoldKt.b with the Composer.
 * Only the two flag words are transformed before the call.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldComposable implements Function2 {
    public final WindowInsets windowInsets;
    public final Modifier modifier;
    public final ScaffoldState scaffoldState;
    public final ComposableLambdaImpl topBar;
    public final Function2 bottomBar;
    public final Function3 content;
    public final Function2 floatingActionButton;
    /**
     * fabPosition is a plain int that goes straight to ScaffoldKt.b, so any value the callee
     * accepts must be chosen by whoever builds this lambda.
     */
    public final int fabPosition;
    public final boolean fabDocked;
    public final Shape shape;
    public final float elevation;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final long disabledColor;
    public final long disabledContentColor;
    public final Function3 drawerContent;
    /**
     * The caller's changed flags. invoke ORs in 1 before updateChangedFlags, so a stored 0 is sent
     * as updateChangedFlags(1).
     */
    public final int changed;
    /**
     * Also run through updateChangedFlags, but without the OR, so a stored 0 is sent as
     * updateChangedFlags(0).
     */
    public final int changedDefault;

    /**
     * Five consecutive long colors and several Function2 and Function3 slots share types, so the
     * argument order must match the call in invoke exactly; a swap still compiles.
     */
    public ScaffoldComposable(WindowInsets windowInsets, Modifier modifier, ScaffoldState scaffoldState, ComposableLambdaImpl topBar, Function2 bottomBar, Function3 content, Function2 floatingActionButton, int fabPosition, boolean fabDocked, Shape shape, float elevation, long backgroundColor, long contentColor, long borderColor, long disabledColor, long disabledContentColor, Function3 drawerContent, int changed, int changedDefault) {
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.scaffoldState = scaffoldState;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.content = content;
        this.floatingActionButton = floatingActionButton;
        this.fabPosition = fabPosition;
        this.fabDocked = fabDocked;
        this.shape = shape;
        this.elevation = elevation;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledColor = disabledColor;
        this.disabledContentColor = disabledContentColor;
        this.drawerContent = drawerContent;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // The changed argument must be a non-null Integer, or the cast and getClass() throw. Its
        // value is not read, since the flags come from the stored fields.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The two flag words go last, after the Composer, and each is transformed separately:
        // changed with the OR of 1, and changedDefault without it.
        ScaffoldKt.b(this.windowInsets, this.modifier, this.scaffoldState, this.topBar, this.bottomBar, this.content, this.floatingActionButton, this.fabPosition, this.fabDocked, this.shape, this.elevation, this.backgroundColor, this.contentColor, this.borderColor, this.disabledColor, this.disabledContentColor, this.drawerContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedDefault));
        return Unit.INSTANCE;
    }
}
