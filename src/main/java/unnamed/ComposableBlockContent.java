/*
 * Two-argument Compose callback that calls a stored composable again with the arguments it was
 * built with and the Composer passed as its first argument. Variant 0 calls
 * ConversationRatingBlockKt.a, variant 1 calls IconKt.b, and any other value calls
 * LinkListBlockKt.a. The model field is cast to the type each call needs. The second invoke
 * argument is ignored.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.survey.block.BlockRenderData;
import io.intercom.android.sdk.survey.block.ConversationRatingBlockKt;
import io.intercom.android.sdk.survey.block.LinkListBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBlockContent implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Object model;
    public final long color;
    public final String text;
    public final int changed;

    /**
     * The variant comes from the last argument here, and the fifth argument becomes changed.
     */
    public ComposableBlockContent(Modifier modifier, Object model, long l, String text, int n, int n2) {
        this.variant = n2;
        this.modifier = modifier;
        this.model = model;
        this.color = l;
        this.text = text;
        this.changed = n;
    }

    /**
     * This constructor always sets variant 1 and keeps its last argument as changed; its fifth
     * argument n is not stored.
     */
    public ComposableBlockContent(ImageVector imageVector, String text, Modifier modifier, long l, int n, int n2) {
        this.variant = 1;
        this.model = imageVector;
        this.text = text;
        this.modifier = modifier;
        this.color = l;
        this.changed = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            default: {
                // OR-ing 1 into changed sets its lowest bit before updateChangedFlags adjusts the
                // flags.
                LinkListBlockKt.a(this.modifier, (Block) this.model, this.color, this.text, (Composer) object,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                // Unlike the other two paths, updateChangedFlags gets just 1 here, and changed is
                // passed separately as the final argument.
                IconKt.b((ImageVector) this.model, this.text, this.modifier, this.color, (Composer) object,
                        RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        ConversationRatingBlockKt.a(this.modifier, (BlockRenderData) this.model, this.color, this.text, (Composer) object,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
