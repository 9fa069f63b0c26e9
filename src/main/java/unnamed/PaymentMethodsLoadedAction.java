/*
 * Handles a payment-methods response: it opens the payment screen on the fragment with the
 * captured flag, amount and label, plus whether the response carried no methods, and then clears
 * the loading state.
 */
package unnamed;

import com.pridalin.android.model.entity.payment.PaymentMethod;
import com.pridalin.android.rest.model.entity.PaymentMethodsResponse;
import com.pridalin.android.view.fragment.ArchiveFragment;

import java.util.List;

import rx.functions.Action1;

public final class PaymentMethodsLoadedAction implements Action1 {
    public final ArchiveFragment fragment;
    public final boolean flag;
    public final float amount;
    public final String label;

    public PaymentMethodsLoadedAction(ArchiveFragment archiveFragment, boolean flag, float amount, String label) {
        this.fragment = archiveFragment;
        this.flag = flag;
        this.amount = amount;
        this.label = label;
    }

    @Override
    public final void call(Object response) {
        List<PaymentMethod> list = ((PaymentMethodsResponse) response).payment_methods;
        // The last argument is true both for a null list and for an empty one, e.g.
        // payment_methods = [] gives true; one or more methods gives false.
        this.fragment.openPayment(this.flag, this.amount, this.label, list == null || list.size() == 0);
        // Runs only after openPayment returns, so if openPayment throws, the fragment is left in
        // the loading state.
        this.fragment.setLoading(false);
    }
}
