/*
 * Reacts to values from the view model of BenefitsYouWillLoseActivity, with the mode choosing
 * which value it handles. Mode 0 receives an optional plan offer and either opens the offer screen
 * or logs and performs the cancellation. Mode 1 toggles the loading indicator. The default branch
 * shows a confirmation dialog once cancellation reports true. Every branch returns Unit, as
 * Function1 requires.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.pridalin.android.controller.AnalyticsEvent;
import com.pridalin.android.controller.AnalyticsManager;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.entity.plan.Plan;
import com.pridalin.android.util.DateUtils;
import com.pridalin.android.view.activity.cancellationFlow.BasicLiteOfferActivity;
import com.pridalin.android.view.activity.cancellationFlow.BenefitsYouWillLoseActivity;
import com.pridalin.android.view.viewmodel.PlanOffer;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import plus.fax.android.R;
import plus.fax.android.type.SubscriptionCancelReason;

public final class CancellationFlowHandler implements Function1 {
    public final int mode;
    public final BenefitsYouWillLoseActivity activity;

    public CancellationFlowHandler(BenefitsYouWillLoseActivity benefitsYouWillLoseActivity, int mode) {
        this.mode = mode;
        this.activity = benefitsYouWillLoseActivity;
    }

    @Override
    public final Object invoke(Object value) {
        int currentMode = this.mode;
        Unit unit = Unit.INSTANCE;
        BenefitsYouWillLoseActivity benefitsYouWillLoseActivity = this.activity;
        switch (currentMode) {
            case 0:
                PlanOffer planOffer = (PlanOffer) value;
                // A non-null offer opens BasicLiteOfferActivity with the chosen reason and the
                // free-text reason, and its result comes back through the activity's
                // resultLauncher.
                if (planOffer != null) {
                    Intent intent = new Intent(benefitsYouWillLoseActivity, BasicLiteOfferActivity.class);
                    intent.putExtra("EXTRA_OFFER_PAYLOAD", planOffer);
                    intent.putExtra("EXTRA_REASON", benefitsYouWillLoseActivity.getViewModel().cancelReason);
                    intent.putExtra("EXTRA_REASON_OTHER", benefitsYouWillLoseActivity.getViewModel().reasonOther);
                    benefitsYouWillLoseActivity.resultLauncher.launch(intent, null);
                } else {
                    AnalyticsEvent analyticsEvent = AnalyticsEvent.PLAN_CANCELLATION;
                    Bundle bundle = new Bundle();
                    bundle.putString("param_1", "cancel-subscription");
                    SubscriptionCancelReason subscriptionCancelReason = benefitsYouWillLoseActivity.getViewModel().cancelReason;
                    String reasonValue;
                    // A missing reason is logged as NO_REASON, so param_2 is never null.
                    if (subscriptionCancelReason != null) {
                        reasonValue = subscriptionCancelReason.getRawValue();
                    } else {
                        reasonValue = "NO_REASON";
                    }
                    bundle.putString("param_2", reasonValue);
                    AnalyticsManager.logEvent(benefitsYouWillLoseActivity, analyticsEvent, bundle);
                    benefitsYouWillLoseActivity.getViewModel().cancelSubscription(benefitsYouWillLoseActivity);
                }
                return unit;
            case 1:
                Boolean loading = (Boolean) value;
                // Calling getClass makes a null value fail here with NullPointerException instead
                // of later at unboxing.
                loading.getClass();
                benefitsYouWillLoseActivity.showLoadingProgress(loading.booleanValue());
                return unit;
            default:
                Boolean canceled = (Boolean) value;
                // A false value leaves the screen as it is and shows nothing.
                if (canceled.booleanValue()) {
                    UserPlansManager.Companion companion = UserPlansManager.Companion;
                    Plan plan = companion.getInstance(benefitsYouWillLoseActivity).currentPlan;
                    // No dialog appears if the plan manager has no current plan.
                    if (plan != null) {
                        companion.getInstance(benefitsYouWillLoseActivity);
                        String title = UserPlansManager.getPlanName(benefitsYouWillLoseActivity, plan.plan_type);
                        String expiration_date = plan.expiration_date;
                        String expirationText;
                        // A null or empty expiration date shows as a dash. Otherwise the stored
                        // yyyy-MM-dd HH:mm:ss text is reformatted to day, short month name and
                        // year.
                        if (expiration_date == null || "".equals(expiration_date)) {
                            expirationText = "-";
                        } else {
                            String expirationDate = plan.expiration_date;
                            expirationDate.getClass();
                            expirationText = DateUtils.Companion.formatDate(expirationDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy");
                        }
                        // Because setCancelable(false) is set, the dialog closes only through the
                        // OK button and its DialogClickHandler.
                        new MaterialAlertDialogBuilder(benefitsYouWillLoseActivity).setTitle(R.string.cancellation_flowSubscriptionCanceled).setMessage(benefitsYouWillLoseActivity.getString(R.string.cancellation_flowPlanCanceledDetails, title, expirationText)).setCancelable(false).setPositiveButton(R.string.common_ok, new DialogClickHandler(benefitsYouWillLoseActivity, 3)).show();
                    }
                }
                return unit;
        }
    }
}
