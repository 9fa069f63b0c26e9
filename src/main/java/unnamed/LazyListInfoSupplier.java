/*
 * A no-argument supplier that reads one LazyListState afresh on each invoke and caches nothing
 * between calls. Kind picks the result: a field of the current LazyListMeasureResult from h(), the
 * value of e.a(), or a list built from the measured items.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyListInfoSupplier implements Function0 {
    public final int kind;
    public final LazyListState state;

    public LazyListInfoSupplier(LazyListState lazyListState, int i) {
        this.kind = i;
        this.state = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        LazyListState lazyListState = this.state;
        switch (i) {
            case 0:
                // Kind 0 and the default branch, which covers any kind other than 1 to 3, return
                // the same field k; the cast is unchecked, so a non-LazyListMeasureResult from h()
                // throws ClassCastException.
                return ((LazyListMeasureResult) lazyListState.h()).k;
            case 1:
                PaddingValuesImpl paddingValuesImpl = DatePickerKt.a;
                return lazyListState.e.a();
            case 2:
                return ((LazyListMeasureResult) lazyListState.h()).n;
            case 3:
                // Collects the index of every item in the measured layout
                Iterable items = (Iterable) ((LazyListMeasureResult) lazyListState.h()).k;
                // The list is pre-sized to the item count when k is a Collection and to 10
                // otherwise. Each element must be a LazyListMeasuredItem or the cast fails, and an
                // empty layout yields an empty list.
                ArrayList indices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (LazyListItemInfo info : (Iterable<LazyListItemInfo>) items) {
                    indices.add(Integer.valueOf(((LazyListMeasuredItem) info).a));
                }
                return indices;
            default:
                return ((LazyListMeasureResult) lazyListState.h()).k;
        }
    }
}
