/*
 * Composable restart lambda that holds every argument of a modal bottom sheet body call, so the
 * Compose runtime can run it again. invoke casts the first argument to the Composer, computes the
 * flags and calls ModalBottomSheetKt.b with the fields in constructor order. The second invoke
 * argument is never read.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ModalBottomSheetLambda2 implements Function2 {
    public final Animatable progress;
    public final CoroutineScope scope;
    public final Function0 dismissAction;
    public final Function1 settleAction;
    public final Modifier modifier;
    public final SheetState sheetState;
    public final float maxWidth;
    public final boolean gesturesEnabled;
    public final Shape shape;
    /**
     * Colors travel as raw long values, which is how Compose colors appear from Java. Both colors
     * are passed through unchanged.
     */
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final Function2 dragHandle;
    public final Function2 windowInsets;
    public final ComposableLambdaImpl content;

    /**
     * The trailing changed argument is not stored, so nothing in invoke depends on it.
     */
    public ModalBottomSheetLambda2(Animatable progress, CoroutineScope scope, Function0 dismissAction,
            Function1 settleAction, Modifier modifier, SheetState sheetState, float maxWidth, boolean gesturesEnabled,
            Shape shape, long containerColor, long contentColor, float elevation, Function2 dragHandle,
            Function2 windowInsets, ComposableLambdaImpl content, int changed) {
        this.progress = progress;
        this.scope = scope;
        this.dismissAction = dismissAction;
        this.settleAction = settleAction;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.maxWidth = maxWidth;
        this.gesturesEnabled = gesturesEnabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.dragHandle = dragHandle;
        this.windowInsets = windowInsets;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags come from RecomposeScopeImplKt.a applied to a fixed constant, not to any field
        // of this object.
        int flags = RecomposeScopeImplKt.a(71);
        // The argument order must match the body function's parameter list exactly, because
        // several neighbouring parameters share a type (two longs, several Function2s). A swap
        // would still compile and silently mix them up.
        ModalBottomSheetKt.b(progress, scope, dismissAction, settleAction, modifier, sheetState, maxWidth,
                gesturesEnabled, shape, containerColor, contentColor, elevation, dragHandle, windowInsets, content,
                composer, flags);
        // Returns Unit because Function2 must produce an Object and the calling Kotlin code
        // expects Unit from a composable body.
        return Unit.INSTANCE;
    }
}
