/*
 * Maps a contact id string to an observable that emits one list of archive records, with mode
 * picking how the query is built. The owner must be an ArchiveManager and the argument a
 * TrackAbstract.Direction. Each branch reads the manager's recordProvider and owner id and builds
 * a record source. It then calls the static ArchiveRecordProvider.queryRecords with the page size
 * and an ArchiveRecordPredicate over the direction. The resulting list is wrapped with
 * ScalarSynchronousObservable.create, so a subscriber receives it as a single synchronous
 * emission.
 */
package unnamed;

import com.pridalin.android.controller.ArchiveManager;
import com.pridalin.android.model.ArchiveRecordProvider;
import com.pridalin.android.model.entity.TrackAbstract;

import java.util.ArrayList;

import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * As Func1 it turns a contact id into an observable of archive records (its role as a
 * CriticalSection of the transport library's Uploader, a library internal, was removed).
 */
public final class ArchiveRecordQuery implements Func1 {
    /**
     * Selects the query shape: 0 and 2 build a ContextAwareSupplier with predicate code 1, 1
     * builds an ArchiveRecordQuerySupplier with code 2, and any other value builds an
     * ArchiveRecordQueryFactory with code 0.
     */
    public final int mode;
    public final Object owner;
    public final Object argument;
    public final int pageSize;

    /**
     * Arguments arrive as owner, page size, mode, argument, which differs from the field order.
     */
    public ArchiveRecordQuery(Object owner, int pageSize, int mode, Object argument) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
        this.pageSize = pageSize;
    }

    @Override
    public final Object call(Object input) {
        int mode = this.mode;
        int pageSize = this.pageSize;
        Object argument = this.argument;
        // The observable's input must be a String, or this cast throws ClassCastException.
        String contactId = (String) input;
        switch (mode) {
            case 0:
                {
                    ArchiveManager manager0 = (ArchiveManager) this.owner;
                    TrackAbstract.Direction direction = (TrackAbstract.Direction) argument;
                    ArchiveRecordProvider provider0 = manager0.recordProvider;
                    String ownerId = manager0.getOwnerId();
                    // getClass is called only to throw a NullPointerException when the manager has
                    // no record provider, before any query starts.
                    provider0.getClass();
                    ArrayList records = ArchiveRecordProvider.queryRecords(new ContextAwareSupplier(provider0, contactId, ownerId), pageSize, new ArchiveRecordPredicate(direction, 1));
                    return ScalarSynchronousObservable.create(records);
                }
            case 1:
                {
                    ArchiveManager manager1 = (ArchiveManager) this.owner;
                    TrackAbstract.Direction direction = (TrackAbstract.Direction) argument;
                    ArchiveRecordProvider provider1 = manager1.recordProvider;
                    String ownerId = manager1.getOwnerId();
                    provider1.getClass();
                    // This supplier gets only the owner id, so the contact id passed in is not
                    // used by this branch.
                    ArrayList records = ArchiveRecordProvider.queryRecords(new ArchiveRecordQuerySupplier(ownerId, 0), pageSize, new ArchiveRecordPredicate(direction, 2));
                    return ScalarSynchronousObservable.create(records);
                }
            case 2:
                {
                    ArchiveManager manager2 = (ArchiveManager) this.owner;
                    TrackAbstract.Direction direction = (TrackAbstract.Direction) argument;
                    ArchiveRecordProvider provider2 = manager2.recordProvider;
                    String ownerId = manager2.getOwnerId();
                    provider2.getClass();
                    ArrayList records = ArchiveRecordProvider.queryRecords(new ContextAwareSupplier(provider2, contactId, ownerId), pageSize, new ArchiveRecordPredicate(direction, 1));
                    return ScalarSynchronousObservable.create(records);
                }
            default:
                {
                    ArchiveManager manager3 = (ArchiveManager) this.owner;
                    TrackAbstract.Direction direction = (TrackAbstract.Direction) argument;
                    ArchiveRecordProvider provider3 = manager3.recordProvider;
                    String ownerId = manager3.getOwnerId();
                    provider3.getClass();
                    ArrayList records = ArchiveRecordProvider.queryRecords(new ArchiveRecordQueryFactory(provider3, contactId, ownerId), pageSize, new ArchiveRecordPredicate(direction, 0));
                    return ScalarSynchronousObservable.create(records);
                }
        }
    }
}
