/*
 * Fills a lazy list of thumbnails. Invoked with the LazyListScope, it registers one item per
 * thumbnail through the interval content, with a content-type lambda over the list and a
 * composable item lambda given onItemClick, the list and initialIndex. Afterwards, if initialIndex
 * is not among the selected indices held in the shared state, a coroutine on the stored scope is
 * started with the list state and that index.
 */
package io.intercom.android.sdk.m5.preview.ui;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ThumbnailListBuilder implements Function1 {
    public final List thumbnails;
    public final MutableState selectedIndices;
    public final int initialIndex;
    public final CoroutineScope scope;
    public final Function1 onItemClick;
    public final LazyListState listState;

    public ThumbnailListBuilder(List thumbnails, MutableState selectedIndices, int initialIndex, CoroutineScope scope, Function1 onItemClick, LazyListState listState) {
        this.thumbnails = thumbnails;
        this.selectedIndices = selectedIndices;
        this.initialIndex = initialIndex;
        this.scope = scope;
        this.onItemClick = onItemClick;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        lazyListScope.getClass();
        // The cast requires the scope to be a LazyListIntervalContent; any other LazyListScope
        // implementation throws ClassCastException.
        LazyListIntervalContent intervalContent = (LazyListIntervalContent) lazyListScope;
        // An empty thumbnail list registers zero items, but the selected-index check below still
        // runs.
        int size = this.thumbnails.size();
        PreviewBottomBarKt$ThumbnailList$lambda$9$lambda$8$$inlined$itemsIndexed$default$2 contentType = new PreviewBottomBarKt$ThumbnailList$lambda$9$lambda$8$$inlined$itemsIndexed$default$2(this.thumbnails);
        int index = this.initialIndex;
        intervalContent.f(size, null, contentType, new ComposableLambdaImpl(2039820996, new PreviewBottomBarKt$ThumbnailList$lambda$9$lambda$8$$inlined$itemsIndexed$default$3(this.onItemClick, this.thumbnails, index), true));
        if (!((List) this.selectedIndices.getValue()).contains(Integer.valueOf(index))) {
            BuildersKt.c(this.scope, null, null, new PreviewBottomBarKt$ThumbnailList$2$1$2(this.listState, index, null), 3);
        }
        return Unit.INSTANCE;
    }
}
