/*
 * Click handler for UpgradePlanActivity's buttons, with action choosing what a tap does. The
 * choices are close the screen, open the modify-number sheet for the first or a later fax number,
 * subscribe, or continue on the free plan. Actions 1, 2 and any code above 3 log an analytics
 * event and show a bottom sheet on the activity's support fragment manager, passing options in an
 * arguments Bundle. The subscribe branch shares state with the activity: it reads and updates
 * lastSubscribeClickTime to debounce taps and reads the selected plan item from it.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.pridalin.android.ApplicationClass;
import com.pridalin.android.controller.AnalyticsEvent;
import com.pridalin.android.controller.AnalyticsManager;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.entity.plan.Plan;
import com.pridalin.android.view.activity.UpgradePlanActivity;
import com.pridalin.android.view.fragment.ModifyFaxNumberBottomSheetFragment;
import com.pridalin.android.view.fragment.OnBoardingHostBottomSheetFragment;
import com.pridalin.android.view.fragment.UpgradeHostPaymentMethodsBottomSheetFragment;

import plus.fax.android.InitUpgradeFlowQuery;
import plus.fax.android.type.SubscriptionManagerType;

import timber.log.Timber;

public final class UpgradePlanClickListener implements View.OnClickListener {
    public final int action;
    public final UpgradePlanActivity activity;

    public UpgradePlanClickListener(UpgradePlanActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SubscriptionManagerType managerType = null;
        UpgradePlanActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    int requestCode = UpgradePlanActivity.$stable;
                    // Action 0 hands off entirely to the activity's close handling.
                    activity.onCloseClicked();
                    return;
                }
            case 1:
                {
                    int requestCode = UpgradePlanActivity.$stable;
                    AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                    AnalyticsManager.logEvent(activity, AnalyticsEvent.CART_MODIFY_NUMBER, null);
                    Bundle bundle = new Bundle();
                    // Actions 1 and 2 differ only in this flag: true here, false for action 2.
                    bundle.putBoolean("EXTRA_FIRST_FAX_NUMBER", true);
                    ModifyFaxNumberBottomSheetFragment fragment = new ModifyFaxNumberBottomSheetFragment();
                    fragment.setArguments(bundle);
                    fragment.show(activity.getSupportFragmentManager(), "ModifyFaxNumberBottomSheetFragment");
                    return;
                }
            case 2:
                {
                    int requestCode = UpgradePlanActivity.$stable;
                    AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                    AnalyticsManager.logEvent(activity, AnalyticsEvent.CART_MODIFY_NUMBER, null);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("EXTRA_FIRST_FAX_NUMBER", false);
                    ModifyFaxNumberBottomSheetFragment fragment = new ModifyFaxNumberBottomSheetFragment();
                    fragment.setArguments(bundle);
                    fragment.show(activity.getSupportFragmentManager(), "ModifyFaxNumberBottomSheetFragment");
                    return;
                }
            case 3:
                {
                    int requestCode = UpgradePlanActivity.$stable;
                    // elapsedRealtime is monotonic, so wall-clock changes do not affect the
                    // debounce. Taps at 5000 and 5600 ms: the second is ignored. Since only
                    // accepted taps update lastSubscribeClickTime, a tap at 6100 ms is accepted.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Ignore repeated taps within one second
                    if (elapsedRealtime - activity.lastSubscribeClickTime < 1000L) {
                        Timber.w("Upgrade: subscribe tap ignored (debounced)");
                    } else {
                        activity.lastSubscribeClickTime = elapsedRealtime;
                        activity.getViewModel();
                        Plan currentPlan = UserPlansManager.Companion.getInstance(activity).currentPlan;
                        // Google Play purchase is used only when the current plan's manager type
                        // is GOOGLE_PLAY and playBillingUnavailable is false. With no current plan
                        // the value compared is null, so the payment-methods sheet opens instead.
                        if ((currentPlan != null ? currentPlan.subscriptionManagerType : managerType) == SubscriptionManagerType.GOOGLE_PLAY
                                && !ApplicationClass.playBillingUnavailable.get()) {
                            InitUpgradeFlowQuery.Item1 item = activity.getSelectedPlanItem();
                            // A null selected item logs an error and nothing is bought, though the
                            // debounce time was already updated.
                            if (item != null) {
                                AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                                AnalyticsEvent event = AnalyticsEvent.CART_PURCHASE_INITIATED;
                                Bundle bundle = new Bundle();
                                // source is the activity's fully qualified class name, taken from
                                // the class object.
                                bundle.putString("source", UpgradePlanActivity.class.getName());
                                AnalyticsManager.logEvent(activity, event, bundle);
                                activity.getViewModel().startSubscriptionPurchaseWithGooglePlay(activity, item);
                            } else {
                                Timber.e("Upgrade: selected plan is null!");
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            UpgradeHostPaymentMethodsBottomSheetFragment fragment = new UpgradeHostPaymentMethodsBottomSheetFragment();
                            fragment.setArguments(bundle);
                            fragment.show(activity.getSupportFragmentManager(), "ListPaymentMethodsBottomSheetFragment");
                        }
                    }
                    return;
                }
            default:
                {
                    int requestCode = UpgradePlanActivity.$stable;
                    AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                    // Any action above 3 takes this continue-free path and opens the onboarding
                    // sheet with COME_FROM_UPGRADE_KEY set to true.
                    AnalyticsManager.logEvent(activity, AnalyticsEvent.CART_CONTINUE_FREE, null);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("COME_FROM_UPGRADE_KEY", true);
                    OnBoardingHostBottomSheetFragment fragment = new OnBoardingHostBottomSheetFragment();
                    fragment.setArguments(bundle);
                    fragment.show(activity.getSupportFragmentManager(), "ListPaymentMethodsBottomSheetFragment");
                    return;
                }
        }
    }
}
