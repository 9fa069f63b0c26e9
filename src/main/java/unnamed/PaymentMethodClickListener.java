/*
 * Routes a view click to one of three static handlers of the payment methods adapter, chosen by
 * kind: 0 goes to c, 1 to d, and any other kind to a. Each handler receives the adapter and the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.stripe.android.view.PaymentMethodsAdapter;

public final class PaymentMethodClickListener implements View.OnClickListener {
    public final int kind;
    public final PaymentMethodsAdapter adapter;

    public PaymentMethodClickListener(PaymentMethodsAdapter paymentMethodsAdapter, int n) {
        this.kind = n;
        this.adapter = paymentMethodsAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PaymentMethodsAdapter.c(this.adapter, view);
                return;
            }
            case 1: {
                PaymentMethodsAdapter.d(this.adapter, view);
                return;
            }
        }
        PaymentMethodsAdapter.a(this.adapter, view);
    }
}
