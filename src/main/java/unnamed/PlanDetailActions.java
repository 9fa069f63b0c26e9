/*
 * Runs one of four plan-detail actions on the captured activity, chosen by the mode, and returns
 * Unit so it fits wherever a no-argument function is expected. Mode 0 shows the web-managed
 * subscription sheet, mode 1 opens a partner link and mode 2 upgrades a remaining page. Any other
 * mode either shows a different sheet or launches the upgrade screen, depending on the current
 * plan.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.entity.PartnerInfo;
import com.pridalin.android.model.entity.plan.Plan;
import com.pridalin.android.model.entity.plan.RemainingPage;
import com.pridalin.android.view.activity.PlanDetailActivity;
import com.pridalin.android.view.activity.UpgradePlanActivity;
import com.pridalin.android.view.fragment.SubscriptionManagedByAppleBottomSheetFragment;
import com.pridalin.android.view.fragment.SubscriptionManagedByWebBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import plus.fax.android.type.SubscriptionManagerType;

public final class PlanDetailActions implements Function0 {
    public final PlanDetailActivity activity;
    public final int mode;

    public PlanDetailActions(PlanDetailActivity planDetailActivity, int i) {
        this.mode = i;
        this.activity = planDetailActivity;
    }

    public final Object invoke() {
        PlanDetailActivity planDetailActivity = this.activity;
        // Reused in the default branch as a 0/1 flag for whether the current plan's subscription
        // manager type matches the constant checked there.
        int i = 0;
        switch (this.mode) {
            case 0:
                new SubscriptionManagedByWebBottomSheetFragment().show(planDetailActivity.getSupportFragmentManager(), "SubscriptionManagedByWebBottomSheetFragment");
                break;
            case 1:
                PartnerInfo partnerInfo = planDetailActivity.partnerInfo;
                // Without partner info, nothing happens.
                if (partnerInfo != null) {
                    String link = partnerInfo.getLink();
                    // The getClass call makes a null userProvider fail here, before the static
                    // openLink is reached.
                    planDetailActivity.userProvider.getClass();
                    UserProvider.openLink(planDetailActivity, link);
                    break;
                }
                break;
            case 2:
                RemainingPage pageToUpgrade = planDetailActivity.pageToUpgrade;
                // With no page pending upgrade, the action does nothing.
                if (pageToUpgrade != null) {
                    UserPlansManager userPlansManager = planDetailActivity.userPlansManager;
                    userPlansManager.getClass();
                    userPlansManager.upgradePage(planDetailActivity, pageToUpgrade, true);
                    break;
                }
                break;
            default:
                // A missing current plan leaves the flag at 0, so the upgrade screen is launched
                // instead of the sheet.
                if (UserPlansManager.Companion.getInstance(planDetailActivity).currentPlan != null) {
                    Plan plan = UserPlansManager.Companion.getInstance(planDetailActivity).currentPlan;
                    i = plan.subscriptionManagerType == SubscriptionManagerType.APPLE ? 1 : 0;
                }
                if (i != 0) {
                    // The sheet is given an empty argument bundle.
                    Bundle bundle = new Bundle();
                    SubscriptionManagedByAppleBottomSheetFragment subscriptionManagedByAppleBottomSheetFragment = new SubscriptionManagedByAppleBottomSheetFragment();
                    subscriptionManagedByAppleBottomSheetFragment.setArguments(bundle);
                    subscriptionManagedByAppleBottomSheetFragment.show(planDetailActivity.getSupportFragmentManager(), "SubscriptionManagedByAppleBottomSheetFragment");
                    break;
                } else {
                    Intent intent = new Intent(planDetailActivity, (Class<?>) UpgradePlanActivity.class);
                    // The extra tags the launch source, and the result comes back to the activity
                    // under request code 1.
                    intent.putExtra("EXTRA_SCREEN_SOURCE", "settings_plan_details");
                    planDetailActivity.startActivityForResult(intent, 1);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
