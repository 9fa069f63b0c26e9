/*
 * Turns archive data into an ArchiveContainer or ArchiveItem wrapped in a one-value RxJava
 * Observable; the input may be a list, a single record, a history response or an outbox response,
 * and the type fixed at construction picks the conversion. Container conversions also write to
 * archiveHelper.archiveItems, the helper's shared list of loaded items. List and outbox input
 * replace that list, while history input adds to its end or its front. History records go through
 * archiveHelper.processRecords before the container is built from them.
 */
package unnamed;

import android.content.Context;

import com.pridalin.android.model.entity.archive.ArchiveRecord;
import com.pridalin.android.model.entity.archive.fax.Outbox;
import com.pridalin.android.rest.model.entity.ArchiveHistoryResponse;
import com.pridalin.android.rest.model.entity.ArchiveOutboxResponse;
import com.pridalin.android.view.entity.ArchiveContainer;
import com.pridalin.android.view.entity.ArchiveItem;
import com.pridalin.android.view.helper.ArchiveHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import rx.internal.util.ScalarSynchronousObservable;

public final class ArchiveResultMapper implements Function1 {

    /**
     * Picks the branch in invoke: 0 is a plain list, 1 to 4 a single record, 5 history appended, 6
     * history prepended, and any other value, negative ones included, an outbox response.
     */
    public final int type;
    public final ArchiveHelper archiveHelper;
    public final Context context;

    public ArchiveResultMapper(ArchiveHelper archiveHelper, Context context, int i) {
        this.type = i;
        this.archiveHelper = archiveHelper;
        this.context = context;
    }

    /**
     * Every branch wraps its result in ScalarSynchronousObservable even when it is null, so a null
     * input reaches subscribers as one emitted null rather than an empty stream.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        Context context = this.context;
        ArchiveHelper archiveHelper = this.archiveHelper;
        ArchiveContainer archiveContainer = null;
        switch (i) {
            case 0: {
                List list = (List) obj;
                // A null list leaves archiveContainer null, yet the clear below still runs, so the
                // shared list ends up empty; false is passed as hasMore because a plain list
                // carries no paging flag.
                if (list != null) {
                    archiveContainer = archiveHelper.createContainer(false, list, context);
                }
                // Clearing before adding makes this a full replacement: with old items [a, b] and
                // new container items [c], the list becomes [c].
                archiveHelper.archiveItems.clear();
                if (archiveContainer != null) {
                    ArrayList archiveItems = archiveHelper.archiveItems;
                    ArrayList items = archiveContainer.items;
                    items.getClass();
                    archiveItems.addAll(items);
                }
                return ScalarSynchronousObservable.create(archiveContainer);
            }
            // Cases 1 to 4 run identical steps: getClass() throws NullPointerException on a null
            // record, the record becomes one ArchiveItem, and archiveItems is left untouched.
            case 1: {
                ArchiveRecord record = (ArchiveRecord) obj;
                record.getClass();
                ArchiveItem archiveItem = archiveHelper.createArchiveItem(context, record);
                return ScalarSynchronousObservable.create(archiveItem);
            }
            case 2: {
                ArchiveRecord record = (ArchiveRecord) obj;
                record.getClass();
                ArchiveItem archiveItem = archiveHelper.createArchiveItem(context, record);
                return ScalarSynchronousObservable.create(archiveItem);
            }
            case 3: {
                ArchiveRecord record = (ArchiveRecord) obj;
                record.getClass();
                ArchiveItem archiveItem = archiveHelper.createArchiveItem(context, record);
                return ScalarSynchronousObservable.create(archiveItem);
            }
            case 4: {
                ArchiveRecord record = (ArchiveRecord) obj;
                record.getClass();
                ArchiveItem archiveItem = archiveHelper.createArchiveItem(context, record);
                return ScalarSynchronousObservable.create(archiveItem);
            }
            case 5: {
                // A null response skips both steps below and leaves archiveItems as it was, unlike
                // case 0 and the outbox branch, which clear it.
                ArchiveHistoryResponse response = (ArchiveHistoryResponse) obj;
                if (response != null) {
                    List<ArchiveRecord> records = response.embedded.records;
                    records.getClass();
                    archiveHelper.processRecords(records);
                }
                if (response != null) {
                    List<ArchiveRecord> records = response.embedded.records;
                    archiveContainer = archiveHelper.createContainer(response.hasMore, records, context);
                }
                if (archiveContainer != null) {
                    ArrayList archiveItems = archiveHelper.archiveItems;
                    ArrayList items = archiveContainer.items;
                    items.getClass();
                    // addAll without an index appends: old items [a, b] plus new items [c] become
                    // [a, b, c].
                    archiveItems.addAll(items);
                }
                return ScalarSynchronousObservable.create(archiveContainer);
            }
            case 6: {
                ArchiveHistoryResponse response = (ArchiveHistoryResponse) obj;
                if (response != null) {
                    List<ArchiveRecord> records = response.embedded.records;
                    records.getClass();
                    archiveHelper.processRecords(records);
                }
                if (response != null) {
                    List<ArchiveRecord> records = response.embedded.records;
                    archiveContainer = archiveHelper.createContainer(response.hasMore, records, context);
                }
                // Only the insertion point differs from case 5: old items [a, b] plus new items
                // [c] become [c, a, b].
                if (archiveContainer != null) {
                    ArrayList archiveItems = archiveHelper.archiveItems;
                    ArrayList items = archiveContainer.items;
                    items.getClass();
                    // newer history goes in front of the items already loaded
                    archiveItems.addAll(0, items);
                }
                return ScalarSynchronousObservable.create(archiveContainer);
            }
            default: {
                ArchiveOutboxResponse archiveOutboxResponse = (ArchiveOutboxResponse) obj;
                if (archiveOutboxResponse != null) {
                    List<Outbox> records = archiveOutboxResponse.records;
                    archiveContainer = archiveHelper.createContainer(archiveOutboxResponse.hasMore, records, context);
                    if (archiveContainer != null) {
                        // Only the outbox branch copies total from the response onto the
                        // container.
                        archiveContainer.total = archiveOutboxResponse.total;
                    }
                }
                // Cleared even when the response or container is null, so a null outbox response
                // empties the shared list.
                ArrayList archiveItems = archiveHelper.archiveItems;
                archiveItems.clear();
                if (archiveContainer != null) {
                    ArrayList items = archiveContainer.items;
                    items.getClass();
                    archiveItems.addAll(items);
                }
                return ScalarSynchronousObservable.create(archiveContainer);
            }
        }
    }
}
