package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pridalin.android.view.activity.DrawSignatureActivity;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * The two ends of DrawSignatureActivity's save. Kind 0 gets the saved signature's Bundle ("url",
 * "w", "h", "drawings", "status") and returns it as the screen's result; any other kind gets the
 * save error, hides the progress and keeps the screen open.
 */
public final class SignatureSaveAction implements Action1 {
    public final DrawSignatureActivity activity;
    public final int kind;

    public SignatureSaveAction(DrawSignatureActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void call(Object obj) {
        activity.showLoadingProgress(false);
        switch (kind) {
            case 0:
                Intent data = new Intent();
                data.putExtras((Bundle) obj);
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
                return;
            default:
                Timber.e((Throwable) obj, "Could not save the signature");
                activity.showAlohiSnackbar(activity.getGeneralErrorMessage((Throwable) obj));
                return;
        }
    }
}
