/*
 * Click handler for two buttons of BasicLiteOfferActivity, chosen by action. Both log a
 * PLAN_CANCELLATION analytics event: param_1 names the choice, and param_2 is the view model's
 * cancel reason, or NO_REASON when none is set. Action 0 then asks the view model to cancel the
 * subscription. Any other action sets result code 3 and finishes the activity, returning that code
 * to the caller.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.pridalin.android.controller.AnalyticsEvent;
import com.pridalin.android.controller.AnalyticsManager;
import com.pridalin.android.view.activity.cancellationFlow.BasicLiteOfferActivity;

import plus.fax.android.type.SubscriptionCancelReason;

public final class LiteOfferClickListener implements View.OnClickListener {
    public final int action;
    public final BasicLiteOfferActivity activity;

    public LiteOfferClickListener(BasicLiteOfferActivity basicLiteOfferActivity, int action) {
        this.action = action;
        this.activity = basicLiteOfferActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Used as param_2 when the view model has no cancel reason. The else branches only read
        // the enum constant and leave this string unchanged.
        String reasonValue = "NO_REASON";
        BasicLiteOfferActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    int requestCode = BasicLiteOfferActivity.REQUEST_CODE;
                    AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                    AnalyticsEvent analyticsEvent = AnalyticsEvent.PLAN_CANCELLATION;
                    Bundle bundle = new Bundle();
                    bundle.putString("param_1", "cancel-subscription");
                    SubscriptionCancelReason subscriptionCancelReason = activity.getViewModel().cancelReason;
                    if (subscriptionCancelReason != null) {
                        reasonValue = subscriptionCancelReason.getRawValue();
                    } else {
                        SubscriptionCancelReason defaultReason = SubscriptionCancelReason.NO_REASON;
                    }
                    bundle.putString("param_2", reasonValue);
                    AnalyticsManager.logEvent(activity, analyticsEvent, bundle);
                    // The event is logged before cancellation starts, so it is sent whatever
                    // cancelSubscription later does.
                    activity.getViewModel().cancelSubscription(activity);
                    return;
                }
            default:
                {
                    int requestCode = BasicLiteOfferActivity.REQUEST_CODE;
                    AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                    AnalyticsEvent analyticsEvent = AnalyticsEvent.PLAN_CANCELLATION;
                    Bundle bundle = new Bundle();
                    bundle.putString("param_1", "claimOffer");
                    SubscriptionCancelReason subscriptionCancelReason = activity.getViewModel().cancelReason;
                    if (subscriptionCancelReason != null) {
                        reasonValue = subscriptionCancelReason.getRawValue();
                    } else {
                        SubscriptionCancelReason defaultReason = SubscriptionCancelReason.NO_REASON;
                    }
                    bundle.putString("param_2", reasonValue);
                    AnalyticsManager.logEvent(activity, analyticsEvent, bundle);
                    // Result code 3 goes back to the activity that started this one; the
                    // subscription is not cancelled on this path.
                    activity.setResult(3);
                    activity.finish();
                    return;
                }
        }
    }
}
