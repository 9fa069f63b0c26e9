/*
 * Forwards an error message from a card-entry text field to the card form view. The kind fixed at
 * construction decides which static CardFormView handler receives the message.
 */
package unnamed;

import com.stripe.android.view.CardFormView;
import com.stripe.android.view.StripeEditText;

public final class CardFormErrorForwarder implements StripeEditText.ErrorMessageListener {
    public final CardFormView view;
    public final int kind;

    public CardFormErrorForwarder(CardFormView cardFormView, int type) {
        kind = type;
        this.view = cardFormView;
    }

    @Override // com.stripe.android.view.StripeEditText.ErrorMessageListener
    public final void displayErrorMessage(String str) {
        // Kinds 0, 1 and 2 map to d, c and a. Any other value, including a negative one, falls
        // through to e.
        switch (kind) {
            case 0:
                CardFormView.d(this.view, str);
                return;

            case 1:
                CardFormView.c(this.view, str);
                return;

            case 2:
                CardFormView.a(this.view, str);
                return;

            default:
                CardFormView.e(this.view, str);
                return;
        }
    }
}
