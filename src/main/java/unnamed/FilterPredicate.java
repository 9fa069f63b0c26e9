package unnamed;

import com.pridalin.android.model.entity.archive.ArchiveRecord;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * The kind fixes both the input type and the rule. A value of the wrong type throws
 * ClassCastException. (Its cases of Jackson's and the Box SDK's own lambdas, library internals,
 * were removed.)
 */
public final class FilterPredicate implements Predicate {
    public final int kind;

    public FilterPredicate(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 accepts every record without reading it.
                ArchiveRecord newDestinationValue = (ArchiveRecord) obj;
                return true;
            default:
                // Any other kind passes only null strings.
                return Objects.isNull((String) obj);
        }
    }
}
