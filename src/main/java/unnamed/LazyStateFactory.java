/*
 * Supplies a fresh lazy scrolling state on each invoke: a LazyGridState when kind is 0 and a
 * LazyListState for any other kind, both starting at the stored item index with a scroll offset of
 * 0.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

import kotlin.jvm.functions.Function0;

public final class LazyStateFactory implements Function0 {
    public final int kind;
    public final int firstVisibleItemIndex;

    /**
     * The first argument is the index and the second the kind, the reverse of the field order, so
     * LazyStateFactory(5, 0) builds grid states starting at item 5.
     */
    public LazyStateFactory(int i, int i2) {
        this.kind = i2;
        this.firstVisibleItemIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = this.firstVisibleItemIndex;
                LazyGridMeasureResult lazyGridMeasureResult = LazyGridStateKt.a;
                return new LazyGridState(i, 0);
            default:
                int i2 = this.firstVisibleItemIndex;
                LazyListMeasureResult lazyListMeasureResult = LazyListStateKt.a;
                return new LazyListState(i2, 0);
        }
    }
}
