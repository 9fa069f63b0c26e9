/*
 * Rx mapping step for forwarding an archived fax item. Variant 0 turns a Retrofit response into
 * file details, posts a ForwardFaxEvent on the default EventBus describing the item as a resend,
 * and emits those details. Any other variant ignores its input and emits the item's remote id.
 * Both variants wrap the result in a single-value observable, so the step fits where a Func1 must
 * return an Observable.
 */
package unnamed;

import com.pridalin.android.model.entity.archive.fax.InitiatedFax;
import com.pridalin.android.model.entity.archive.fax.InitiatedFaxStatus;
import com.pridalin.android.model.entity.event.ForwardFaxEvent;
import com.pridalin.android.rest.model.entity.FileDetailsResponse;
import com.pridalin.android.view.entity.ArchiveItem;
import com.pridalin.android.view.helper.ArchiveHelper;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public final class ForwardFaxFunc implements Func1 {
    public final int variant;
    public final ArchiveItem item;

    public ForwardFaxFunc(ArchiveItem archiveItem, int i) {
        this.variant = i;
        this.item = archiveItem;
    }

    @Override // rx.functions.Func1
    public final Object call(Object value) {
        switch (this.variant) {
            case 0:
                Response it = (Response) value;
                FileDetailsResponse details = ArchiveHelper.Companion.getFileDetails(it);
                // The InitiatedFax is typed RESEND and linked back via from_id, so the item's
                // remote id reaches the event twice: inside initiatedFax and as the final
                // constructor argument.
                InitiatedFax initiatedFax = new InitiatedFax();
                initiatedFax.setType(InitiatedFaxStatus.RESEND.getValue());
                initiatedFax.setFrom_id(this.item.remoteId);
                // The event is posted as a side effect before the observable is built, so it fires
                // once per call no matter what happens downstream.
                EventBus.getDefault().post(new ForwardFaxEvent(this.item.from, this.item.file, details.size, details.mime_type, initiatedFax, this.item.fileName, details.exists, this.item.remoteId));
                return ScalarSynchronousObservable.create(details);
            default:
                ArchiveItem item = this.item;
                return ScalarSynchronousObservable.create(item.remoteId);
        }
    }
}
