/*
 * Failure listener for a Play Services task. It passes the exception, together with the captured
 * HiddenActivity, to one of four static handlers on HiddenActivity chosen by type.
 */
package unnamed;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.OnFailureListener;

public final class HiddenActivityFailureListener implements OnFailureListener {
    public final int type;
    public final HiddenActivity activity;

    public HiddenActivityFailureListener(HiddenActivity hiddenActivity, int type) {
        this.type = type;
        this.activity = hiddenActivity;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        HiddenActivity hiddenActivity = this.activity;
        // Types 0, 1 and 2 each select their own handler. Any other value, including negatives,
        // uses the fourth, so adding a handler requires its own case ahead of default.
        switch (this.type) {
            case 0:
                HiddenActivity.$r8$lambda$piSmIePRzcbBAl0LmfpYTsqgRKc(hiddenActivity, exc);
                break;
            case 1:
                HiddenActivity.$r8$lambda$qMAU_l0G9_KRn_fItO3T9FPPDo4(hiddenActivity, exc);
                break;
            case 2:
                HiddenActivity.$r8$lambda$VEpGZ_lRc13jsiB_O5ww6UDWZp4(hiddenActivity, exc);
                break;
            default:
                HiddenActivity.$r8$lambda$6h_9SR8cK3MImADhkyfzalXd_1Y(hiddenActivity, exc);
                break;
        }
    }
}
