/*
 * Adapts an index-only callback to one that takes both an index and an element. invoke unboxes the
 * index, reads that element from b and passes both to a, returning a's result. An index outside
 * b's range makes List.get throw before a is called.
 */
package io.intercom.android.sdk.m5.conversation.ui.components.composer;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.DispatchingFunction2;

public final class MediaItemsKt$MediaItems$lambda$4$lambda$3$$inlined$itemsIndexed$default$1 implements Function1 {
    public final DispatchingFunction2 a;
    public final List b;

    public MediaItemsKt$MediaItems$lambda$4$lambda$3$$inlined$itemsIndexed$default$1(DispatchingFunction2 function2, List list) {
        this.a = function2;
        this.b = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = ((Number) obj).intValue();
        return this.a.invoke(Integer.valueOf(i), this.b.get(i));
    }
}
