/*
 * Forwards a click to ReferralActivity.onClick with the clicked view. All four branches make the
 * same call, so the kind passed in has no effect, and the activity must tell the buttons apart by
 * the view it receives.
 */
package unnamed;

import android.view.View;

import com.pridalin.android.view.activity.ReferralActivity;

public final /* synthetic */ class ReferralClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ReferralActivity activity;

    public /* synthetic */ ReferralClickListener(ReferralActivity referralActivity, int i) {
        this.kind = i;
        this.activity = referralActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ReferralActivity referralActivity = this.activity;
        switch (i) {
            case 0:
                referralActivity.onClick(view);
                return;
            case 1:
                referralActivity.onClick(view);
                return;
            case 2:
                referralActivity.onClick(view);
                return;
            default:
                referralActivity.onClick(view);
                return;
        }
    }
}
