/*
 * Forwards text changes from a Stripe card field to one of two static handlers on
 * CardMultilineWidget, passing the widget and the new text. Action 0 calls one of them, and any
 * other value calls the other.
 */
package unnamed;

import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.StripeEditText;

public final class CardTextChangeListener implements StripeEditText.AfterTextChangedListener {
    public final int action;
    public final CardMultilineWidget widget;

    public CardTextChangeListener(int action, CardMultilineWidget cardMultilineWidget) {
        this.action = action;
        this.widget = cardMultilineWidget;
    }

    @Override
    public final void onTextChanged(String text) {
        int action = this.action;
        CardMultilineWidget cardMultilineWidget = this.widget;
        switch (action) {
            case 0:
                CardMultilineWidget.a(cardMultilineWidget, text);
                return;
            default:
                CardMultilineWidget.c(cardMultilineWidget, text);
                return;
        }
    }
}
