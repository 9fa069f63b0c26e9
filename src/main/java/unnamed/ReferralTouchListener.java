/*
 * Touch handler for the referral share control. A press plays the stored animator set forward; a
 * release plays it in reverse and opens a share chooser with the invite text, the formatted
 * referee amount and the referral link.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.pridalin.android.model.entity.ReferralInfo;
import com.pridalin.android.util.TextUtils;
import com.pridalin.android.view.activity.ReferralActivity;
import com.pridalin.android.view.animation.ReverseInterpolator;
import com.pridalin.android.view.util.CommonIntents;

import plus.fax.android.R;

public final class ReferralTouchListener implements View.OnTouchListener {
    public final ReferralActivity activity;
    public final AnimatorSet animatorSet;

    public ReferralTouchListener(ReferralActivity activity, AnimatorSet animatorSet) {
        this.activity = activity;
        this.animatorSet = animatorSet;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // 0 is MotionEvent.ACTION_DOWN. Returning true claims the gesture, so the following up
        // event reaches this listener.
        if (event.getAction() == 0) {
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.start();
            return true;
        }
        // 1 is MotionEvent.ACTION_UP. Moves and cancels skip both branches and are consumed
        // without effect.
        if (event.getAction() == 1) {
            // The same AnimatorSet is restarted with ReverseInterpolator swapped in, so no second
            // animation is needed.
            animatorSet.setInterpolator(new ReverseInterpolator());
            animatorSet.start();
            String appName = activity.getString(R.string.app_display_name);
            ReferralInfo referralInfo = activity.referralInfo;
            // When referralInfo is null the amount slot becomes an empty string and the text is
            // still shared.
            CommonIntents.shareText(activity,
                    activity.getString(R.string.common_heyNNiJustStarted, appName,
                    referralInfo == null ? ""
                            : TextUtils.formatAmount(referralInfo.referee_amount, referralInfo.currency, 2, false, false),
                    activity.getReferralLink()));
        }
        // Every event is reported as handled, so the view's own onTouchEvent, including normal
        // click handling, does not run.
        return true;
    }
}
