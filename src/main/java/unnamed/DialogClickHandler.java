package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Buttons of the cancellation flow's dialogs. Mode 3, the OK of "subscription canceled", closes the
 * flow: the activity and the flow's screens below it (their task affinity) finish with RESULT_OK,
 * which brings back the plan details.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int mode;

    public DialogClickHandler(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 3:
                dialog.dismiss();
                activity.setResult(Activity.RESULT_OK);
                activity.finishAffinity();
                return;
            default:
                dialog.dismiss();
        }
    }
}
