/*
 * Calls one of two composables again with the stored arguments and the Composer it is given. The
 * two constructors differ only in whether changedBits or the enabled flag comes first, and that
 * order sets the mode: 0 for BackHandlerKt.a, 1 for BottomBarButtonComponentKt.b.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.BottomBarButtonComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int mode;
    public final int changedBits;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedBitsAlt;

    public ComposableWrapper(boolean enabled, Function0 onClick, int changedBits, int changedBitsAlt) {
        this.mode = 0;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.changedBitsAlt = changedBitsAlt;
    }

    public ComposableWrapper(int changedBits, boolean enabled, Function0 onClick, int changedBitsAlt) {
        this.mode = 1;
        this.changedBits = changedBits;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBitsAlt = changedBitsAlt;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int currentMode = this.mode;
        Unit unit = Unit.INSTANCE;
        int altBits = this.changedBitsAlt;
        Function0 clickAction = this.onClick;
        boolean isEnabled = this.enabled;
        int bits = this.changedBits;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        switch (currentMode) {
            case 0:
                // Mode 0 sets bit 0 of changedBits before passing it on (for example, 4 becomes 5)
                // and leaves altBits unchanged. Mode 1 does the reverse.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                BackHandlerKt.a(updatedFlags, altBits, composer, clickAction, isEnabled);
                return unit;
            default:
                int updatedAltFlags = RecomposeScopeImplKt.updateChangedFlags(altBits | 1);
                BottomBarButtonComponentKt.b(bits, updatedAltFlags, composer, clickAction, isEnabled);
                return unit;
        }
    }
}
