/*
 * Dispatches clicks on the credit screen to one of seven actions on the held CreditActivity,
 * chosen by caseIndex. The actions are the activity's action handler, the referral and upgrade
 * screens, the credit amount picker or partner purchase, the remaining-pages dialog, and the
 * automatic top-up and redeem-code bottom sheets. Each case reads the activity's fields at click
 * time, not at construction.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.entity.plan.RemainingPage;
import com.pridalin.android.view.activity.CreditActivity;
import com.pridalin.android.view.activity.ReferralActivity;
import com.pridalin.android.view.activity.UpgradePlanActivity;
import com.pridalin.android.view.fragment.AutomaticTopUpBottomSheetFragment;
import com.pridalin.android.view.fragment.CreditAmountPickerBottomSheetFragment;
import com.pridalin.android.view.fragment.RedeemCodeBottomSheetFragment;

public final class CreditActivityClickListener implements View.OnClickListener {
    public final CreditActivity activity;
    public final int caseIndex;

    public CreditActivityClickListener(CreditActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        CreditActivity activity = this.activity;
        switch (caseIndex) {
            case 0:
                {
                    int flag = CreditActivity.INIT_TRIGGER;
                    activity.onActionClick();
                    return;
                }
            case 1:
                {
                    int flag = CreditActivity.INIT_TRIGGER;
                    activity.startActivity(new Intent(activity, ReferralActivity.class));
                    return;
                }
            case 2:
                {
                    int flag = CreditActivity.INIT_TRIGGER;
                    // The purchase path runs only when checkConnection() returns false; when it
                    // returns true, the click does nothing. Partner users get the partner purchase
                    // flow, fed with the partner details from the current user's sign-up info;
                    // everyone else gets the picker sheet.
                    if (!activity.checkConnection()) {
                        // getClass() only null-checks userProvider, since isPartnerUser is called
                        // statically on the class.
                        activity.userProvider.getClass();
                        if (UserProvider.isPartnerUser()) {
                            UserProvider userProvider = activity.userProvider;
                            userProvider.getClass();
                            userProvider.openPartnerPurchase(activity, UserProvider.getCurrentUser().getSignUpInfo().getPartnerDetails());
                        } else {
                            // Each click shows a new sheet instance, tagged with the sheet class's
                            // simple name.
                            new CreditAmountPickerBottomSheetFragment().show(activity.getSupportFragmentManager(), "CreditAmountPickerBottomSheetFragment");
                        }
                    }
                    return;
                }
            case 3:
                {
                    RemainingPage page = activity.remainingPage;
                    // When remainingPage is null the click is ignored; otherwise the dialog gets
                    // the page and false.
                    if (page != null) {
                        activity.remainingPageHelper.showRemainingPagesDialog(activity, page, false);
                    }
                    return;
                }
            case 4:
                {
                    int flag = CreditActivity.INIT_TRIGGER;
                    new AutomaticTopUpBottomSheetFragment().show(activity.getSupportFragmentManager(), "AutomaticTopUpBottomSheetFragment");
                    return;
                }
            case 5:
                {
                    int flag = CreditActivity.INIT_TRIGGER;
                    Intent intent = new Intent(activity, UpgradePlanActivity.class);
                    // The upgrade screen receives my_credit under the key EXTRA_SCREEN_SOURCE.
                    intent.putExtra("EXTRA_SCREEN_SOURCE", "my_credit");
                    activity.startActivity(intent);
                    return;
                }
            // Any caseIndex other than 0 to 5 opens the redeem-code sheet, again only when
            // checkConnection() returns false.
            default:
                {
                    int flag = CreditActivity.INIT_TRIGGER;
                    if (!activity.checkConnection()) {
                        new RedeemCodeBottomSheetFragment().show(activity.getSupportFragmentManager(), "RedeemCodeBottomSheetFragment");
                    }
                    return;
                }
        }
    }
}
