/*
 * Receives an activity result and, for kind 1 only, posts a ForwardFaxEvent on the default
 * EventBus. The event carries the file path taken from the result intent. Kind 0 ignores the
 * result. Any other kind only checks that the result is not null.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pridalin.android.model.entity.event.ForwardFaxEvent;

import org.greenrobot.eventbus.EventBus;

public final class ForwardFileResultCallback implements ActivityResultCallback {
    public final int kind;

    public ForwardFileResultCallback(int i) {
        this.kind = i;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (kind) {
            case 0:
                break;
            case 1:
                // -1 is Activity.RESULT_OK. A canceled result, or one without data, posts nothing.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        // getStringExtra returns null when the extra is absent, so the event can
                        // carry a null path.
                        EventBus.getDefault().post(new ForwardFaxEvent(intent.getStringExtra("EXTRA_FORWARD_FILE_PATH"), true, true, null));
                        break;
                    }
                }
                break;
            default:
                // A null result throws NullPointerException here; otherwise nothing happens.
                activityResult.getClass();
                return;
        }
    }
}
