/*
 * Recomposition callback that redraws one of three composables from captured arguments when
 * Compose calls it with a Composer and an Integer. Kind 0 calls the Material divider, kind 1 the
 * Material 3 divider, and any other kind the circular avatar component, with target cast to
 * Modifier or Avatar to match. Every branch passes the captured color, thickness and extra flags,
 * plus the changed flags adjusted through updateChangedFlags.
 */
package unnamed;

import androidx.compose.material.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.survey.ui.components.CircularAvatarComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerComposable implements Function2 {
    public final int kind;
    public final Object target;
    public final long color;
    public final float thickness;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * General constructor; kind must agree with the type of target, since invoke casts target to
     * Avatar for kinds other than 0 and 1 and to Modifier for those two, and a mismatch throws
     * ClassCastException.
     */
    public DividerComposable(Object target, long color, float thickness, int changedFlags, int extraFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.color = color;
        this.thickness = thickness;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Material 3 shortcut that fixes kind to 1; thickness comes before color here, the reverse of
     * the general constructor.
     */
    public DividerComposable(Modifier target, float thickness, long color, int changedFlags, int extraFlags) {
        this.kind = 1;
        this.target = target;
        this.thickness = thickness;
        this.color = color;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        int n = this.changedFlags;
        Object target = this.target;
        switch (this.kind) {
            default: {
                final Avatar avatar = (Avatar)target;
                final Composer composer = (Composer)arg1;
                ((Integer)arg2).intValue();
                final long color = this.color;
                final float thickness = this.thickness;
                // Bit 0 is set on the captured changed flags before conversion, the same step as
                // in the other two branches.
                final int a = RecomposeScopeImplKt.updateChangedFlags(n | 0x1);
                final int extraFlags = this.extraFlags;
                CircularAvatarComponentKt.a(avatar, color, thickness, composer, a, extraFlags);
                return unit;
            }
            case 1: {
                final Modifier modifier = (Modifier)target;
                final Composer composer2 = (Composer)arg1;
                ((Integer)arg2).intValue();
                final int a2 = RecomposeScopeImplKt.updateChangedFlags(n | 0x1);
                final int extraFlags2 = this.extraFlags;
                final long color2 = this.color;
                final float thickness2 = this.thickness;
                androidx.compose.material3.DividerKt.a(thickness2, a2, extraFlags2, color2, composer2, modifier);
                return unit;
            }
            case 0: {
                final Modifier modifier2 = (Modifier)target;
                final Composer composer3 = (Composer)arg1;
                ((Integer)arg2).intValue();
                final int a3 = RecomposeScopeImplKt.updateChangedFlags(n | 0x1);
                final int extraFlags3 = this.extraFlags;
                final long color3 = this.color;
                final float thickness3 = this.thickness;
                DividerKt.a(thickness3, a3, extraFlags3, color3, composer3, modifier2);
                return unit;
            }
        }
    }
}
