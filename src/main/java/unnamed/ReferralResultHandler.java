/*
 * Handles referral-info emissions as an RxJava Action1 in four roles. Kinds 0 and 1 are the
 * success and error handlers for a load that ends with onLoadFinished. Kind 2 and the default are
 * the success and error handlers that do not call onLoadFinished.
 */
package unnamed;

import com.pridalin.android.model.entity.ReferralInfo;
import com.pridalin.android.view.activity.ReferralActivity;

import rx.functions.Action1;

public final class ReferralResultHandler implements Action1 {

    public final int kind;
    public final ReferralActivity activity;

    public ReferralResultHandler(ReferralActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void call(Object param) {
        Throwable throwable;
        ReferralActivity activity = this.activity;

        switch (kind) {
        case 0:
            // The info is stored before updateViews so the views read the new value.
            activity.referralInfo = (ReferralInfo) param;
            activity.updateViews();
            activity.onLoadFinished();
            break;

        case 1:
            // Errors in this branch are only logged; no message is shown.
            throwable = (Throwable) param;
            activity.onLoadFinished();
            throwable.printStackTrace();
            break;

        case 2:
            activity.referralInfo = (ReferralInfo) param;
            activity.updateViews();
            break;

        default:
            throwable = (Throwable) param;
            // The snackbar appears only when no info has ever been loaded, so a failure does not
            // disturb data already on screen.
            if (activity.referralInfo == null) {
                activity.showAlohiSnackbar(activity.getGeneralErrorMessage(throwable));
            }
            throwable.printStackTrace();
            break;
        }
    }
}
