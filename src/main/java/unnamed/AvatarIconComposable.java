/*
 * Holds an avatar, a modifier, a size and a changed mask, and when invoked with a Composer as its
 * first argument calls AvatarIconKt.g with them, ignoring the second argument and returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarIconComposable implements Function2 {
    public final AvatarWrapper avatar;
    public final Modifier modifier;
    public final float size;
    public final int changed;

    public AvatarIconComposable(AvatarWrapper avatar, Modifier modifier, float size, int changed) {
        this.avatar = avatar;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        AvatarWrapper avatarWrapper = this.avatar;
        Modifier modifier = this.modifier;
        float size = this.size;
        // Bit 0 is set on the stored mask before updateChangedFlags, so every call passes a mask
        // with that bit on, whatever value the constructor received.
        AvatarIconKt.g(avatarWrapper, modifier, size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
