/*
 * A Runnable that carries out one UI step on a payment activity, chosen by kind. Kinds 0, 1, 2, 3
 * and 5 each hide one of the activity's views, and kind 4 finishes the activity. The view fields
 * must already be set when run is called.
 */
package unnamed;

import android.view.View;

import com.pridalin.android.view.activity.PaymentActivity;

public final class PaymentActivityRunner implements Runnable {
    public final int kind;
    public final PaymentActivity activity;

    public PaymentActivityRunner(PaymentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int __kind = this.kind;
        PaymentActivity activity = this.activity;
        switch (__kind) {
            case 0:
                activity.addPaymentMethodText.setVisibility(View.GONE);
                break;
            case 2:
                activity.paymentListContainer.setVisibility(View.GONE);
                break;
            case 5:
                activity.selectPaymentMethodContainer.setVisibility(View.GONE);
                break;
            case 1:
                activity.paymentFormContainer.setVisibility(View.GONE);
                break;
            case 3:
                activity.confirmButton.setVisibility(View.GONE);
                break;
            case 4:
                activity.finish();
                break;
            // Any kind outside 0 to 5 ends up here and hides the amount-to-add layout.
            default:
                activity.amountToAddLayout.setVisibility(View.GONE);
                break;
        }
    }
}
