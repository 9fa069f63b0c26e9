/*
 * Consumer whose accept only checks its argument with Guava's Preconditions.checkNotNull, throwing
 * NullPointerException for null and otherwise doing nothing.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.function.Consumer;

public final  class NonNullConsumer implements Consumer {
    @Override public final void accept(Object t) {
        Preconditions.checkNotNull(t);
    }
}
