package unnamed;

import com.pridalin.android.model.entity.TrackAbstract;

import java.util.function.Predicate;

/** The records of one direction, with the spam rules of ArchiveRecordPredicate's modes. */
public final class DirectionRecordOrder implements Predicate {
    public final Predicate predicate;

    public DirectionRecordOrder(TrackAbstract.Direction direction, int mode) {
        this.predicate = new ArchiveRecordPredicate(direction, mode);
    }

    @Override
    public final boolean test(Object record) {
        return predicate.test(record);
    }
}
