/*
 * Restart lambda for an avatar group: it keeps every argument of one AvatarGroupKt.a call and,
 * when invoked with a Composer, replays that call with the same values and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.components.AvatarGroupKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarGroupComposable implements Function2 {
    public final List avatars;
    public final long borderColor;
    public final Modifier modifier;
    public final float overlap;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Constructor order differs from field order; invoke forwards the values as list, modifier,
     * overlap, border color.
     */
    public AvatarGroupComposable(List list, Modifier modifier, float f, long j, int i, int i2) {
        this.avatars = list;
        this.modifier = modifier;
        this.overlap = f;
        this.borderColor = j;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored changed flags before RecomposeScopeImplKt.updateChangedFlags
        // adjusts them; the default flags are passed through as stored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AvatarGroupKt.a(this.avatars, this.modifier, this.overlap, this.borderColor, composer, updatedFlags, this.defaultFlags);
        return unit;
    }
}
