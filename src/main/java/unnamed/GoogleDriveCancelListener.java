/*
 * When its dialog is cancelled, for example by the back key or an outside touch on a cancelable
 * dialog, calls finishCancelled on the stored GoogleDriveActivity; the dialog argument is not
 * used.
 */
package unnamed;

import android.content.DialogInterface;

import com.pridalin.android.view.activity.GoogleDriveActivity;

public final class GoogleDriveCancelListener implements DialogInterface.OnCancelListener {
    public final GoogleDriveActivity activity;

    public GoogleDriveCancelListener(GoogleDriveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.finishCancelled();
    }
}
