/*
 * Click handler for the failed-upgrade bottom sheet. Variant 0 only dismisses. Any other variant
 * retries the payment and then dismisses. The retry goes through the hosting PaymentActivity when
 * the activity implements PaymentFailedRetryHandler. Otherwise it goes through the view model's
 * processCart for a non-Google-Play method or while playBillingUnavailable is set. Failing both,
 * it starts a Google Play subscription purchase for the plan selected in UpgradePlanActivity.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import com.pridalin.android.ApplicationClass;
import com.pridalin.android.view.activity.PaymentActivity;
import com.pridalin.android.view.activity.UpgradePlanActivity;
import com.pridalin.android.view.fragment.PaymentFailedRetryHandler;
import com.pridalin.android.view.fragment.UpgradePlanFailedBottomSheetFragment;
import com.pridalin.android.view.viewmodel.UpgradePlanViewModel;

import plus.fax.android.InitUpgradeFlowQuery;

public final class UpgradeFailedSheetClickListener implements View.OnClickListener {
    public final UpgradePlanFailedBottomSheetFragment fragment;
    public final int variant;

    public UpgradeFailedSheetClickListener(UpgradePlanFailedBottomSheetFragment upgradePlanFailedBottomSheetFragment, int variant) {
        this.variant = variant;
        this.fragment = upgradePlanFailedBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                UpgradePlanFailedBottomSheetFragment upgradePlanFailedBottomSheetFragment = this.fragment;
                ViewModelLazy viewModelLazy = upgradePlanFailedBottomSheetFragment.viewModel;
                FragmentActivity activity = upgradePlanFailedBottomSheetFragment.getActivity();
                // getActivity may return null when detached, which falls through to the view-model
                // path below.
                PaymentFailedRetryHandler paymentFailedRetryHandler = activity instanceof PaymentFailedRetryHandler ? (PaymentFailedRetryHandler) activity : null;
                if (paymentFailedRetryHandler != null) {
                    // The handler must also be a PaymentActivity, because it is cast to one here
                    // without a check.
                    PaymentActivity paymentActivity = (PaymentActivity) paymentFailedRetryHandler;
                    String pendingAmount = paymentActivity.pendingToken;
                    // With no pending token, whether null or "", the payment form is shown again;
                    // otherwise the deposit is resent with the stored token, method id, type and
                    // reason.
                    if (pendingAmount == null || pendingAmount.isEmpty()) {
                        paymentActivity.setFormVisible(true);
                    } else {
                        paymentActivity.sendDeposit(paymentActivity.pendingToken, paymentActivity.pendingPaymentMethodId, paymentActivity.pendingPaymentType, paymentActivity.paymentReason);
                    }
                } else {
                    // Read once. The same value drives the check below and is handed to
                    // processCart. While Play Billing is switched off, even a Google Play method goes to
                    // processCart.
                    String paymentMethodType = ((UpgradePlanViewModel) viewModelLazy.getValue()).getPaymentMethod();
                    // An unset method is treated like GOOGLE_PLAY
                    if ((paymentMethodType != null && !paymentMethodType.equals("GOOGLE_PLAY")) || ApplicationClass.playBillingUnavailable.get()) {
                        // Taken from the same lazy again; ViewModelLazy caches the instance after
                        // its first access, so this is the same view model.
                        UpgradePlanViewModel upgradePlanViewModel = (UpgradePlanViewModel) viewModelLazy.getValue();
                        Context requireContext = upgradePlanFailedBottomSheetFragment.requireContext();
                        // requireContext throws IllegalStateException when the fragment is
                        // detached, before processCart runs.
                        requireContext.getClass();
                        // Example: "CARD" arrives here as "CARD"; null arrives only while
                        // playBillingUnavailable is set, and is then passed as "GOOGLE_PLAY".
                        upgradePlanViewModel.processCart(requireContext, paymentMethodType != null ? paymentMethodType : "GOOGLE_PLAY");
                    } else {
                        FragmentActivity requireActivity = upgradePlanFailedBottomSheetFragment.requireActivity();
                        // Outside UpgradePlanActivity no plan can be found, and then no purchase
                        // starts.
                        UpgradePlanActivity upgradePlanActivity = requireActivity instanceof UpgradePlanActivity ? (UpgradePlanActivity) requireActivity : null;
                        InitUpgradeFlowQuery.Item1 checkedPlan = upgradePlanActivity != null ? upgradePlanActivity.getSelectedPlanItem() : null;
                        // A null plan skips the purchase without notice; the sheet is still
                        // dismissed below.
                        if (checkedPlan != null) {
                            ((UpgradePlanViewModel) viewModelLazy.getValue()).startSubscriptionPurchaseWithGooglePlay(upgradePlanFailedBottomSheetFragment.requireActivity(), checkedPlan);
                        }
                    }
                }
                // Reached on every retry path, including those where no retry action ran.
                upgradePlanFailedBottomSheetFragment.dismiss();
                return;
        }
    }
}
