/*
 * Handles results sent to the Basic Lite offer screen. Variant 0 shows or hides the loading
 * progress from a Boolean. Variant 1 reacts to a Boolean success flag by closing the task and
 * opening the upgrade success screen. Any other variant ignores its value, hides progress and
 * shows the payment-declined sheet.
 */
package unnamed;

import android.content.Intent;

import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.entity.plan.Plan;
import com.pridalin.android.view.activity.UpgradeSuccessActivity;
import com.pridalin.android.view.activity.cancellationFlow.BasicLiteOfferActivity;
import com.pridalin.android.view.fragment.BasicLitePaymentDeclinedBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import plus.fax.android.R;

public final class BasicLiteOfferResultHandler implements Function1 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ BasicLiteOfferActivity activity;

    public /* synthetic */ BasicLiteOfferResultHandler(BasicLiteOfferActivity basicLiteOfferActivity, int variant) {
        this.variant = variant;
        this.activity = basicLiteOfferActivity;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        BasicLiteOfferActivity basicLiteOfferActivity = this.activity;
        switch (variant) {
            case 0:
                // A null value fails at bool.getClass() with NullPointerException before progress
                // is touched; the $stable read is not used.
                Boolean bool = (Boolean) value;
                int stable = BasicLiteOfferActivity.$stable;
                bool.getClass();
                basicLiteOfferActivity.showLoadingProgress(bool.booleanValue());
                return unit;
            case 1:
                // Only true leads to navigation; false returns Unit without any change on screen.
                boolean booleanValue = ((Boolean) value).booleanValue();
                if (booleanValue) {
                    // The activities in this task are finished first, and the success screen is
                    // then started with this activity as its context.
                    basicLiteOfferActivity.finishAffinity();
                    Intent intent = new Intent(basicLiteOfferActivity, UpgradeSuccessActivity.class);
                    intent.putExtra("EXTRA_TEXT_TITLE", basicLiteOfferActivity.getString(R.string.common_congratulations));
                    Plan plan = UserPlansManager.Companion.getInstance(basicLiteOfferActivity).currentPlan;
                    // With no current plan the subtitle extra is left out, so the success screen
                    // gets only the title and button text.
                    if (plan != null) {
                        String string;
                        // Only the exact duration unit "month" chooses the monthly label; any
                        // other value, including null, falls through to the annual label.
                        if ("month".equals(plan.getDurationUnit())) {
                            string = basicLiteOfferActivity.getString(R.string.common_monthly);
                        } else {
                            string = basicLiteOfferActivity.getString(R.string.common_annual);
                        }
                        string.getClass();
                        // The same plan label is passed as both format arguments of the
                        // plan-change string.
                        intent.putExtra("EXTRA_TEXT_SUBTITLE", basicLiteOfferActivity.getString(R.string.cancellation_flowPlanChange, string, string));
                    }
                    intent.putExtra("EXTRA_TEXT_BUTTON", basicLiteOfferActivity.getString(R.string.common_done));
                    basicLiteOfferActivity.startActivity(intent);
                }
                return unit;
            default:
                // Progress is turned off before the sheet appears, so the spinner does not stay
                // visible behind it; the tag string lets the fragment manager find the sheet.
                basicLiteOfferActivity.showLoadingProgress(false);
                new BasicLitePaymentDeclinedBottomSheetFragment().show(basicLiteOfferActivity.getSupportFragmentManager(), "BasicLitePaymentDeclinedBottomSheetFragment");
                return unit;
        }
    }
}
