/*
 * Wraps a deferred activity-result or profile-writer callback as a Runnable, with kind choosing
 * the action at run time. Kind 0 delivers a synchronous contract result for a request code. Kind 1
 * reports an intent-sender failure as a result Intent. Any other kind passes the code and payload
 * to b.b on the DeviceProfileWriter target.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;

public final class DeferredCallbackRunner implements Runnable {

    public final int kind;

    public final Object target;

    public final int requestCode;

    public final Object payload;

    /**
     * Arguments come in a different order from the fields: target, request code, kind, then
     * payload.
     */
    public DeferredCallbackRunner(Object activityResultRegistry, int requestCode, int kind, Object intentSenderRequestException) {
        this.kind = kind;
        this.target = activityResultRegistry;
        this.requestCode = requestCode;
        this.payload = intentSenderRequestException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                ((ComponentActivity$activityResultRegistry$1) this.target).a(this.requestCode, ((ActivityResultContract.SynchronousResult) this.payload).a);
                return;
            case 1:
                // The target is cast to the activity's registry subclass and then used through the
                // base ActivityResultRegistry type.
                ActivityResultRegistry activityResultRegistry = (ComponentActivity$activityResultRegistry$1) this.target;
                int code = this.requestCode;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.payload;
                // Delivers result code 0, which is Activity.RESULT_CANCELED. The result intent
                // carries the thrown SendIntentException under the intent-sender extra key, so the
                // receiver sees a cancelled request with its cause attached.
                activityResultRegistry.b(code, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;
            default:
                ((DeviceProfileWriter) this.target).b.b(this.requestCode, this.payload);
                return;
        }
    }
}
