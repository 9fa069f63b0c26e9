/*
 * A no-argument callback bound to a GapComposer. When invoked with variant 1 or any variant other
 * than 0, it returns the result of that composer's n().
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MovableContentStateReference;

import kotlin.jvm.functions.Function0;

public final class ComposerSourceLambda implements Function0 {
    public final int variant;
    public final GapComposer composer;

    public ComposerSourceLambda(int variant, GapComposer gapComposer) {
        this.variant = variant;
        this.composer = gapComposer;
    }

    /**
     * The MovableContentStateReference argument is not stored; this constructor only fixes the
     * variant to 0 and keeps the composer.
     */
    public ComposerSourceLambda(GapComposer gapComposer, MovableContentStateReference movableContentStateReference) {
        this.variant = 0;
        this.composer = gapComposer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        GapComposer gapComposer = this.composer;
        switch (variant) {
            case 0:
                throw null;
            case 1:
                return gapComposer.n();
            default:
                return gapComposer.n();
        }
    }
}
