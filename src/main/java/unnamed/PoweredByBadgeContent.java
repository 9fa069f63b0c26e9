/*
 * Replays one call to PoweredByBadgeKt.a with the text, icon type, click handler, modifier, colors
 * and flags captured at construction, each time this Function2 is invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.components.PoweredByBadgeKt;
import io.intercom.android.sdk.models.PoweredBy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The fields are fixed at construction, so every invocation passes the same arguments and only the
 * Composer changes.
 */
public final class PoweredByBadgeContent implements Function2 {
    public final long backgroundColor;
    public final int changedFlags;
    public final int defaultFlags;
    public final PoweredBy.PoweredByIconType iconType;
    public final Modifier modifier;
    public final Function0 onClick;
    public final long textColor;
    public final String text;

    public PoweredByBadgeContent(String text, PoweredBy.PoweredByIconType iconType, Function0 onClick, Modifier modifier, long backgroundColor, long textColor, int changedFlags, int defaultFlags) {
        this.text = text;
        this.iconType = iconType;
        this.onClick = onClick;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Bit 0 is set in the stored flags before updateChangedFlags sees them: stored 4 goes in
        // as 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String text = this.text;
        PoweredBy.PoweredByIconType iconType = this.iconType;
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        long backgroundColor = this.backgroundColor;
        long textColor = this.textColor;
        // defaultFlags is passed on unchanged as the last argument.
        int defaultFlags = this.defaultFlags;
        PoweredByBadgeKt.a(text, iconType, onClick, modifier, backgroundColor, textColor, (Composer) composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
