package unnamed;

import com.pridalin.android.model.ArchiveRecordProvider;

import java.util.function.Supplier;

/**
 * The query of a user's records that are not deleted, narrowed to those sent to the number when
 * a number is given.
 */
public final class ProviderRecordFilter implements Supplier {
    public final String userId;
    public final String numberId;

    public ProviderRecordFilter(ArchiveRecordProvider provider, String userId, String numberId) {
        this.userId = userId;
        this.numberId = numberId;
    }

    @Override
    public final Object get() {
        return numberId == null
                ? new ArchiveRecordQuerySupplier(userId, 0).get()
                : ArchiveRecordProvider.queryByColumn("to_number", numberId, userId);
    }
}
