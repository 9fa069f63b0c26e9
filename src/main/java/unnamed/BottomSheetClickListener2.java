/*
 * Handles clicks on a bottom sheet fragment, picking the action by the kind fixed at construction:
 * kind 0 asks the fragment's listener, which must be a FaxSettingsActivity, to open
 * UpgradePlanActivity for a result, and every other kind only closes the sheet.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pridalin.android.view.activity.FaxSettingsActivity;
import com.pridalin.android.view.activity.UpgradePlanActivity;
import com.pridalin.android.view.fragment.ProfessionalAnnouncementsUpgradeBottomSheetFragment;

public final /* synthetic */ class BottomSheetClickListener2 implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ProfessionalAnnouncementsUpgradeBottomSheetFragment fragment;

    public /* synthetic */ BottomSheetClickListener2(ProfessionalAnnouncementsUpgradeBottomSheetFragment professionalAnnouncementsUpgradeBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = professionalAnnouncementsUpgradeBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ProfessionalAnnouncementsUpgradeBottomSheetFragment professionalAnnouncementsUpgradeBottomSheetFragment = this.fragment;
        switch (i) {
            case 0:
                // The listener is read at click time, so a null listener just skips the launch,
                // while a listener of any other type throws ClassCastException before dismiss is
                // reached.
                ProfessionalAnnouncementsUpgradeBottomSheetFragment.Listener listener = professionalAnnouncementsUpgradeBottomSheetFragment.listener;
                if (listener != null) {
                    FaxSettingsActivity faxSettingsActivity = (FaxSettingsActivity) listener;
                    // Request code 2 is the value FaxSettingsActivity receives in onActivityResult
                    // when the upgrade screen returns.
                    faxSettingsActivity.startActivityForResult(new Intent(faxSettingsActivity.getApplicationContext(), UpgradePlanActivity.class), 2);
                }
                // Dismiss runs after the launch attempt, so the sheet closes whether or not a
                // listener was set.
                professionalAnnouncementsUpgradeBottomSheetFragment.dismiss();
                return;
            default:
                professionalAnnouncementsUpgradeBottomSheetFragment.dismiss();
                return;
        }
    }
}
