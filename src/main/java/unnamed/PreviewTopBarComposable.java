/*
 * Restart lambda for the preview top bar composable. It captures the modifier, three visibility
 * flags, four callbacks and two flag words, and replays them into PreviewTopBarKt.a with the
 * Composer it is given. Unlike the constant-flag lambdas, it builds its flags from the captured
 * changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.preview.ui.PreviewTopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreviewTopBarComposable implements Function2 {
    public final Modifier modifier;
    public final boolean showBack;
    public final boolean showClose;
    public final boolean showAction;
    public final Function0 onBack;
    public final Function0 onClose;
    public final Function0 onAction;
    public final Function0 onMenu;
    /**
     * The caller's changed flags. invoke ORs in bit 1 before updateChangedFlags; for example, a
     * stored 6 becomes 7 and a stored 7 stays 7.
     */
    public final int changed;
    /**
     * Passed to PreviewTopBarKt.a as it is, without the OR or updateChangedFlags.
     */
    public final int changedDefault;

    public PreviewTopBarComposable(Modifier modifier, boolean showBack, boolean showClose, boolean showAction, Function0 onBack, Function0 onClose, Function0 onAction, Function0 onMenu, int changed, int changedDefault) {
        this.modifier = modifier;
        this.showBack = showBack;
        this.showClose = showClose;
        this.showAction = showAction;
        this.onBack = onBack;
        this.onClose = onClose;
        this.onAction = onAction;
        this.onMenu = onMenu;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // The incoming changed argument is checked to be a non-null Integer and otherwise ignored,
        // since the flags come from the fields.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The four Function0 callbacks share one type, so their order here must match
        // PreviewTopBarKt.a's parameter order exactly.
        PreviewTopBarKt.a(this.modifier, this.showBack, this.showClose, this.showAction, this.onBack, this.onClose, this.onAction, this.onMenu, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedDefault);
        return Unit.INSTANCE;
    }
}
