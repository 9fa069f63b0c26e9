/*
 * Routes an activity result to one of three static handlers, chosen by the mode fixed at
 * construction. Modes 0 and 1 treat the receiver as a LinkPaymentLauncher, the callback as a
 * Function1 and the result as a LinkActivityResult. Any other mode treats the receiver as a
 * StripeBrowserLauncherActivity, the callback slot as the browser auth arguments and the result as
 * a plain ActivityResult.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.stripe.android.auth.PaymentBrowserAuthContract;
import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.link.LinkPaymentLauncher;
import com.stripe.android.payments.StripeBrowserLauncherActivity;

import kotlin.jvm.functions.Function1;

public final class ActivityResultDispatcher implements ActivityResultCallback {
    public final int mode;
    /**
     * Receiver and callback are stored untyped, so their runtime types must match the casts of the
     * chosen mode or onActivityResult throws ClassCastException.
     */
    public final Object receiver;
    public final Object callback;

    public ActivityResultDispatcher(int mode, Object receiver, Object callback) {
        this.mode = mode;
        this.receiver = receiver;
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(Object result) {
        int mode = this.mode;
        Object callback = this.callback;
        Object receiver = this.receiver;
        switch (mode) {
            case 0:
                LinkPaymentLauncher.a((LinkPaymentLauncher) receiver, (Function1) callback, (LinkActivityResult) result);
                return;
            case 1:
                LinkPaymentLauncher.b((LinkPaymentLauncher) receiver, (Function1) callback, (LinkActivityResult) result);
                return;
            default:
                StripeBrowserLauncherActivity.s((StripeBrowserLauncherActivity) receiver, (PaymentBrowserAuthContract.Args) callback, (ActivityResult) result);
                return;
        }
    }
}
