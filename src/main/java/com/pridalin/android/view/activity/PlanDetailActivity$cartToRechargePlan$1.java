package com.pridalin.android.view.activity;

import android.content.Intent;

import com.pridalin.android.model.entity.payment.PaymentReason;
import com.pridalin.android.rest.model.entity.Cart;

import rx.Subscriber;

/**
 * The recharge cart of the plan shown on PlanDetailActivity (the renew dialog, DialogClickListener
 * kind 9): its total is paid on PaymentActivity, as ArchiveFragment.openPayment does for a
 * renewal (request 3). Named as its caller names it.
 */
public final class PlanDetailActivity$cartToRechargePlan$1 extends Subscriber<Cart> {
    public final PlanDetailActivity activity;

    public PlanDetailActivity$cartToRechargePlan$1(PlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Cart cart) {
        activity.showLoadingProgress(false);
        if (cart == null) {
            return;
        }
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra("custom_amount", cart.total_amount);
        intent.putExtra("custom_amount_currency", cart.currency);
        intent.putExtra("EXTRA_SUBSCRIPTION", true);
        intent.putExtra("paymentReason", PaymentReason.ActivatePlan.getValue());
        activity.startActivityForResult(intent, 3);
    }

    @Override
    public void onError(Throwable e) {
        activity.showLoadingProgress(false);
        activity.showAlohiSnackbar(activity.getGeneralErrorMessage(e));
    }

    @Override
    public void onCompleted() {
    }
}
