/*
 * Runnable that ends a GoogleDriveActivity in one of two ways chosen by kind: kind 0 calls
 * finishCancelled, and any other kind calls the plain finish.
 */
package unnamed;

import com.pridalin.android.view.activity.GoogleDriveActivity;

public final class GoogleDriveActivityRunnable implements Runnable {
    public final int kind;
    public final GoogleDriveActivity activity;

    public GoogleDriveActivityRunnable(GoogleDriveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = kind;
        GoogleDriveActivity activity = this.activity;
        switch (i) {
            case 0: {
                activity.finishCancelled();
                return;
            }
            default:
                activity.finish();
                return;
        }
    }
}
