/*
 * No-argument callback that hands the captured media upload item to the captured Function1 and
 * returns Unit.
 */
package unnamed;

import io.intercom.android.sdk.m5.conversation.states.MediaUploadItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickCallback implements Function0 {
    public final Function1 onItemClick;
    public final MediaUploadItem item;
    public final int kind;

    /**
     * No argument is checked; a null onItemClick fails only when invoke runs.
     */
    public ItemClickCallback(final Function1 onItemClick, final MediaUploadItem item, int kind) {
        this.onItemClick = onItemClick;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final MediaUploadItem item = this.item;
        final Function1 onItemClick = this.onItemClick;
        // Both branches make the same call, so kind does not change behaviour; the Function1's
        // return value is discarded.
        switch (this.kind) {
            default: {
                onItemClick.invoke(item);
                return unit;
            }
            case 0: {
                onItemClick.invoke(item);
                return unit;
            }
        }
    }
}
