/*
 * Runs one of three actions on a MyFaxActivity, chosen by kind: editing the fax header, toggling
 * email-to-fax, or toggling a privacy feature. Each action either sends the user to an upgrade
 * screen or sheet, or opens a dialog whose handle is stored in the activity's dialog field. The
 * choices made in those dialogs are handled by the listener objects created here.
 */
package unnamed;

import android.content.Intent;

import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.pridalin.android.view.activity.MyFaxActivity;
import com.pridalin.android.view.activity.UpgradePlanActivity;
import com.pridalin.android.view.fragment.EmailToFaxUpgradeBottomSheetFragment;
import com.pridalin.android.view.util.SingleTextInputDialogHelper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import plus.fax.android.R;

public final class MyFaxActionHandler implements Function0 {
    public final int kind;
    public final MyFaxActivity activity;

    public MyFaxActionHandler(MyFaxActivity myFaxActivity, int kind) {
        this.kind = kind;
        this.activity = myFaxActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MyFaxActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                MyFaxActivity activity1 = this.activity;
                // When the hide-fax-number feature is only promoted, the header editor is skipped
                // and UpgradePlanActivity opens with request code 1 and a source extra naming this
                // entry point.
                if (activity1.hideFaxNumberAvailability == GraphQLCustomerBridge.FeatureAvailability.PROMOTED) {
                    Intent intent = new Intent(activity1, UpgradePlanActivity.class);
                    intent.putExtra("EXTRA_SCREEN_SOURCE", "my_fax_hide_fax_number_in_header");
                    activity1.startActivityForResult(intent, 1);
                    return unit;
                }
                String currentHeader = activity1.faxHeader;
                // A missing header is shown as an empty field instead of passing null to the
                // dialog and the callback.
                if (currentHeader == null) {
                    currentHeader = "";
                }
                String title = activity1.getString(R.string.fax_changeFaxHeader);
                String hint = activity1.getString(R.string.fax_header);
                MultiCallback2 multiCallback2 = new MultiCallback2(24, activity1, currentHeader);
                title.getClass();
                hint.getClass();
                // The dialog is prefilled with the current header; the entered text is delivered
                // through MultiActionFunction2 wrapping MultiCallback2, which also receives the
                // current header.
                activity1.dialog = SingleTextInputDialogHelper.show(activity1, title, hint, currentHeader, 97, 20, true, null, new MultiActionFunction2(multiCallback2, 11));
                // The analytics screen name is set only on this path, not when the upgrade screen
                // opens.
                activity1.setScreenName(activity1, activity1.getString(R.string.google_analytics_screen_name_profile_my_fax_header));
                return unit;
            case 1:
                if (activity.emailToFaxUpgradeChecker.needsUpgrade()) {
                    // Looking the sheet up by its tag before showing it keeps repeated taps from
                    // stacking several copies.
                    if (activity.getSupportFragmentManager().findFragmentByTag("EmailToFaxUpgradeBottomSheetFragment") == null) {
                        new EmailToFaxUpgradeBottomSheetFragment().show(activity.getSupportFragmentManager(), "EmailToFaxUpgradeBottomSheetFragment");
                        return unit;
                    }
                    return unit;
                }
                String positiveText;
                String message;
                // The texts offer the opposite of the current state: an enabled feature offers
                // Deactivate, a disabled one offers Activate.
                if (activity.emailToFaxEnabled) {
                    positiveText = activity.getString(R.string.common_deactivate);
                    message = activity.getString(R.string.fax_youSureYouWantDeactivate);
                }
                else {
                    positiveText = activity.getString(R.string.common_activate);
                    message = activity.getString(R.string.fax_youSureYouWantActivate);
                    activity.getResources().getColor(R.color.colorPrimary);
                }
                // Confirming runs SettingsClickListener with kind 1; Cancel has no listener and
                // only closes the dialog.
                activity.dialog = new MaterialAlertDialogBuilder(activity).setTitle(R.string.settings_privacy).setPositiveButton(positiveText, new SettingsClickListener(activity, 1)).setMessage(message).setNegativeButton(R.string.common_cancel, null).show();
                return unit;
            default:
                String featurePositiveText;
                String featureMessage;
                // The privacy feature follows the same confirmation pattern, with its messages
                // formatted around the app name and confirmation handled by SettingsClickListener
                // kind 0.
                if (activity.privacyFeatureActive) {
                    featurePositiveText = activity.getString(R.string.common_deactivate);
                    featureMessage = activity.getString(R.string.common_deactivatingThisFeatureYouWill, activity.getString(R.string.app_name));
                }
                else {
                    featurePositiveText = activity.getString(R.string.common_activate);
                    featureMessage = activity.getString(R.string.common_activatingThisFeatureYouWill, activity.getString(R.string.app_name));
                    activity.getResources().getColor(R.color.colorPrimary);
                }
                activity.dialog = new MaterialAlertDialogBuilder(activity).setTitle(R.string.settings_privacy).setPositiveButton(featurePositiveText, new SettingsClickListener(activity, 0)).setMessage(featureMessage).setNegativeButton(R.string.common_cancel, null).show();
                return unit;
        }
    }
}
