/*
 * Restart lambda for the permission-denied dialog composable. It keeps the modifier, texts,
 * optional icon and the confirm and dismiss callbacks, and calls PermissionDeniedDialogKt.a with
 * them and the Composer on every invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.ui.component.PermissionDeniedDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PermissionDeniedDialogComposable implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String message;
    public final String positiveLabel;
    /**
     * The icon is a boxed Integer, so this field can hold null, unlike the primitive fields of the
     * other restart lambdas.
     */
    public final Integer icon;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    /**
     * Parameter order mirrors the order of the call in invoke. onConfirm and onDismiss share a
     * type, so swapping them would compile without error.
     */
    public PermissionDeniedDialogComposable(Modifier modifier, String title, String message, String positiveLabel, Integer icon, Function0 onConfirm, Function0 onDismiss, int i) {
        this.modifier = modifier;
        this.title = title;
        this.message = message;
        this.positiveLabel = positiveLabel;
        this.icon = icon;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changed) {
        // The changed argument is cast and null-checked only; a non-Integer or null value throws
        // before the dialog runs.
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        // The flags come from the constant 1 passed through updateChangedFlags, not from the
        // incoming value.
        PermissionDeniedDialogKt.a(this.modifier, this.title, this.message, this.positiveLabel, this.icon, this.onConfirm, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
