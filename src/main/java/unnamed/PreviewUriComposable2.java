/*
 * Captures the arguments of one preview composable call and replays them when invoked with a
 * Composer. Both branches of invoke make the same PreviewUriKt.d call, so variant does not change
 * what happens. changed gets its lowest bit set and is passed through updateChangedFlags, and
 * imageMaxHeight is passed as the last argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile;
import io.intercom.android.sdk.m5.preview.ui.PreviewUriKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewUriComposable2 implements Function2 {
    public final int changed;
    public final int imageMaxHeight;
    public final Modifier modifier;
    public final ContentScale contentScale;
    public final IntercomPreviewFile uri;
    /**
     * Set only by the constructor and read only to choose a switch branch, and both branches
     * behave alike.
     */
    public final int variant;

    public PreviewUriComposable2(Modifier modifier, ContentScale contentScale, IntercomPreviewFile file, int changed, int imageMaxHeight, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.uri = file;
        this.changed = changed;
        this.imageMaxHeight = imageMaxHeight;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                // p1 must be a Composer and p2 a non-null Integer, otherwise the cast or the
                // unboxing throws.
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Order is modifier, contentScale, file, composer, then the two ints; changed and
                // imageMaxHeight are both ints, so swapping them would still compile.
                PreviewUriKt.d(this.modifier, this.contentScale, this.uri, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.imageMaxHeight);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                PreviewUriKt.d(this.modifier, this.contentScale, this.uri, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.imageMaxHeight);
                return Unit.INSTANCE;
            }
        }
    }
}
