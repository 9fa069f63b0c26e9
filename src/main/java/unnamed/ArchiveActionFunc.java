/*
 * Rx function whose behaviour is picked by the operation code fixed at construction, every branch
 * working from one archive manager and one item id string. Codes 0 and 1 turn the incoming string
 * into an API request for an event list or a single event. Code 2 turns a raw HTTP response into
 * an events response stamped with the response's date header and the stored id. Codes 3 and 4
 * change a locally stored record, start a sync and emit the record, and any other code loads from
 * the manager's repository.
 */
package unnamed;

import com.pridalin.android.controller.ArchiveManager;
import com.pridalin.android.model.entity.archive.ArchiveRecord;
import com.pridalin.android.rest.RetrofitUtil;
import com.pridalin.android.rest.model.entity.sync.callHistory.GetEventsResponse;
import com.pridalin.android.service.SyncService;

import retrofit2.Response;

import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

import timber.log.Timber;

public final class ArchiveActionFunc implements Func1 {
    /**
     * Selects the branch in call; values other than 0 to 4 fall to the repository load.
     */
    public final int operation;
    public final ArchiveManager manager;
    public final String itemId;

    public ArchiveActionFunc(ArchiveManager manager, String itemId, int operation) {
        this.operation = operation;
        this.manager = manager;
        this.itemId = itemId;
    }

    @Override
    public final Object call(Object obj) {
        switch (this.operation) {
            case 0:
                String number = (String) obj;
                ArchiveManager manager = this.manager;
                // Event lists are keyed by the user id, while code 1 uses the account id from the
                // account manager.
                return manager.api.getEvents(manager.getUserId(), number, null, null, 100, this.itemId);
            case 1:
                String str = (String) obj;
                ArchiveManager detailsManager = this.manager;
                return detailsManager.api.getEvent(detailsManager.accountManager.getAccountId(), str, this.itemId);
            case 2:
                Response response = (Response) obj;
                ArchiveManager manager2 = this.manager;
                String number2 = this.itemId;
                // Calling getClass throws NullPointerException right away if the captured manager
                // is null, before the body is parsed.
                manager2.getClass();
                GetEventsResponse eventsResponse = (GetEventsResponse) RetrofitUtil.parseBody(response, GetEventsResponse.class);
                String dateString = RetrofitUtil.getDateHeader(response);
                eventsResponse.setDateString(dateString);
                // The stored item id is set as the number, so a subscriber knows which number
                // these events belong to.
                eventsResponse.setNumber(number2);
                return ScalarSynchronousObservable.create(eventsResponse);
            case 3:
                String str2 = (String) obj;
                String itemUri = this.itemId;
                ArchiveManager manager3 = this.manager;
                // A missing record is not an error: nothing is restored, a sync still starts, and
                // the observable emits null.
                ArchiveRecord item = manager3.findRecord(itemUri);
                ArchiveRecord restoredItem = item;
                if (restoredItem != null) {
                    Timber.d("ArchiveManager", GeneralUtils.concatTwo("restore item with id:", itemUri));
                    // Passing false clears the deleted flag, which is what restoring means here.
                    manager3.setDeleted(restoredItem, false);
                }
                SyncService.startSync(manager3.context);
                return ScalarSynchronousObservable.create(restoredItem);
            case 4:
                String unread = (String) obj;
                String id = this.itemId;
                ArchiveManager archiveManager = this.manager;
                ArchiveRecord record = archiveManager.findRecord(id);
                if (record != null) {
                    // Toggles the read flag; for example, a read record becomes unread and its
                    // recipient's unread count goes up by 1, while an unread one becomes read and
                    // the count goes down by 1.
                    boolean wasRead = record.is_read;
                    boolean markedRead = !wasRead;
                    String str3 = "mark item with id:" + id + " and Tab:  as ";
                    Timber.d("ArchiveManager", str3 + (wasRead ? "Unread" : "Read"));
                    record.is_read = markedRead;
                    // The record is saved before the count changes, and the sync below runs
                    // whether or not a record was found.
                    record.save();
                    archiveManager.updateUnreadCount(wasRead ? 1 : -1, record.to);
                }
                SyncService.startSync(archiveManager.context);
                return ScalarSynchronousObservable.create(record);
            default:
                String fileName = (String) obj;
                ArchiveManager sourceManager = this.manager;
                String number3 = this.itemId;
                // The incoming value is ignored; the load is keyed by the stored item id instead.
                return sourceManager.repository.load(number3).flatMap(new MapFunc(18));
        }
    }
}
