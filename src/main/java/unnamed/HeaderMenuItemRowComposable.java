/*
 * Holds every argument of one Intercom HeaderMenuItemRowKt.c call and repeats that call when
 * invoked with a Composer. It passes the stored values in their original order and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.ui.components.HeaderMenuItemRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderMenuItemRowComposable implements Function2 {
    public final String title;
    public final boolean enabled;
    public final int icon;
    public final Modifier modifier;
    public final String subtitle;
    public final boolean isSelected;
    public final boolean isDestructive;
    public final boolean hasBadge;
    public final Function0 onClick;
    public final long width;
    /**
     * The first flag word gets its lowest bit set and goes through updateChangedFlags;
     * changedFlags2 is passed on as the last argument exactly as captured.
     */
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Parameters follow the argument order of the call in invoke, so adding a field means changing
     * both places together.
     */
    public HeaderMenuItemRowComposable(String title, boolean enabled, int icon, Modifier modifier, String subtitle, boolean isSelected, boolean isDestructive, boolean hasBadge, Function0 onClick, long width, int changedFlags, int changedFlags2) {
        this.title = title;
        this.enabled = enabled;
        this.icon = icon;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.isSelected = isSelected;
        this.isDestructive = isDestructive;
        this.hasBadge = hasBadge;
        this.onClick = onClick;
        this.width = width;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The changed argument is only checked for null by unboxing; the flags actually passed
        // come from the stored fields.
        HeaderMenuItemRowKt.c(this.title, this.enabled, this.icon, this.modifier, this.subtitle, this.isSelected, this.isDestructive, this.hasBadge, this.onClick, this.width, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
