package unnamed;

import com.pridalin.android.model.entity.Credit;
import com.pridalin.android.rest.model.entity.DepositPostResponse;
import com.pridalin.android.view.activity.PaymentActivity;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * The credit reload after a deposit (PaymentActivity.handleDepositResponse). Kind 0 receives the
 * reloaded credit, kind 1 the reload's error; both finish the payment with the deposit response,
 * kind 1 without the credit (so no first-transaction event is sent).
 */
public final class DepositCreditCallback implements Action1 {
    public final PaymentActivity activity;
    public final DepositPostResponse response;
    public final int kind;

    public DepositCreditCallback(PaymentActivity activity, DepositPostResponse response, int kind) {
        this.activity = activity;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public final void call(Object obj) {
        if (kind == 0) {
            activity.onPaymentSuccess(response, (Credit) obj);
        } else {
            Timber.e((Throwable) obj, "Credit reload after the deposit failed");
            activity.onPaymentSuccess(response, null);
        }
    }
}
