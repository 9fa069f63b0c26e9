package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback for the default text context menu dropdown. It re-invokes the provider's
 * composable b with the captured value and flags, using the captured changed bits rather than the
 * incoming ones.
 */
public final class TextContextMenuContent implements Function2 {
    public final int kind;
    public final int flags;
    public final long value;
    public final int changedBits;

    /**
     * Constructor parameters come in a different order from the fields: flags, changedBits, kind,
     * then value.
     */
    public TextContextMenuContent(int flags, int changedBits, int kind, long value) {
        this.kind = kind;
        this.flags = flags;
        this.value = value;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changedBits = this.changedBits;
        long value = this.value;
        int flags = this.flags;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        switch (kind) {
            case 0:
                // The incoming Integer above is only checked for null. The captured changedBits is
                // used instead, with its lowest bit set before passing through
                // RecomposeScopeImplKt.a; for example, 6 becomes 7. Both kinds run the same call.
                DefaultTextContextMenuDropdownProvider_androidKt.b(value, flags, composer, RecomposeScopeImplKt.a(changedBits | 1));
                return unit;
            default:
                DefaultTextContextMenuDropdownProvider_androidKt.b(value, flags, composer, RecomposeScopeImplKt.a(changedBits | 1));
                return unit;
        }
    }
}
