/*
 * One Function1 serves several unrelated callbacks: mode picks the branch in invoke, and lineBase
 * is the one integer that every branch reads. The argument is ignored, unboxed as a number, or
 * cast to a semantics receiver, prefetch scope or staggered-grid item, and each mode must get the
 * type its branch casts to, or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResultKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasuredItem;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.intercom.twig.Twig;

import io.intercom.android.sdk.survey.block.EnhancedCodeBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class CodeLineLambda implements Function1 {
    /**
     * Values 0 to 6 have their own cases; any other value, negatives included, takes the default
     * offset branch.
     */
    public final int mode;
    public final int lineBase;

    public CodeLineLambda(int lineBase, int mode) {
        this.mode = mode;
        this.lineBase = lineBase;
    }

    /**
     * The list state is not stored; this overload only fixes mode 3, so prefetching starts at
     * index i.
     */
    public CodeLineLambda(LazyListState lazyListState, int i) {
        this.mode = 3;
        this.lineBase = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.lineBase;
        switch (this.mode) {
            case 0:
                ((Number) obj).intValue();
                PaddingValuesImpl paddingValues = DatePickerKt.a;
                return Integer.valueOf(i);
            case 1:
                int intValue = ((Number) obj).intValue();
                Twig twig = EnhancedCodeBlockKt.a;
                // Left-pads the line number with spaces to the given width.
                return StringsKt.B(String.valueOf(intValue), i, ' ');
            case 2:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                Twig twig2 = EnhancedCodeBlockKt.a;
                // The label runs from 1 to lineBase; lineBase 40 gives "Line numbers 1 to 40".
                SemanticsPropertiesKt.f(semanticsPropertyReceiver, "Line numbers 1 to " + i);
                return unit;
            case 3:
                NestedPrefetchScope nestedPrefetchScope = (NestedPrefetchScope) obj;
                Snapshot.Companion companion = Snapshot.Companion;
                Snapshot snapshot = companion.a();
                Function1 readObserver = snapshot != null ? snapshot.e() : null;
                companion.e(snapshot, companion.b(snapshot), readObserver);
                int prefetchCount = nestedPrefetchScope.b();
                // A count of -1 falls back to 2, so with lineBase 5 the loop requests indices 5
                // and 6; a count of 0 requests nothing.
                if (prefetchCount == -1) {
                    prefetchCount = 2;
                }
                for (int offset = 0; offset < prefetchCount; offset++) {
                    nestedPrefetchScope.a(i + offset);
                }
                return unit;
            case 4:
                LazyStaggeredGridMeasureResult lazyStaggeredGridMeasureResult = LazyStaggeredGridMeasureResultKt.a;
                // The item's value minus lineBase; 12 with lineBase 4 returns 8.
                return Integer.valueOf(((LazyStaggeredGridMeasuredItem) ((LazyStaggeredGridItemInfo) obj)).a - this.lineBase);
            case 5:
                SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) obj;
                // Lower traversal indices are visited first; base 3 gives 4.0f here, while mode 6
                // adds 12 to place its nodes later.
                SemanticsPropertiesKt.setTraversalIndex(semanticsPropertyReceiver2, ((float) i) + 1.0f);
                return unit;
            case 6:
                SemanticsPropertyReceiver semanticsPropertyReceiver3 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setTraversalIndex(semanticsPropertyReceiver3, ((float) i) + 12.0f);
                return unit;
            default:
                // Adds lineBase to the number: 7 with lineBase 3 yields 10, and int addition wraps
                // on overflow.
                return Integer.valueOf(((Number) obj).intValue() + i);
        }
    }
}
