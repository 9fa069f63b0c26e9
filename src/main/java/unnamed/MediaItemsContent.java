/*
 * Stores the arguments of MediaItemsKt.b so the call can be repeated through Function2's
 * (Composer, Int) invoke. It forwards a click callback, a modifier, an icon id, two colors, the
 * stored changed bits with bit 0 set, and the defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.MediaItemsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MediaItemsContent implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final int iconId;
    /**
     * Both colors are kept as raw long values and forwarded without conversion.
     */
    public final long firstColor;
    public final long secondColor;
    public final int changed;
    public final int defaults;

    public MediaItemsContent(Function0 function0, Modifier modifier, int iconId, long firstColor, long secondColor, int changed, int defaults) {
        this.onClick = function0;
        this.modifier = modifier;
        this.iconId = iconId;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The incoming changed integer is unboxed and discarded. The stored value ORed with 1 (for
        // example, 2 becomes 3) goes through updateChangedFlags, and defaults passes as stored.
        MediaItemsKt.b(this.onClick, this.modifier, this.iconId, this.firstColor, this.secondColor, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
