/*
 * Forwards focus changes to one of four static CardInputWidget handlers, picked by kind. Each
 * handler receives the widget, the view that changed and its new focus state.
 */
package unnamed;

import android.view.View;

import com.stripe.android.view.CardInputWidget;

public final class CardInputFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final CardInputWidget widget;

    public CardInputFocusListener(CardInputWidget cardInputWidget, int i) {
        this.kind = i;
        this.widget = cardInputWidget;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        CardInputWidget cardInputWidget = this.widget;
        switch (kind) {
            case 0:
                CardInputWidget.d(cardInputWidget, view, hasFocus);
                return;
            case 1:
                CardInputWidget.a(cardInputWidget, view, hasFocus);
                return;
            case 2:
                CardInputWidget.f(cardInputWidget, view, hasFocus);
                return;
            // Kind 3 lands here, and so does any value outside 0, 1 and 2.
            default:
                CardInputWidget.e(cardInputWidget, view, hasFocus);
                return;
        }
    }
}
