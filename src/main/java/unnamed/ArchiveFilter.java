/*
 * A Predicate that ignores both its mode and the record, so filtering with it removes nothing.
 */
package unnamed;

import java.util.function.Predicate;

/** Keeps every record of the query. */
public final class ArchiveFilter implements Predicate {
    public final int mode;

    public ArchiveFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean test(Object record) {
        return true;
    }
}
