/*
 * Composes one entry of the lazy list of upload items. The boxed invoke unboxes its arguments and
 * delegates to the typed invoke. That method computes change flags for the scope and the index,
 * looks up the item in a, and caches a click callback bound to the index. It then hands the item,
 * that callback, and c and d (as the onRemove and onRetry arguments) to MediaItemsKt.c, so b
 * receives the index of a clicked item.
 */
package io.intercom.android.sdk.m5.conversation.ui.components.composer;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import io.intercom.android.sdk.m5.conversation.states.MediaUploadItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class MediaItemsKt$MediaItems$lambda$4$lambda$3$$inlined$itemsIndexed$default$3 implements Function4 {
    public final List a;
    public final Function1 b;
    public final Function1 c;
    public final Function1 d;

    public MediaItemsKt$MediaItems$lambda$4$lambda$3$$inlined$itemsIndexed$default$3(List list, Function1 function1, Function1 function12, Function1 function13) {
        this.a = list;
        this.b = function1;
        this.c = function12;
        this.d = function13;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope items, final int index, Composer composer, int i) {
        GapComposer composerImpl = (GapComposer) composer;
        // Each argument gets a three-bit group. When the caller left a group unknown (both bits
        // clear), 4 is set if the value changed and 2 if it did not.
        if ((i & 6) == 0) {
            i |= composerImpl.g(items) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= composerImpl.e(index) ? 32 : 16;
        }
        // The body runs only when S returns true for bit 0 and for whether (i & 147) differs from
        // 146. Otherwise V() is called.
        if (composerImpl.S(i & 1, (i & 147) != 146)) {
            MediaUploadItem item = (MediaUploadItem) this.a.get(index);
            composerImpl.b0(-1437731301);
            final Function1 function1 = this.b;
            composerImpl.b0(1200550442);
            // The callback is rebuilt when b changed or the index group reports a change. A group
            // value of exactly 32 counts directly, and some other group values are re-checked with
            // e(index).
            boolean changedInstance = composerImpl.g(function1) | ((((i & 112) ^ 48) > 32 && composerImpl.e(index)) || (i & 48) == 32);
            Object objP = composerImpl.P();
            if (changedInstance || objP == Composer.Companion.getEmpty()) {
                // Item clicks report the item's index
                objP = new Function0() {
                    @Override
                    public final Object invoke() {
                        function1.invoke(index);
                        return Unit.INSTANCE;
                    }
                };
                composerImpl.m0(objP);
            }
            // The two b0 groups opened above are closed in reverse order, one here and one after
            // the call to c.
            composerImpl.q(false);
            MediaItemsKt.c(item, (Function0) objP, this.c, this.d, composerImpl, 0);
            composerImpl.q(false);
            return;
        }
        composerImpl.V();
    }
}
