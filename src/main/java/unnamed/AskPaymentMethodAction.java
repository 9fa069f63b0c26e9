/*
 * Handles three callbacks from the payment-method step of an upgrade flow, chosen by kind, and
 * returns Unit for each. Kind 0 takes a payment method id, asks the fragment's plan view model to
 * process the cart with it, and then dismisses the enclosing bottom sheet when the parent fragment
 * is one. Kind 1 passes a loading flag to the view model's loading value. Any other kind logs an
 * analytics event that carries the method type, then stores the method's id as the chosen payment
 * method. All three cases reach the view model through the same fragment.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pridalin.android.controller.AnalyticsEvent;
import com.pridalin.android.controller.AnalyticsManager;
import com.pridalin.android.view.fragment.UpgradeAskPaymentMethodFragment;
import com.pridalin.android.view.fragment.UpgradeHostPaymentMethodsBottomSheetFragment;
import com.pridalin.android.view.viewmodel.UpgradePlanViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import plus.fax.android.GetPaymentMethodsQuery;

public final class AskPaymentMethodAction implements Function1 {
    public final int kind;
    public final UpgradeAskPaymentMethodFragment fragment;

    public AskPaymentMethodAction(UpgradeAskPaymentMethodFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        UpgradeAskPaymentMethodFragment upgradeAskPaymentMethodFragment = this.fragment;
        UpgradeHostPaymentMethodsBottomSheetFragment upgradeHostPaymentMethodsBottomSheetFragment = null;
        switch (kind) {
            case 0:
                String paymentMethodId = (String) obj;
                UpgradePlanViewModel planViewModel = upgradeAskPaymentMethodFragment.getPlanViewModel();
                Context context = upgradeAskPaymentMethodFragment.requireContext();
                // These getClass calls act as null checks, so a null context or id throws
                // NullPointerException before processCart runs.
                context.getClass();
                paymentMethodId.getClass();
                planViewModel.processCart(context, paymentMethodId);
                Fragment parentFragment = upgradeAskPaymentMethodFragment.getParentFragment();
                // instanceof is false for a null parent or for another fragment type, so the
                // dismiss is simply skipped in those cases.
                if (parentFragment instanceof UpgradeHostPaymentMethodsBottomSheetFragment) {
                    upgradeHostPaymentMethodsBottomSheetFragment = (UpgradeHostPaymentMethodsBottomSheetFragment) parentFragment;
                }
                if (upgradeHostPaymentMethodsBottomSheetFragment != null) {
                    upgradeHostPaymentMethodsBottomSheetFragment.dismiss();
                }
                return unit;
            case 1:
                Boolean isLoading = (Boolean) obj;
                // A null flag throws NullPointerException here, before anything is posted.
                isLoading.getClass();
                upgradeAskPaymentMethodFragment.getPlanViewModel().getLoadingVisible().postValue(isLoading);
                return unit;
            default:
                GetPaymentMethodsQuery.Method method = (GetPaymentMethodsQuery.Method) obj;
                method.getClass();
                Bundle bundle = new Bundle();
                // The method type's raw value goes into the event bundle under the key "source".
                bundle.putString("source", method.getMethodType().getRawValue());
                Context analyticsContext = upgradeAskPaymentMethodFragment.requireContext();
                analyticsContext.getClass();
                AnalyticsManager.logEvent(analyticsContext, AnalyticsEvent.CART_PAYMENT_METHOD_SELECTED, bundle);
                // The selection is stored only after the analytics event is logged, so a failure
                // while logging leaves the previous method in place.
                upgradeAskPaymentMethodFragment.getPlanViewModel().setPaymentMethod(method.getId());
                return unit;
        }
    }
}
