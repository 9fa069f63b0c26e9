/*
 * Wraps a call to ModalBottomSheetKt.c as a Kotlin Function2. It holds the color, the dismiss
 * callback and two booleans, so the call can be repeated with only a Composer supplied.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable lambda wrapping a ModalBottomSheetKt function and its captured parameters. */
public final class ModalBottomSheetLambda implements Function2 {
    public final long containerColor;
    public final Function0 onDismiss;
    public final boolean showDragHandle;
    public final boolean skipPartiallyExpanded;

    /**
     * The changed argument is accepted but not kept; invoke sends a fixed 1 instead.
     */
    public ModalBottomSheetLambda(long containerColor, Function0 onDismiss, boolean showDragHandle, boolean skipPartiallyExpanded, int changed) {
        this.containerColor = containerColor;
        this.onDismiss = onDismiss;
        this.showDragHandle = showDragHandle;
        this.skipPartiallyExpanded = skipPartiallyExpanded;
    }

    @Override
    public final Object invoke(Object composer, Object forceRecomposition) {
        // The first argument must be a Composer or the cast throws ClassCastException. The second
        // argument is ignored, and Unit is returned to satisfy Function2.
        androidx.compose.material3.ModalBottomSheetKt.c(this.containerColor, this.onDismiss, this.showDragHandle, this.skipPartiallyExpanded, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
