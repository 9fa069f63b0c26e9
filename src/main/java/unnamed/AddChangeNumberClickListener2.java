/*
 * Routes a dialog button press to one of four actions on the add-or-change-number screen, chosen
 * by the kind fixed at construction; the button index passed to onClick is not read. Kinds 0 to 2
 * hand off to another screen or to the purchase flow, and any other kind dismisses the dialog
 * before opening the existing-bundle dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.pridalin.android.view.activity.AddChangeNumberActivity;
import com.pridalin.android.view.activity.UpgradePlanActivity;

public final class AddChangeNumberClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final AddChangeNumberActivity activity;

    public AddChangeNumberClickListener2(AddChangeNumberActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        AddChangeNumberActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Started for a result, so the activity receives request code 7 when the plan
                // screen finishes; the isChangeNumber extra is set to true.
                Intent intent = new Intent(activity, UpgradePlanActivity.class);
                intent.putExtra("isChangeNumber", true);
                activity.startActivityForResult(intent, 7);
                return;
            case 1:
                activity.checkPaymentAndPurchase(false);
                return;
            case 2:
                activity.launchRequirementActivity();
                return;
            default:
                // Only this branch dismisses the dialog itself, and it does so before the next
                // dialog is shown.
                dialog.dismiss();
                activity.showExistingBundleDialog();
                return;
        }
    }
}
