/*
 * Restart lambda that runs the inbox loading screen composable again with the captured visible
 * flag each time Compose invokes it with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.m5.inbox.ui.InboxLoadingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InboxLoadingComposable implements Function2 {
    public final boolean visible;

    public InboxLoadingComposable(boolean visible, int i) {
        this.visible = visible;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changed) {
        // The changed argument is only checked to be a non-null Integer. The flags passed on come
        // from the constant 1 instead.
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        InboxLoadingScreenKt.a(this.visible, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
