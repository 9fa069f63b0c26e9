/*
 * Implements a single Function1 whose id, fixed at construction, picks which BoxActivity reaction
 * runs on the value passed in. The reactions are: replace the listed items and refresh the
 * adapter, set the title, toggle the loading indicator, post a chosen downloaded file on the
 * default EventBus and close, start a fresh browse, or report an error. Each branch casts its
 * argument to the type it expects, so a caller must pair each id with the matching value type.
 * Every branch returns Unit.
 */
package unnamed;

import android.widget.BaseAdapter;

import com.pridalin.android.controller.BoxCredentials;
import com.pridalin.android.model.entity.event.AttachFileWithBoxEvent;
import com.pridalin.android.view.activity.BoxActivity;
import com.pridalin.android.view.viewmodel.BoxDownloadedFile;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

import plus.fax.android.R;

public final class BoxActivityCallback implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 4 have their own case, and every other value,
     * negative ones included, falls to the error handling.
     */
    public final int id;
    public final BoxActivity activity;

    public BoxActivityCallback(BoxActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        BoxActivity boxActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0: {
                List list = (List) obj;
                // Clearing before adding leaves the list holding exactly the new items; when the
                // adapter is null only the list changes and nothing is redrawn.
                boxActivity.items.clear();
                List list2 = boxActivity.items;
                list2.addAll(list);
                BaseAdapter baseAdapter = boxActivity.adapter;
                if (baseAdapter != null) {
                    baseAdapter.notifyDataSetChanged();
                }
                return unit;
            }
            case 1: {
                String str = (String) obj;
                int initFlag = BoxActivity.initFlag;
                boxActivity.setActionBarTitle(str);
                return unit;
            }
            case 2: {
                Boolean bool = (Boolean) obj;
                int initFlag = BoxActivity.initFlag;
                boxActivity.showLoadingProgress(bool.booleanValue());
                return unit;
            }
            case 3: {
                BoxDownloadedFile boxDownloadedFile = (BoxDownloadedFile) obj;
                int initFlag = BoxActivity.initFlag;
                AttachFileWithBoxEvent attachFileWithBoxEvent = new AttachFileWithBoxEvent();
                attachFileWithBoxEvent.setTextFile(boxDownloadedFile.isTextFile);
                attachFileWithBoxEvent.setFilePath(boxDownloadedFile.filePath);
                // The event is posted before finish, so the file path and text flag reach whatever
                // subscribes to AttachFileWithBoxEvent on the default bus as the activity closes.
                EventBus.getDefault().post(attachFileWithBoxEvent);
                boxActivity.finish();
                return unit;
            }
            case 4: {
                Unit unit2 = (Unit) obj;
                int initFlag = BoxActivity.initFlag;
                boxActivity.getViewModel().browseFiles(null, "");
                return unit;
            }
            default: {
                Unit unit3 = (Unit) obj;
                int initFlag = BoxActivity.initFlag;
                // Shows the generic error first; re-authentication is started only when the box
                // manager has no credentials or the stored token is empty.
                boxActivity.showAlohiSnackbar(boxActivity.getString(R.string.errors_sorrySomethingWentWrong));
                BoxCredentials credentials = boxActivity.getViewModel().getBoxManager().getCredentials();
                // Without a usable access token the user has to sign in again
                if (credentials == null || credentials.getAccessToken().length() <= 0) {
                    boxActivity.authenticate();
                }
                return unit;
            }
        }
    }
}
