/*
 * A Compose content lambda that redraws one of two screen functions when the runtime invokes it
 * with a Composer. The variant chosen at construction selects HelpCenterScreenKt.c for 0 and
 * InboxScreenKt.d for any other value. Both receive the same captured int, callback, content
 * lambda and changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableScreenLambda implements Function2 {
    public final int variant;
    public final int param;
    public final Function0 function;
    public final ComposableLambdaImpl content;
    /**
     * The changed mask captured when the lambda was created; each invocation derives a new mask
     * from it rather than changing it.
     */
    public final int changed;

    public ComposableScreenLambda(int param, Function0 function0, ComposableLambdaImpl composableLambdaImpl, int changed, int variant) {
        this.variant = variant;
        this.param = param;
        this.function = function0;
        this.content = composableLambdaImpl;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        ComposableLambdaImpl composableLambdaImpl = this.content;
        Function0 function0 = this.function;
        int param = this.param;
        Composer composer = (Composer) p0;
        switch (variant) {
            case 0:
                // Sets the lowest bit before passing the mask through updateChangedFlags, so a
                // stored mask of 6 goes in as 7 and one of 7 stays 7. The second invoke argument
                // is ignored.
                HelpCenterScreenKt.c(param, function0, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            default:
                InboxScreenKt.d(param, function0, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
