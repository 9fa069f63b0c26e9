/*
 * Handles a failure for AddChangeNumberActivity, with variant choosing the reaction: 0 prints the
 * stack trace, hides the loading indicator and opens number setup; any other value shows a
 * snackbar with the activity's general error message, hides the indicator and prints the trace.
 */
package unnamed;

import com.pridalin.android.view.activity.AddChangeNumberActivity;

import rx.functions.Action1;

public final class ChangeNumberErrorAction implements Action1 {
    public final int variant;
    public final AddChangeNumberActivity activity;

    public ChangeNumberErrorAction(AddChangeNumberActivity addChangeNumberActivity, int i) {
        this.variant = i;
        this.activity = addChangeNumberActivity;
    }

    @Override
    public final void call(Object obj) {
        int i = this.variant;
        AddChangeNumberActivity addChangeNumberActivity = this.activity;
        // The argument must be a Throwable; anything else fails this cast with ClassCastException.
        Throwable error = (Throwable) obj;
        switch (i) {
            case 0: {
                int zero = AddChangeNumberActivity.ZERO;
                error.printStackTrace();
                addChangeNumberActivity.showLoadingProgress(false);
                addChangeNumberActivity.openNumberSetup();
                return;
            }
            default: {
                int zero = AddChangeNumberActivity.ZERO;
                addChangeNumberActivity.showAlohiSnackbar(addChangeNumberActivity.getGeneralErrorMessage(error));
                addChangeNumberActivity.showLoadingProgress(false);
                error.printStackTrace();
                return;
            }
        }
    }
}
