/*
 * Runnable that performs one of five actions on a stored view, chosen by the type fixed at
 * construction. Types 0 to 2 pass the view to static helpers on BottomAppBar, DateSelector and
 * InformationZoneView, and type 3 hides the view and clears its vertical translation. Every other
 * type asks the input method service to show the soft keyboard for the view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;
import com.stripe.android.stripe3ds2.views.InformationZoneView;

public final class ViewActionRunnable implements Runnable {
    public final int actionType;
    public final View target;

    public ViewActionRunnable(int type, View view) {
        this.actionType = type;
        this.target = view;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
                BottomAppBar.p(this.target);
                return;

            case 1:
                DateSelector.C0(this.target);
                return;

            case 2:
                InformationZoneView.c(this.target);
                return;

            case 3:
                // Hide the view and reset its vertical translation
                this.target.setVisibility(View.GONE);
                // The translation is cleared after hiding, so when the view is shown again it
                // starts from its laid-out position rather than an offset.
                this.target.setTranslationY(0.0f);
                return;

            default:
                // Show keyboard for the target input view
                InputMethodManager imm = (InputMethodManager)
                        this.target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flags 0 sets neither SHOW_IMPLICIT nor SHOW_FORCED, and the request only takes
                // effect if the view can be the input target.
                imm.showSoftInput(this.target, 0);
                return;
        }
    }
}
