/*
 * Recomposition callback that redraws a Material modal bottom sheet layout by passing the captured
 * sheet content, modifier, state, a boolean, shape, elevation, three colors and main content to
 * ModalBottomSheetKt.a. Compose supplies the Composer and an Integer that is only cast; the flag
 * word comes from a fixed constant.
 */
package unnamed;

import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetLambda4 implements Function2 {
    public final ComposableLambdaImpl sheetContent;
    public final Modifier modifier;
    public final ModalBottomSheetState sheetState;
    public final boolean sheetVisible;
    public final Shape shape;
    public final float elevation;
    public final long sheetBackground;
    public final long scrimColor;
    public final long contentColor;
    public final Function2 content;

    /**
     * Parameters are stored and forwarded in this order; the three long colors share one type, so
     * swapping them still compiles but changes which color goes where.
     */
    public ModalBottomSheetLambda4(final ComposableLambdaImpl sheetContent, final Modifier modifier, final ModalBottomSheetState sheetState, final boolean sheetVisible, final Shape shape, final float elevation, final long sheetBackground, final long scrimColor, final long contentColor, final Function2 content, final int changedFlags) {
        this.sheetContent = sheetContent;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.sheetVisible = sheetVisible;
        this.shape = shape;
        this.elevation = elevation;
        this.sheetBackground = sheetBackground;
        this.scrimColor = scrimColor;
        this.contentColor = contentColor;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        // The flag word is RecomposeScopeImplKt.a(805503495) on every call.
        ModalBottomSheetKt.a(this.sheetContent, this.modifier, this.sheetState, this.sheetVisible, this.shape, this.elevation, this.sheetBackground, this.scrimColor, this.contentColor, this.content, (Composer)o, RecomposeScopeImplKt.a(805503495));
        return Unit.INSTANCE;
    }
}
