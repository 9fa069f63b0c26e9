/*
 * Routes the Google Pay readiness flag from Stripe's launcher to one of two static handlers: type
 * 0 sends it to DefaultFlowController.a, and any other type to PaymentSheetViewModel.a. No other
 * state is kept, so the flag passes through unchanged.
 */
package unnamed;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;

public final class GooglePayReadyCallback implements GooglePayPaymentMethodLauncher.ReadyCallback {
    public final int type;

    public GooglePayReadyCallback(int i) {
        this.type = i;
    }

    @Override // com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher.ReadyCallback
    public final void onReady(boolean z) {
        switch (this.type) {
            case 0:
                DefaultFlowController.a(z);
                return;
            default:
                PaymentSheetViewModel.a(z);
                return;
        }
    }
}
