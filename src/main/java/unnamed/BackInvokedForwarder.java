/*
 * Platform back-gesture callback that forwards each onBackInvoked to one captured target. Mode
 * chooses the target's type: a Kotlin function, a Material back handler, a navigation-event input,
 * or a plain Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.navigationevent.OnBackInvokedInput;

import com.google.android.material.motion.MaterialBackHandler;

import kotlin.jvm.functions.Function0;

public final class BackInvokedForwarder implements OnBackInvokedCallback {
    public final int mode;
    public final Object this$0;

    public BackInvokedForwarder(Object obj, int i) {
        this.mode = i;
        this.this$0 = obj;
    }

    public final void onBackInvoked() {
        int i = this.mode;
        Object obj = this.this$0;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) obj;
                // Only this branch allows a null target; the other branches call straight into the
                // target and would throw NullPointerException.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 1:
                ((MaterialBackHandler) obj).handleBackInvoked();
                return;
            case 2:
                ((OnBackInvokedInput) obj).a();
                return;
            default:
                ((Runnable) obj).run();
                return;
        }
    }
}
