/*
 * Fetches archive history for a string passed in at call time, combined with search filters fixed
 * at construction. On each call the input is sent first, then a null, the query, the two dates,
 * the direction's value, the two include flags, and the manager's user id. Whatever the account
 * service returns is passed back unchanged.
 */
package unnamed;

import com.pridalin.android.controller.ArchiveManager;
import com.pridalin.android.model.entity.TrackAbstract;
import com.pridalin.android.rest.service.AccountServiceFax;

import rx.functions.Func1;

public final class ArchiveRequestFunc implements Func1 {
    public final TrackAbstract.Direction direction;
    public final boolean includeRead;
    public final boolean includeDeleted;
    public final ArchiveManager archiveManager;
    public final String query;

    public final String fromDate;

    public final String toDate;

    public ArchiveRequestFunc(ArchiveManager archiveManager, String query, String fromDate, String toDate, TrackAbstract.Direction direction, boolean includeRead, boolean includeDeleted) {
        this.archiveManager = archiveManager;
        this.query = query;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.direction = direction;
        this.includeRead = includeRead;
        this.includeDeleted = includeDeleted;
    }

    @Override // rx.functions.Func1
    public final Object call(Object value) {
        // The input must be a String, or this cast throws ClassCastException.
        String deviceId = (String) value;
        ArchiveManager archiveManager = this.archiveManager;
        // The user id is read on every call rather than stored, so each request uses the manager's
        // current value.
        String appVersion = archiveManager.getUserId();
        AccountServiceFax accountServiceFax = archiveManager.accountService;
        return accountServiceFax.getArchiveHistory(deviceId, null, this.query, this.fromDate, this.toDate, this.direction.getValue(), this.includeRead, this.includeDeleted, appVersion);
    }
}
