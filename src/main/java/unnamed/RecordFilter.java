package unnamed;

import java.util.function.Supplier;

/** The query of an owner's records: variant 0 those not deleted, any other the trash. */
public final class RecordFilter implements Supplier {
    public final String ownerId;
    public final int variant;

    public RecordFilter(String ownerId, int variant) {
        this.ownerId = ownerId;
        this.variant = variant;
    }

    @Override
    public final Object get() {
        return new ArchiveRecordQuerySupplier(ownerId, variant).get();
    }
}
