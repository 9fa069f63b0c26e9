package unnamed;

import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.StripeEditText;

public final class CardTextWatcher implements StripeEditText.AfterTextChangedListener {
    public final int kind;
    public final CardInputWidget widget;

    public CardTextWatcher(CardInputWidget cardInputWidget, int i) {
        this.kind = i;
        this.widget = cardInputWidget;
    }

    @Override // com.stripe.android.view.StripeEditText.AfterTextChangedListener
    public final void onTextChanged(String str) {
        // Kind 0 goes to b, and every other kind goes to c.
        switch (this.kind) {
            case 0:
                CardInputWidget.b(this.widget, str);
                return;
            default:
                CardInputWidget.c(this.widget, str);
                return;
        }
    }
}
