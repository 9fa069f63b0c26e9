/*
 * Wraps a Kotlin two-argument function as a java.util.Comparator, with the tag fixed at
 * construction choosing how compare uses it.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsSortKt;

import com.stripe.android.paymentsheet.forms.PlaceholderHelper;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class ComparatorAdapter implements Comparator {
    public final int tag;
    public final Function2 comparison;

    public ComparatorAdapter(Function2 function2, int i) {
        this.tag = i;
        this.comparison = function2;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.tag;
        Function2 function2 = this.comparison;
        // Tag 0 delegates to PlaceholderHelper.a; any other tag invokes the function, which must
        // return a Number (else ClassCastException), and uses its int value.
        switch (i) {
            case 0:
                return PlaceholderHelper.a(function2, obj, obj2);
            default:
                Comparator[] comparatorArr = SemanticsSortKt.a;
                return ((Number) function2.invoke(obj, obj2)).intValue();
        }
    }
}
