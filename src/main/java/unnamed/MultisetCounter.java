/*
 * An int-valued function that passes each element to a static helper on Guava's ImmutableMultiset
 * when kind is 0. For any other kind, the element goes to a static helper on
 * ImmutableSortedMultiset.
 */
package unnamed;

import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ImmutableSortedMultiset;

import java.util.function.ToIntFunction;

public final class MultisetCounter implements ToIntFunction {
    public final int kind;

    public MultisetCounter(int i) {
        this.kind = i;
    }

    @Override
    public final int applyAsInt(Object element) {
        switch (this.kind) {
            case 0:
                return ImmutableMultiset.a(element);
            // Every nonzero kind, including negative values, takes this branch.
            default:
                return ImmutableSortedMultiset.d(element);
        }
    }
}
