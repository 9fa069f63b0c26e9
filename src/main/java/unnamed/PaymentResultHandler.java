/*
 * Delivers a finished deposit to the payment activity as an RxJava Action1 callback, pairing the
 * stored response with a credit value. Kind 0 takes the credit from the emitted item, and any
 * other kind reads it from the LegacyEshopManager singleton.
 */
package unnamed;

import com.pridalin.android.controller.LegacyEshopManager;
import com.pridalin.android.model.entity.Credit;
import com.pridalin.android.rest.model.entity.DepositPostResponse;
import com.pridalin.android.view.activity.PaymentActivity;

import rx.functions.Action1;

public final class PaymentResultHandler implements Action1 {

    public final int kind;
    public final PaymentActivity activity;
    public final DepositPostResponse response;

    public PaymentResultHandler(PaymentActivity activity, DepositPostResponse response, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void call(Object param) {
        switch (kind) {
        case 0:
            int i2 = PaymentActivity.DEFAULT_CODE;
            // The emitted item must be a Credit, otherwise the cast throws ClassCastException.
            activity.onPaymentSuccess(response, (Credit) param);
            break;

        default:
            i2 = PaymentActivity.DEFAULT_CODE;
            // The emitted item is ignored in this branch.
            activity.onPaymentSuccess(response, LegacyEshopManager.getInstance(activity).credit);
            break;
        }
    }
}
