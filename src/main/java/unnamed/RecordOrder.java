package unnamed;

import java.util.function.Predicate;

/** Keeps every record, so a query returns its rows newest first as they are. */
public final class RecordOrder implements Predicate {
    public final int mode;

    public RecordOrder(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean test(Object record) {
        return true;
    }
}
