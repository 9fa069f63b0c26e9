/*
 * Adapts one of two MediaItemsKt composable functions to a Kotlin Function2 by capturing their
 * width, color and flag arguments, so they can be invoked later with only a Composer supplied.
 * Kind 0 picks e and any other kind picks f.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Composable lambda wrapping a MediaItemsKt function and its parameters; {@code kind} selects which function. */
public final class MediaItemsLambda implements Function2 {
    public final int kind;
    public final float width;
    public final long color;
    /**
     * Changed-flags mask captured from the original call; it is sent again with its lowest bit
     * forced on.
     */
    public final int changed;
    public final int flags;

    public MediaItemsLambda(float width, long color, int changed, int flags, int kind) {
        this.kind = kind;
        this.width = width;
        this.color = color;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object forceRecomposition) {
        switch (this.kind) {
            case 0:
                // ORing with 1 sets the lowest bit whatever it held, so a changed value of 6
                // becomes 7 before updateChangedFlags. The second invoke argument is never read.
                io.intercom.android.sdk.m5.conversation.ui.components.composer.MediaItemsKt.e(this.width, this.color, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                return kotlin.Unit.INSTANCE;
            // Every kind other than 0, including negatives, lands here with identical arguments.
            default:
                io.intercom.android.sdk.m5.conversation.ui.components.composer.MediaItemsKt.f(this.width, this.color, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
