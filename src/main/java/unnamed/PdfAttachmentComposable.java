/*
 * Re-invokes the attachment block composable with the arguments captured at construction, in the
 * shape of a two-argument function that takes a Composer and an int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.survey.block.PdfAttachmentBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PdfAttachmentComposable implements Function2 {
    public final BlockAttachment attachment;
    public final boolean enabled;
    public final Modifier modifier;
    public final long value;
    public final int flags;

    public PdfAttachmentComposable(BlockAttachment blockAttachment, boolean z, Modifier modifier, long j, int i) {
        this.attachment = blockAttachment;
        this.enabled = z;
        this.modifier = modifier;
        this.value = j;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on before the flags are normalized, so a captured 6 becomes 7.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PdfAttachmentBlockKt.a(this.attachment, this.enabled, this.modifier, this.value, composer, i);
        return Unit.INSTANCE;
    }
}
