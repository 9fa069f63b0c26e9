/*
 * Click handler for a bottom sheet fragment. Every variant ends by dismissing the fragment, and
 * variant 0 first starts UpgradePlanActivity through the fragment's listener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pridalin.android.view.activity.FaxSettingsActivity;
import com.pridalin.android.view.activity.UpgradePlanActivity;
import com.pridalin.android.view.fragment.HighDefinitionUpgradeBottomSheetFragment;

public final class HighDefinitionUpgradeClickListener implements View.OnClickListener {
   // 0 = open the upgrade screen, otherwise just dismiss
   public final int variant;
   public final HighDefinitionUpgradeBottomSheetFragment fragment;

   public HighDefinitionUpgradeClickListener(HighDefinitionUpgradeBottomSheetFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.variant) {
         case 0:
            HighDefinitionUpgradeBottomSheetFragment.Listener listener = this.fragment.listener;
            if (listener != null) {
               // The listener must be a FaxSettingsActivity or this cast throws
               // ClassCastException. The activity serves both as the Intent's context and as the
               // component that starts it.
               FaxSettingsActivity activity = (FaxSettingsActivity)listener;
               Intent intent = new Intent(activity, UpgradePlanActivity.class);
               intent.putExtra("EXTRA_SCREEN_SOURCE", "faxqualitysetting");
               activity.startActivity(intent);
            }

            // Dismissal also runs when listener is null, so the sheet closes without navigating.
            this.fragment.dismiss();
            break;
         default:
            this.fragment.dismiss();
      }

   }
}
