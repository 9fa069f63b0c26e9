package unnamed;

import java8.util.function.Predicate;
import java8.util.stream.StreamSupport;

import org.apache.commons.codec.language.bm.Rule;

/**
 * Predicate for assigned numbers filtration.
 */
public final class AssignedNumberPredicate
        implements Predicate, Rule.RPattern {
    public final String text;
    public final boolean assignedOnly;
    public final int mode;

    /**
     * Always sets mode 0, so isMatch takes its default branch.
     */
    public AssignedNumberPredicate(boolean assignedOnly, String text) {
        this.mode = 0;
        this.assignedOnly = assignedOnly;
        this.text = text;
    }

    @Override
    public boolean isMatch(CharSequence input) {
        int mode = this.mode;

        boolean assignedOnly = this.assignedOnly;
        String text = this.text;
        switch (mode) {
            case 1:
                // Any mode other than 1 or 2 falls through to the default branch.
                return Rule.g(text, assignedOnly, input);
            case 2:
                return Rule.f(text, assignedOnly, input);
            default:
                return Rule.j(text, assignedOnly, input);
        }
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
        return !assignedOnly || (n == null) || n.assignedTo == null || StreamSupport.a(n.assignedTo).c(new ValueHolderCallback(this.text, 3));
    }
}
