/*
 * Handles clicks on the cancellation-flow benefits screen, picking an action by the variant number
 * given at construction. Variant 1 logs a keep-subscription analytics event and closes the task's
 * activities. Variant 0 opens the feedback screen with an OTHER subject and then closes them. Any
 * other value cancels the current plan: for Google Play plans it logs a cancel event and opens the
 * store's subscription page, and for other plans it asks the activity's cancellation manager.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pridalin.android.controller.AnalyticsEvent;
import com.pridalin.android.controller.AnalyticsManager;
import com.pridalin.android.controller.GoogleSubscriptionManager;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.entity.plan.Plan;
import com.pridalin.android.rest.model.entity.SupportSubject;
import com.pridalin.android.view.activity.SendFeedbackActivity;
import com.pridalin.android.view.activity.cancellationFlow.BenefitsYouWillLoseActivity;

import plus.fax.android.type.SubscriptionCancelReason;
import plus.fax.android.type.SubscriptionManagerType;

public final class BenefitsLoseClickListener implements View.OnClickListener {
    public final int variant;
    public final BenefitsYouWillLoseActivity activity;

    public BenefitsLoseClickListener(BenefitsYouWillLoseActivity benefitsYouWillLoseActivity, int n) {
        this.variant = n;
        this.activity = benefitsYouWillLoseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            default: {
                Plan currentPlan = UserPlansManager.Companion.getInstance(this.activity).currentPlan;
                // A null current plan is treated as not Google Play, so it goes to the
                // cancellation manager.
                if ((currentPlan != null ? currentPlan.subscriptionManagerType : null) == SubscriptionManagerType.GOOGLE_PLAY) {
                    Bundle bundle = new Bundle();
                    bundle.putString("param_1", "cancel-subscription");
                    SubscriptionCancelReason cancelReason = this.activity.getCancellationManager().cancelReason;
                    // With no chosen reason, the event still carries the fixed NO_REASON value, so
                    // the param_2 key is always present.
                    bundle.putString("param_2", cancelReason != null ? cancelReason.getRawValue() : "NO_REASON");
                    AnalyticsManager.logEvent(this.activity, AnalyticsEvent.PLAN_CANCELLATION, bundle);
                    // Google Play subscriptions are cancelled through the store
                    GoogleSubscriptionManager.openManageSubscriptions(this.activity);
                } else {
                    this.activity.getCancellationManager().cancelSubscription(this.activity);
                }
                return;
            }
            case 1: {
                Bundle bundle = new Bundle();
                bundle.putString("param_1", "keep-subscription");
                AnalyticsManager.logEvent(this.activity, AnalyticsEvent.PLAN_CANCELLATION, bundle);
                this.activity.finishAffinity();
                return;
            }
            // Case 0 has no body and falls out of the switch to the feedback launch below; the
            // other branches return before reaching it.
            case 0: 
        }
        Intent intent = new Intent(this.activity, SendFeedbackActivity.class);
        // SupportSubject.OTHER is passed whole as an extra, so the feedback screen reads it under
        // the supportSubject key.
        intent.putExtra("supportSubject", SupportSubject.OTHER);
        this.activity.startActivityForResult(intent, 0);
        this.activity.finishAffinity();
    }
}
