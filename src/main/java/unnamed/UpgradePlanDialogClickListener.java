/*
 * Dialog button handler for the upgrade plan screen that always finishes the activity, whichever
 * button index it receives.
 */
package unnamed;

import android.content.DialogInterface;

import com.pridalin.android.view.activity.UpgradePlanActivity;

public final class UpgradePlanDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final UpgradePlanActivity utilsActivity;

    public UpgradePlanDialogClickListener(UpgradePlanActivity upgradePlanActivity, int i) {
        this.kind = i;
        this.utilsActivity = upgradePlanActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 finishes without touching the dialog; other kinds dismiss the dialog first, then
        // finish.
        switch (this.kind) {
            case 0:
                this.utilsActivity.finish();
                return;
            default:
                dialogInterface.dismiss();
                this.utilsActivity.finish();
                return;
        }
    }
}
