/*
 * Captures the arguments of one GroupedMediaKt.c composable call so it can be invoked again as a
 * Function2 taking a Composer and a changed mask. Only the stored values reach the call; the mask
 * given to invoke is unboxed and dropped.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.m5.conversation.ui.components.row.GroupedMediaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GroupedMediaContent implements Function2 {
    public final Block block;
    public final boolean enabled;
    public final RoundedCornerShape shape;
    /**
     * Passed through as raw longs in the order primaryValue then secondaryValue; swapping the
     * fields would swap the call's parameters.
     */
    public final long primaryValue;
    public final long secondaryValue;
    public final Function1 callback;
    public final Modifier modifier;
    public final int changedFlags;

    public GroupedMediaContent(Block block, boolean enabled, RoundedCornerShape shape, long primaryValue, long secondaryValue, Function1 callback, Modifier modifier, int changedFlags) {
        this.block = block;
        this.enabled = enabled;
        this.shape = shape;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored mask before the update, e.g. 4 becomes 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        GroupedMediaKt.c(this.block, this.enabled, this.shape, this.primaryValue, this.secondaryValue, this.callback, this.modifier, (Composer) composerArg, updatedFlags);
        return Unit.INSTANCE;
    }
}
