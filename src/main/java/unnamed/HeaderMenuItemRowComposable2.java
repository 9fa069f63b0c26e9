/*
 * Replays a header menu row composable call whenever it is invoked with a Composer, using the
 * captured modifier, title, icon, subtitle, enabled and divider switches, click callback and tint.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.ui.components.HeaderMenuItemRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderMenuItemRowComposable2 implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final int icon;
    public final String subtitle;
    public final boolean enabled;
    public final boolean showDivider;
    public final Function0 onClick;
    public final long tint;
    /**
     * Changed bits recorded by the caller; invoke forces their lowest bit on before passing them
     * on.
     */
    public final int changedBits;

    public HeaderMenuItemRowComposable2(Modifier modifier, String title, int icon, String subtitle, boolean enabled, boolean showDivider, Function0 onClick, long tint, int changedBits) {
        this.modifier = modifier;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.showDivider = showDivider;
        this.onClick = onClick;
        this.tint = tint;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR with 1 sets the lowest bit of whatever was captured, so 6 becomes 7 and 7 stays 7;
        // the result goes through updateChangedFlags before reaching HeaderMenuItemRowKt.a.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        HeaderMenuItemRowKt.a(this.modifier, this.title, this.icon, this.subtitle, this.enabled, this.showDivider, this.onClick, this.tint, composer, changed);
        return Unit.INSTANCE;
    }
}
