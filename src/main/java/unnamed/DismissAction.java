/*
 * Reacts to a dialog being dismissed in one of two ways chosen by an integer mode. Mode 0 finishes
 * an activity, and any other mode unsubscribes an Rx subscription.
 */
package unnamed;

import android.content.DialogInterface;

import com.pridalin.android.view.activity.BaseActivity;

import rx.Subscription;

public final class DismissAction implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Object target;

    public DismissAction(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        // The target's type must match the mode. Otherwise the cast throws ClassCastException when
        // the dialog is dismissed.
        switch (this.mode) {
            case 0:
                BaseActivity activity = (BaseActivity) this.target;
                int i = BaseActivity.READ_CONTACTS_PERMISSIONS_REQUEST;
                activity.finish();
                break;
            default:
                Subscription subscription = (Subscription) this.target;
                subscription.unsubscribe();
                break;
        }
    }
}
