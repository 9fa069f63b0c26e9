/*
 * Binds a payment method and its list position to a row's click. onClick ignores the clicked view
 * and reports both values to the adapter's cardClickListener.
 */
package unnamed;

import android.view.View;

import com.pridalin.android.model.entity.payment.PaymentMethod;
import com.pridalin.android.view.adapter.CardListAdapter;

public final class CardClickListener implements View.OnClickListener {
    public final CardListAdapter adapter;
    public final PaymentMethod paymentMethod;
    public final int position;

    public CardClickListener(CardListAdapter cardListAdapter, PaymentMethod paymentMethod, int i) {
        this.adapter = cardListAdapter;
        this.paymentMethod = paymentMethod;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The position stored at construction is sent, not one looked up at click time.
        int position = this.position;
        adapter.cardClickListener.onCardClicked(paymentMethod, position);
    }
}
