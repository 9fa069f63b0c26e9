/*
 * Function1 with two unrelated behaviours over the same pair of lists, chosen by kind. Kind 0 is a
 * lazy list builder that adds one indexed items interval over first, whose item content also reads
 * second. Any other kind is a placement block: it places each Placeable from first at its stored
 * IntOffset, then each Placeable from second at the offset its function returns, skipping either
 * list when it is null.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;

import io.intercom.android.sdk.m5.conversation.ui.components.InlineSourcesSheetContentKt$InlineSourcesSheetContent$lambda$14$lambda$13$lambda$12$$inlined$itemsIndexed$default$1;
import io.intercom.android.sdk.m5.conversation.ui.components.InlineSourcesSheetContentKt$InlineSourcesSheetContent$lambda$14$lambda$13$lambda$12$$inlined$itemsIndexed$default$2;
import io.intercom.android.sdk.m5.conversation.ui.components.InlineSourcesSheetContentKt$InlineSourcesSheetContent$lambda$14$lambda$13$lambda$12$$inlined$itemsIndexed$default$3;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyItemsBuilder implements Function1 {

    public final int kind;
    /**
     * For kind 0 the item list; for other kinds a list of (Placeable, IntOffset) pairs, or null.
     */
    public final List first;
    /**
     * For kind 0 handed to the item content factory with the items; for other kinds a list of
     * (Placeable, Function0 returning IntOffset) pairs, or null.
     */
    public final List second;

    public LazyItemsBuilder(int i, List list, List list2) {
        this.kind = i;
        this.first = list;
        this.second = list2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                LazyListScope lazyListScope = (LazyListScope) obj;
                List items = this.first;
                // Fails early with NullPointerException when no scope is passed.
                lazyListScope.getClass();
                DispatchingFunction2 dispatchingFunction2 = new DispatchingFunction2(22, (byte) 0);
                // The interval's item count is taken from the list at this moment, so later
                // changes to the list do not alter it.
                int size = items.size();
                InlineSourcesSheetContentKt$InlineSourcesSheetContent$lambda$14$lambda$13$lambda$12$$inlined$itemsIndexed$default$1 inlineSourcesSheetContentKt$InlineSourcesSheetContent$lambda$14$lambda$13$lambda$12$$inlined$itemsIndexed$default$1 = new InlineSourcesSheetContentKt$InlineSourcesSheetContent$lambda$14$lambda$13$lambda$12$$inlined$itemsIndexed$default$1(dispatchingFunction2, items);
                InlineSourcesSheetContentKt$InlineSourcesSheetContent$lambda$14$lambda$13$lambda$12$$inlined$itemsIndexed$default$2 inlineSourcesSheetContentKt$InlineSourcesSheetContent$lambda$14$lambda$13$lambda$12$$inlined$itemsIndexed$default$2 = new InlineSourcesSheetContentKt$InlineSourcesSheetContent$lambda$14$lambda$13$lambda$12$$inlined$itemsIndexed$default$2(items);
                InlineSourcesSheetContentKt$InlineSourcesSheetContent$lambda$14$lambda$13$lambda$12$$inlined$itemsIndexed$default$3 inlineSourcesSheetContentKt$InlineSourcesSheetContent$lambda$14$lambda$13$lambda$12$$inlined$itemsIndexed$default$3 = new InlineSourcesSheetContentKt$InlineSourcesSheetContent$lambda$14$lambda$13$lambda$12$$inlined$itemsIndexed$default$3(items, this.second);
                // The scope must be a LazyListIntervalContent, otherwise this cast throws
                // ClassCastException.
                LazyListIntervalContent lazyListIntervalContent = (LazyListIntervalContent) lazyListScope;
                // Registers one interval from the count and the three per-index factories built
                // above, with the content factory wrapped in a ComposableLambdaImpl under a fixed
                // key and with tracking enabled.
                lazyListIntervalContent.f(size, inlineSourcesSheetContentKt$InlineSourcesSheetContent$lambda$14$lambda$13$lambda$12$$inlined$itemsIndexed$default$1, inlineSourcesSheetContentKt$InlineSourcesSheetContent$lambda$14$lambda$13$lambda$12$$inlined$itemsIndexed$default$2, new ComposableLambdaImpl(2039820996, inlineSourcesSheetContentKt$InlineSourcesSheetContent$lambda$14$lambda$13$lambda$12$$inlined$itemsIndexed$default$3, true));
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                List list = this.first;
                if (list != null) {
                    int size2 = list.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        Pair pair = (Pair) list.get(i2);
                        // Each pair's first element is cast to Placeable and its second to
                        // IntOffset; any other element type throws ClassCastException.
                        Placeable.PlacementScope.h(placementScope, (Placeable) pair.a, ((IntOffset) pair.b).a);
                    }
                }
                List list2 = this.second;
                if (list2 != null) {
                    int size3 = list2.size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        Pair pair2 = (Pair) list2.get(i3);
                        Placeable placeable = (Placeable) pair2.a;
                        Function0 function0 = (Function0) pair2.b;
                        // A null function places the Placeable at offset 0L, the origin; otherwise
                        // the function is evaluated each time this block runs, so the offset can
                        // follow state that changes between placements.
                        Placeable.PlacementScope.h(placementScope, placeable, function0 != null ? ((IntOffset) function0.invoke()).a : 0L);
                    }
                }
                return unit2;
        }
    }
}
