package unnamed;

import com.pridalin.android.model.ArchiveRecordProvider;

import java.util.function.Supplier;

/** The query of an owner's records, not deleted, exchanged with one contact number. */
public final class ArchiveRecordQueryFactory implements Supplier {
    public final String contactId;
    public final String ownerId;

    public ArchiveRecordQueryFactory(ArchiveRecordProvider provider, String contactId, String ownerId) {
        this.contactId = contactId;
        this.ownerId = ownerId;
    }

    @Override
    public final Object get() {
        return ArchiveRecordProvider.queryByColumn("to_number", contactId, ownerId);
    }
}
