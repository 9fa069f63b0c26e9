/*
 * Routes a click to one of two static handlers on InformationZoneView, passing both the view
 * captured at construction and the clicked View. kind 0 picks InformationZoneView.a, and any other
 * value picks InformationZoneView.b.
 */
package unnamed;

import android.view.View;

import com.stripe.android.stripe3ds2.views.InformationZoneView;

public final class InformationZoneClickListener implements View.OnClickListener {
    // Selects which InformationZoneView click handler runs
    public final int kind;
    public final InformationZoneView informationZoneView;

    public InformationZoneClickListener(InformationZoneView informationZoneView, int kind) {
        this.kind = kind;
        this.informationZoneView = informationZoneView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        InformationZoneView informationZoneView = this.informationZoneView;
        // Any non-zero kind, not only 1, goes to the b handler.
        switch (kind) {
            case 0:
                InformationZoneView.a(informationZoneView, view);
                break;
            default:
                InformationZoneView.b(informationZoneView, view);
                break;
        }
    }
}
