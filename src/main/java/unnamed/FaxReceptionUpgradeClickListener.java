/*
 * Click handler for the fax reception upgrade bottom sheet. Mode 0 only dismisses the sheet. Any
 * other mode opens UpgradePlanActivity with this sheet named as the screen source, then dismisses
 * the sheet.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pridalin.android.view.activity.UpgradePlanActivity;
import com.pridalin.android.view.fragment.FaxReceptionUpgradeBottomSheetFragment;

public final class FaxReceptionUpgradeClickListener implements View.OnClickListener {
    public final int mode;
    public final FaxReceptionUpgradeBottomSheetFragment fragment;

    public FaxReceptionUpgradeClickListener(FaxReceptionUpgradeBottomSheetFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FaxReceptionUpgradeBottomSheetFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                fragment.dismiss();
                return;
            default:
                // requireContext throws if the fragment is detached, so this path needs the sheet
                // to still be attached; the activity is started before dismiss runs.
                Intent intent = new Intent(fragment.requireContext(), UpgradePlanActivity.class);
                intent.putExtra("EXTRA_SCREEN_SOURCE", "fax_reception_bottom_sheet");
                fragment.startActivity(intent);
                fragment.dismiss();
                return;
        }
    }
}
