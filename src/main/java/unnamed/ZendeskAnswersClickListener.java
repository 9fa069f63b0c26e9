/*
 * Click handler that closes the answers screen with a result code chosen by mode: 1 for mode 0 and
 * 2 for any other mode.
 */
package unnamed;

import android.view.View;

import com.pridalin.android.view.activity.ZendeskAnswersActivity;

public final class ZendeskAnswersClickListener implements View.OnClickListener {
    public final int mode;
    public final ZendeskAnswersActivity activity;

    public ZendeskAnswersClickListener(ZendeskAnswersActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ZendeskAnswersActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                // Codes 1 and 2 are custom values, not RESULT_OK (-1) or RESULT_CANCELED (0).
                activity.setResult(1);
                activity.finish();
                return;
            default:
                activity.setResult(2);
                activity.finish();
                return;
        }
    }
}
