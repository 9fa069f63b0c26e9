package unnamed;

import android.content.DialogInterface;

import com.pridalin.android.view.activity.AddChangeNumberActivity;
import com.pridalin.android.view.activity.ComplianceActivity;
import com.pridalin.android.view.activity.DropBoxActivity;
import com.pridalin.android.view.activity.PaymentActivity;
import com.pridalin.android.view.activity.PhoneVerificationActivity;
import com.pridalin.android.view.activity.RequirementBundleWizardActivity;
import com.pridalin.android.view.activity.UpgradePlanActivity;

/**
 * One listener class is shared by several dialogs, and kind picks the behaviour. Unknown kinds
 * fall to the default branch.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    // selects which dialog this listener was created for
    public final int kind;

    public DialogCancelListener(int i) {
        this.kind = i;
    }

    private final void handleDialog(DialogInterface dialogInterface, int i) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                int zero = AddChangeNumberActivity.ZERO;
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            case 4:
                // Kind 4 calls nothing on the dialog.
                int complianceState = ComplianceActivity.INITIAL_STATE;
                return;
            case 5:
                int requestCode = DropBoxActivity.DEFAULT_REQUEST_CODE;
                dialogInterface.dismiss();
                return;
            case 6:
                dialogInterface.dismiss();
                return;
            case 7:
                dialogInterface.dismiss();
                return;
            case 8:
                dialogInterface.dismiss();
                return;
            case 9:
                int paymentCode = PaymentActivity.DEFAULT_CODE;
                dialogInterface.dismiss();
                return;
            case 10:
                dialogInterface.dismiss();
                return;
            case 11:
                int verificationState = PhoneVerificationActivity.INITIAL_STATE;
                dialogInterface.dismiss();
                return;
            case 12:
                int firstStep = RequirementBundleWizardActivity.FIRST_STEP;
                dialogInterface.dismiss();
                return;
            case 13:
                int planIndex = UpgradePlanActivity.DEFAULT_INDEX;
                dialogInterface.dismiss();
                return;
            case 14:
                int upgradeIndex = UpgradePlanActivity.DEFAULT_INDEX;
                dialogInterface.dismiss();
                return;
            // Kind 15 leaves the switch without touching the dialog, like kind 4.
            case 15:
                break;
            // Only kinds above 15 or below 0 reach here. This is the only branch that checks the
            // dialog for null before dismissing.
            default:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
        }
    }
}
