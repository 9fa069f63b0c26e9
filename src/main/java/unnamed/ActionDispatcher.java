package unnamed;

import com.pridalin.android.model.entity.payment.AvailableCreditOptions;

/**
 * Kotlin function lambdas by kind. 17: the credit offers' payments list (PaymentActivity's map
 * of AvailableCreditOptions, wrapped by MultiCallback). A null argument throws.
 */
public final class ActionDispatcher implements Marker {
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((AvailableCreditOptions) obj).getPayments();
    }
}
