/*
 * Wraps a call to AlertDialogKt.b as a Compose Function2 taking a Composer and an Integer. invoke
 * passes the stored paddings and content to that call, together with a fixed changed-flags value.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertDialogComposable2 implements Function2 {
    public final ComposableLambdaImpl content;
    public final float horizontalPadding;
    public final float verticalPadding;

    public AlertDialogComposable2(float horizontalPadding, float verticalPadding, ComposableLambdaImpl content, int i) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from a constant passed through updateChangedFlags, not from the Integer
        // argument, so every invocation passes the same mask.
        int flags = RecomposeScopeImplKt.updateChangedFlags(439);
        AlertDialogKt.b(this.horizontalPadding, this.verticalPadding, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
