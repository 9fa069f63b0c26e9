/*
 * Routes focus changes from fields of a Stripe multiline card widget to one of four static widget
 * callbacks, passing the widget, the view and the focus state.
 */
package unnamed;

import android.view.View;

import com.stripe.android.view.CardMultilineWidget;

public final class CardFieldFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final CardMultilineWidget widget;

    public CardFieldFocusListener(int i, CardMultilineWidget cardMultilineWidget) {
        this.kind = i;
        this.widget = cardMultilineWidget;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Kinds 0, 1 and 2 pick g, d and e; every other value, negatives included, goes to b.
        switch (this.kind) {
            case 0:
                CardMultilineWidget.g(this.widget, view, z);
                break;
            case 1:
                CardMultilineWidget.d(this.widget, view, z);
                break;
            case 2:
                CardMultilineWidget.e(this.widget, view, z);
                break;
            default:
                CardMultilineWidget.b(this.widget, view, z);
                break;
        }
    }
}
