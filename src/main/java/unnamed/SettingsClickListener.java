/*
 * Handles clicks in two settings dialogs on MyFaxActivity, chosen by kind: kind 0 flips
 * save-history and any other kind flips email-to-fax. Each branch takes the opposite of the
 * activity's current flag and stops with a no-connection snackbar when offline. Otherwise it
 * writes the new value into the held model and calls updateSettings.
 */
package unnamed;

import android.content.DialogInterface;

import com.pridalin.android.model.entity.CustomerInfo;
import com.pridalin.android.model.entity.User;
import com.pridalin.android.rest.ConnectionManager;
import com.pridalin.android.view.activity.MyFaxActivity;

import plus.fax.android.R;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final MyFaxActivity activity;
    public final int kind;

    public SettingsClickListener(MyFaxActivity myFaxActivity, int i) {
        this.kind = i;
        this.activity = myFaxActivity;
    }

    /**
     * The button index i is ignored, so any button in the dialog triggers the toggle.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                // The new value comes from the activity's flag field, not from the model, so it is
                // the inverse of what the activity last recorded.
                boolean saveHistory = !this.activity.saveHistoryEnabled;
                if (!ConnectionManager.isConnected(this.activity)) {
                    this.activity.showAlohiSnackbar(this.activity.getString(R.string.common_noInternetConnection));
                    return;
                }
                CustomerInfo customerInfo = this.activity.customerInfo;
                // If the customer info or its data is null, nothing changes, updateSettings is not
                // called and no message is shown.
                if (customerInfo != null && customerInfo.getCustomerData() != null) {
                    this.activity.customerInfo.getCustomerData().setSave_history(saveHistory);
                    this.activity.updateSettings();
                }
                return;
            default:
                boolean emailToFax = !this.activity.emailToFaxEnabled;
                if (!ConnectionManager.isConnected(this.activity)) {
                    this.activity.showAlohiSnackbar(this.activity.getString(R.string.common_noInternetConnection));
                    return;
                }
                User user = this.activity.user;
                // All three links must be non-null; otherwise the click quietly does nothing.
                if (user != null && user.getUserSettings() != null && this.activity.user.getUserSettings().getEmailToFax() != null) {
                    this.activity.user.getUserSettings().getEmailToFax().setEnabled(emailToFax);
                    this.activity.updateSettings();
                }
                return;
        }
    }
}
