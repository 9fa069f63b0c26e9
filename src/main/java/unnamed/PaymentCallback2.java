/*
 * An Rx callback that stores payment data in a PaymentController: kind 0 takes the emitted List as
 * it is, and any other kind pulls the payments out of an emitted AvailableCreditOptions. Both
 * overwrite the same payments field, so the last emission to arrive wins.
 */
package unnamed;

import com.pridalin.android.controller.PaymentController;
import com.pridalin.android.model.entity.payment.AvailableCreditOptions;

import java.util.List;

import rx.functions.Action1;

public final /* synthetic */ class PaymentCallback2 implements Action1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ PaymentController controller;

    public /* synthetic */ PaymentCallback2(PaymentController paymentController, int i) {
        this.kind = i;
        this.controller = paymentController;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        int i = this.kind;
        PaymentController paymentController = this.controller;
        switch (i) {
            case 0:
                paymentController.payments = (List) obj;
                return;
            default:
                AvailableCreditOptions availableCreditOptions = (AvailableCreditOptions) obj;
                // This is only a null check on the controller; a null emission fails instead at
                // getPayments.
                paymentController.getClass();
                paymentController.payments = availableCreditOptions.getPayments();
                return;
        }
    }
}
