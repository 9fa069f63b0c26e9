/*
 * Builds the cached draw step for a text selection handle. From the CacheDrawScope it derives a
 * bitmap and a color filter, then passes them, with the content callback and flipped flag, in a
 * SelectionHandlePainter to cacheDrawScope.b, whose result it returns.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleDrawer implements Function1 {
    public final long color;
    public final Function0 content;
    public final boolean flipped;

    public SelectionHandleDrawer(long color, Function0 content, boolean flipped) {
        this.color = color;
        this.content = content;
        this.flipped = flipped;
    }

    @Override
    public final Object invoke(Object obj) {
        CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
        // The upper 32 bits of the long from cacheDrawScope.a.i() are read as a float and halved,
        // so bits encoding 48.0f pass 24.0f to d.
        ImageBitmap imageBitmap = AndroidSelectionHandles_androidKt.d(cacheDrawScope, Float.intBitsToFloat((int) (cacheDrawScope.a.i() >> 32)) / 2.0f);
        BlendModeColorFilter colorWithBlendMode = ColorFilter.Companion.b(this.color);
        return cacheDrawScope.b(new SelectionHandlePainter(this.content, this.flipped, imageBitmap, colorWithBlendMode));
    }
}
