/*
 * A Compose callback that takes a Composer and an Integer, calls
 * HelpCenterTopBarKt.HelpCenterTopBar again with the two actions, the mode, the title and the
 * defaults captured at construction, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.m5.helpcenter.ui.components.HelpCenterTopBarKt;
import io.intercom.android.sdk.ui.common.StringProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HelpCenterTopBarContent implements Function2 {
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int mode;
    public final StringProvider title;
    public final int changed;
    public final int defaults;

    public HelpCenterTopBarContent(Function0 primaryAction, Function0 secondaryAction, int mode, StringProvider title, int changed, int defaults) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.mode = mode;
        this.title = title;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only null-checked and otherwise ignored: the flags come from the
        // stored changed value with its lowest bit set and passed through updateChangedFlags,
        // while defaults goes through unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HelpCenterTopBarKt.HelpCenterTopBar(this.primaryAction, this.secondaryAction, this.mode, this.title, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
