/*
 * A no-argument action that passes its stored media item to its stored callback and returns Unit.
 * Both kinds do the same thing.
 */
package unnamed;

import io.intercom.android.sdk.survey.ui.models.Answer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaItemClickAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Answer.MediaAnswer.MediaItem mediaItem;

    /**
     * Unlike most of these callbacks, kind is the last constructor argument, after the callback
     * and item.
     */
    public MediaItemClickAction(Function1 callback, Answer.MediaAnswer.MediaItem mediaItem, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.mediaItem = mediaItem;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Answer.MediaAnswer.MediaItem mediaItem = this.mediaItem;
        Function1 callback = this.callback;
        // Both branches are identical, so any kind value produces the same call.
        switch (kind) {
            case 0:
                callback.invoke(mediaItem);
                return unit;
            default:
                callback.invoke(mediaItem);
                return unit;
        }
    }
}
