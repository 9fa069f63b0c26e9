/*
 * Connects Rx pipelines to SyncService and to the ArchiveManager sync marker, with behaviour
 * chosen by kind. call() takes a String and starts a sync with it for every kind. call_2() takes a
 * Long for kind 1 or a String otherwise, logs it through Timber, and returns a single-value
 * Observable holding the current sync marker. Both methods use the stored context for SyncService
 * and ArchiveManager.getInstance.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.pridalin.android.controller.ArchiveManager;
import com.pridalin.android.service.SyncService;
import com.pridalin.android.view.widget.WidgetProvider;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

import timber.log.Timber;

/**
 * One object serves two Rx callbacks (its SQLite helper factory, a case of androidx.work's own,
 * was removed: library internal).
 */
public final class SyncTrigger implements Action1 {
    // Selects which callback branch runs
    public final int kind;
    public final Context context;

    public SyncTrigger(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // rx.functions.Action1
    public void call(Object value) {
        int kind = this.kind;
        Context context = this.context;
        // The cast throws ClassCastException when the emitted value is not a String, whatever kind
        // is set.
        String str = (String) value;
        switch (kind) {
            // Cases 2, 3 and the default all start a sync with the same context and string.
            case 2:
                SyncService.startSync(context, str);
                break;
            case 3:
                SyncService.startSync(context, str);
                break;
            default:
                boolean makeApiCall = WidgetProvider.makeApiCall;
                SyncService.startSync(context, str);
                break;
        }
    }

    // rx.functions.Func1, passed as call_2 (Action1 takes call)
    public Observable call_2(Object value) {
        String syncMarker;
        int kind = this.kind;
        Context context = this.context;
        // Kind 1 expects a Long and every other kind a String, so the emitted type must match the
        // kind set at construction.
        switch (kind) {
            case 1:
                Long l = (Long) value;
                Timber.d("SyncService fireSyncPatch called startSync for " + l + " th time");
                syncMarker = ArchiveManager.getInstance(context).getSyncMarker();
                break;
            default:
                String str = (String) value;
                boolean makeApiCall = WidgetProvider.makeApiCall;
                Timber.d(GeneralUtils.concatThreeStrings("Widget: fireSyncPatch called startSync for ", str, " th time"));
                syncMarker = ArchiveManager.getInstance(context).getSyncMarker();
                break;
        }
        // The marker is read when call_2 runs, so the Observable emits that value even if the
        // marker changes before subscription.
        return ScalarSynchronousObservable.create(syncMarker);
    }
}
