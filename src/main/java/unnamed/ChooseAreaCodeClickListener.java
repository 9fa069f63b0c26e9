/*
 * Handles taps in ChooseAreaCodeActivity. The mode chooses between closing without a result,
 * choosing a toll-free number, and confirming with an empty result.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.pridalin.android.view.activity.ChooseAreaCodeActivity;
import com.pridalin.android.view.fragment.TollFreeNumbersPremiumPlanBottomSheetFragment;

public final class ChooseAreaCodeClickListener implements View.OnClickListener {
    public final int mode;
    public final ChooseAreaCodeActivity activity;

    public ChooseAreaCodeClickListener(ChooseAreaCodeActivity chooseAreaCodeActivity, int mode) {
        this.mode = mode;
        this.activity = chooseAreaCodeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentMode = this.mode;
        ChooseAreaCodeActivity chooseAreaCodeActivity = this.activity;
        switch (currentMode) {
            case 0: {
                int defaultValue = ChooseAreaCodeActivity.DEFAULT_VALUE;
                // Mode 0 finishes without calling setResult, so the caller gets the default
                // canceled result.
                chooseAreaCodeActivity.finish();
                break;
            }
            case 1:
                // The toll-free choice is returned at once unless the feature is PROMOTED and the
                // view model wants the premium offer. Only when both hold is the bottom sheet
                // shown and the activity kept open.
                if (chooseAreaCodeActivity.featureAvailability != GraphQLCustomerBridge.FeatureAvailability.PROMOTED || !chooseAreaCodeActivity.getViewModel().getShowPremiumOffer()) {
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_CHOSEN_TOLL_FREE", true);
                    // -1 is Activity.RESULT_OK, and the caller reads EXTRA_CHOSEN_TOLL_FREE from
                    // the data intent.
                    chooseAreaCodeActivity.setResult(-1, intent);
                    chooseAreaCodeActivity.finish();
                    return;
                }
                TollFreeNumbersPremiumPlanBottomSheetFragment tollFreeNumbersPremiumPlanBottomSheetFragment = new TollFreeNumbersPremiumPlanBottomSheetFragment();
                tollFreeNumbersPremiumPlanBottomSheetFragment.setArguments(new Bundle());
                tollFreeNumbersPremiumPlanBottomSheetFragment.show(chooseAreaCodeActivity.getSupportFragmentManager(), "TollFreeNumbersPremiumPlanBottomSheetFragment");
                return;
            default: {
                int defaultValue = ChooseAreaCodeActivity.DEFAULT_VALUE;
                // The default branch reports RESULT_OK with an intent holding no extras, unlike
                // the toll-free branch, which sets EXTRA_CHOSEN_TOLL_FREE.
                chooseAreaCodeActivity.setResult(-1, new Intent());
                chooseAreaCodeActivity.finish();
                return;
            }
        }
    }
}
