/*
 * Adapts a PaymentSheetResultCallback to an ActivityResultCallback. A PaymentSheetResult delivered
 * to onActivityResult reaches the stored callback through one of three static
 * DefaultPaymentSheetLauncher helpers, chosen by kind.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

public final class PaymentSheetResultAdapter implements ActivityResultCallback {
    public final int kind;
    public final PaymentSheetResultCallback callback;

    public PaymentSheetResultAdapter(PaymentSheetResultCallback paymentSheetResultCallback, int kind) {
        this.kind = kind;
        this.callback = paymentSheetResultCallback;
    }

    @Override
    public final void onActivityResult(Object result) {
        // A result of any other type fails the cast with ClassCastException before any helper
        // runs.
        switch (this.kind) {
            case 0:
                DefaultPaymentSheetLauncher.c(this.callback, (PaymentSheetResult) result);
                break;
            case 1:
                DefaultPaymentSheetLauncher.b(this.callback, (PaymentSheetResult) result);
                break;
            default:
                DefaultPaymentSheetLauncher.a(this.callback, (PaymentSheetResult) result);
                break;
        }
    }
}
