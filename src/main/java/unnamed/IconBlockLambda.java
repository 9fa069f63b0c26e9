/*
 * Stores the arguments of an icon or block composable call so Compose can repeat it on
 * recomposition, with mode choosing the target. Mode 0 calls the Material3 IconKt.a, mode 1 calls
 * the Material IconKt.a, and any other value calls BlockViewKt.b. The content field holds a
 * Painter in modes 0 and 1 and a Block otherwise, and invoke casts it to match.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.survey.block.BlockViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for a Material3 icon (mode 0), a Material icon (mode 1) or a block view (mode 2).
public final class IconBlockLambda implements Function2 {
    public final int mode;
    /**
     * Its runtime type must match mode: a Painter for modes 0 and 1, a Block for the rest.
     * Otherwise the cast in invoke throws ClassCastException.
     */
    public final Object content;
    public final String contentDescription;
    public final Modifier modifier;
    public final long tint;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * The mode argument should be 0 or 1 here. Any other value sends the Painter to the block
     * branch, where the cast fails.
     */
    public IconBlockLambda(Painter painter, String contentDescription, Modifier modifier, long tint, int changedFlags, int changedFlags2, int mode) {
        this.mode = mode;
        this.content = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Always sets mode 2. Note the argument order, with tint before modifier, which differs from
     * the painter constructor.
     */
    public IconBlockLambda(Block block, long tint, Modifier modifier, String contentDescription, int changedFlags, int changedFlags2) {
        this.mode = 2;
        this.content = block;
        this.tint = tint;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object object, Object changedMeasure) {
        switch (mode) {
            case 0: {
                Painter painter = (Painter) content;
                Composer composerMeasure = (Composer) object;
                ((Integer) changedMeasure).getClass();
                // The first flags get their lowest bit set before updateChangedFlags, while
                // changedFlags2 is forwarded as stored. The Integer argument is only type- and
                // null-checked. The same rule holds in the other two branches.
                IconKt.a(painter, contentDescription, modifier, tint, composerMeasure, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            }
            case 1: {
                Painter painter = (Painter) content;
                Composer composerMeasure = (Composer) object;
                ((Integer) changedMeasure).getClass();
                androidx.compose.material.IconKt.a(painter, contentDescription, modifier, tint, composerMeasure, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                Block block = (Block) content;
                Composer composerMeasure = (Composer) object;
                ((Integer) changedMeasure).getClass();
                BlockViewKt.b(block, tint, modifier, contentDescription, composerMeasure, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
