/*
 * Filters ArchiveRecord objects by direction and spam state, using one of three rules picked by
 * the mode fixed at construction. Every rule first requires ArchiveRecordProvider.matchesDirection
 * to accept the record for the stored direction.
 */
package unnamed;

import com.pridalin.android.model.ArchiveRecordProvider;
import com.pridalin.android.model.entity.Spam;
import com.pridalin.android.model.entity.TrackAbstract;
import com.pridalin.android.model.entity.archive.ArchiveRecord;

import java.util.function.Predicate;

public final class ArchiveRecordPredicate implements Predicate {
    public final int mode;
    public final TrackAbstract.Direction direction;

    public ArchiveRecordPredicate(TrackAbstract.Direction direction, int mode) {
        this.mode = mode;
        this.direction = direction;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.mode;
        TrackAbstract.Direction direction = this.direction;
        // The cast throws ClassCastException for anything that is not an ArchiveRecord.
        ArchiveRecord archiveRecord = (ArchiveRecord) obj;
        switch (i) {
            case 0:
                return ArchiveRecordProvider.matchesDirection(archiveRecord, direction);
            case 1:
                if (ArchiveRecordProvider.matchesDirection(archiveRecord, direction)) {
                    Spam spam = ArchiveRecordProvider.getSpam(archiveRecord);
                    // Mode 1 keeps a record only if its spam data exists, scores exactly 0.0f and
                    // has neither the user nor the system flag set; a score of 0.01f or missing
                    // spam data rejects it.
                    if (spam != null && spam.getScore() == 0.0f && !spam.isUserSpam() && !spam.isSystemSpam()) {
                        return true;
                    }
                }
                return false;
            default:
                // Any mode other than 0 or 1 keeps matching records whose spam data is marked as
                // user spam; missing spam data gives false.
                if (ArchiveRecordProvider.matchesDirection(archiveRecord, direction)) {
                    Spam spam = ArchiveRecordProvider.getSpam(archiveRecord);
                    return spam != null && spam.isUserSpam();
                }
                return false;
        }
    }
}
