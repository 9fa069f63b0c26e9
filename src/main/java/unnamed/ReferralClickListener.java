package unnamed;

import android.view.View;

import com.pridalin.android.view.activity.ReferralActivity;

/**
 * All four kinds forward the click unchanged to ReferralActivity.onClick with the clicked view.
 * Kind never changes the behaviour, so the activity must tell buttons apart from the view itself.
 */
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
                int i2 = ReferralActivity.staticMarker;
                referralActivity.onClick(view);
                return;
            case 1:
                int i3 = ReferralActivity.staticMarker;
                referralActivity.onClick(view);
                return;
            case 2:
                int i4 = ReferralActivity.staticMarker;
                referralActivity.onClick(view);
                return;
            default:
                int i5 = ReferralActivity.staticMarker;
                referralActivity.onClick(view);
                return;
        }
    }
}
