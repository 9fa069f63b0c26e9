/*
 * Replays an Image composable call whenever it is invoked with a Composer, drawing the captured
 * Painter with the captured description, modifier, alignment, content scale, alpha and color
 * filter.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImagePainterComposable implements Function2 {
    public final Painter painter;
    public final String contentDescription;
    public final Modifier modifier;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    /**
     * changedBits is adjusted and converted on each replay, while changedBits2 is forwarded
     * untouched as the last argument of ImageKt.Image.
     */
    public final int changedBits;
    public final int changedBits2;

    public ImagePainterComposable(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int changedBits, int changedBits2) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the lowest bit of the captured bits before updateChangedFlags, so 0 becomes 1 and 4
        // becomes 5; changedBits2 is never combined with these.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ImageKt.Image(this.painter, this.contentDescription, this.modifier, this.alignment, this.contentScale, this.alpha, this.colorFilter, composer, changed, this.changedBits2);
        return Unit.INSTANCE;
    }
}
