package unnamed;

import java8.util.function.Predicate;
import java8.util.stream.StreamSupport;

/**
 * Predicate for assigned numbers filtration.
 */
public final class AssignedNumberPredicate
        implements Predicate {
    public final String text;
    public final boolean assignedOnly;
    public final int mode;

    /**
     * Always sets mode 0. (The commons-codec Rule pattern that the other modes served, a library
     * internal calling private members of Rule, was removed.)
     */
    public AssignedNumberPredicate(boolean assignedOnly, String text) {
        this.mode = 0;
        this.assignedOnly = assignedOnly;
        this.text = text;
    }

    /**
     * The parameter order differs from the other constructor: mode comes first and assignedOnly
     * comes last.
     */
    public AssignedNumberPredicate(final int mode, final String text, final boolean assignedOnly) {
        this.mode = mode;
        this.text = text;
        this.assignedOnly = assignedOnly;
    }

    @Override
    public boolean test(Object arg) {
        com.pridalin.android.model.entity.number.Number n = (com.pridalin.android.model.entity.number.Number) arg;

        // Returns true without checking assignments when assignedOnly is false, when the number is
        // null, or when its assignedTo is null. An argument that is not a Number throws
        // ClassCastException.
        return !assignedOnly || (n == null) || n.assignedTo == null || StreamSupport.stream(n.assignedTo).anyMatch(new ValueHolderCallback(this.text, 3));
    }
}
