/*
 * Index callback that reads the element at the given index from a, discards it and always returns
 * null. An out-of-range index throws from List.get.
 */
package io.intercom.android.sdk.m5.conversation.ui.components.composer;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MediaItemsKt$MediaItems$lambda$4$lambda$3$$inlined$itemsIndexed$default$2 implements Function1 {
    public final List a;

    public MediaItemsKt$MediaItems$lambda$4$lambda$3$$inlined$itemsIndexed$default$2(List list) {
        this.a = list;
    }

    @Override
    public final Object invoke(Object obj) {
        this.a.get(((Number) obj).intValue());
        return null;
    }
}
