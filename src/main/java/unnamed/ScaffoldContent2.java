/*
 * Stores the arguments of one call to ScaffoldKt.a: a modifier, a ScaffoldState, composable slots,
 * an elevation, a drawer flag, a shape, a padding value, colors and flags. It repeats that call
 * each time this Function2 is invoked with a Composer. The only value computed on each call is the
 * flags word, taken from the stored changedFlags with bit 0 set. The incoming changed argument is
 * read but not used.
 */
package unnamed;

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

/**
 * Each field goes to ScaffoldKt.a in the same position it has in the constructor, so the
 * constructor order must match that parameter list. The five long values, and the paired Function2
 * and Function3 slots, share types, so the compiler would not notice if two were swapped.
 */
public final class ScaffoldContent2 implements Function2 {
    public final long backgroundColor;
    public final Function3 bodyContent;
    public final long borderColor;
    public final float contentPadding;
    public final long contentColor;
    public final int changedFlags;
    public final int defaultFlags;
    public final Function2 drawerContent;
    public final boolean drawerEnabled;
    public final int elevation;
    public final Function3 floatingActionButton;
    public final Modifier modifier;
    public final long scrimColor;
    public final ScaffoldState scaffoldState;
    public final Function2 snackbarHost;
    public final long snackbarColor;
    public final Shape shape;
    public final ComposableLambdaImpl topBarContent;

    public ScaffoldContent2(Modifier modifier, ScaffoldState scaffoldState, ComposableLambdaImpl topBarContent, Function2 drawerContent, Function3 bodyContent, Function2 snackbarHost, int elevation, boolean drawerEnabled, Shape shape, float contentPadding, long backgroundColor, long contentColor, long borderColor, long snackbarColor, long scrimColor, Function3 floatingActionButton, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.scaffoldState = scaffoldState;
        this.topBarContent = topBarContent;
        this.drawerContent = drawerContent;
        this.bodyContent = bodyContent;
        this.snackbarHost = snackbarHost;
        this.elevation = elevation;
        this.drawerEnabled = drawerEnabled;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.snackbarColor = snackbarColor;
        this.scrimColor = scrimColor;
        this.floatingActionButton = floatingActionButton;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The stored flags with bit 0 set go to RecomposeScopeImplKt.a; stored 6 goes in as 7.
        int updatedFlags = RecomposeScopeImplKt.a(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        ScaffoldState scaffoldState = this.scaffoldState;
        ComposableLambdaImpl topBarContent = this.topBarContent;
        Function2 drawerContent = this.drawerContent;
        Function3 bodyContent = this.bodyContent;
        Function2 snackbarHost = this.snackbarHost;
        int elevation = this.elevation;
        boolean drawerEnabled = this.drawerEnabled;
        Shape shape = this.shape;
        float contentPadding = this.contentPadding;
        long backgroundColor = this.backgroundColor;
        long contentColor = this.contentColor;
        long borderColor = this.borderColor;
        long snackbarColor = this.snackbarColor;
        long scrimColor = this.scrimColor;
        Function3 floatingActionButton = this.floatingActionButton;
        int defaultFlags = this.defaultFlags;
        // The Composer and the derived flags are placed after floatingActionButton and before
        // defaultFlags.
        ScaffoldKt.a(modifier, scaffoldState, topBarContent, drawerContent, bodyContent, snackbarHost, elevation, drawerEnabled, shape, contentPadding, backgroundColor, contentColor, borderColor, snackbarColor, scrimColor, floatingActionButton, (Composer) composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
