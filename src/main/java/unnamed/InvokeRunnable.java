/*
 * Runs a stored Kotlin Function0 once on the thread that calls run and discards its return value.
 * Every kind invokes the function in the same way. Kinds 0 and 3 first read a static field of
 * AndroidComposeView or AndroidViewHolder, and that read is the only difference between branches.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final int kind;
    public final Function0 function;

    /**
     * The function comes before the kind in the argument list.
     */
    public InvokeRunnable(Function0 function0, int kind) {
        this.kind = kind;
        this.function = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Function0 function0 = this.function;
        switch (kind) {
            case 0:
                Class composeViewClass = AndroidComposeView.Y0;
                function0.invoke();
                return;
            case 1:
                function0.invoke();
                return;
            case 2:
                function0.invoke();
                return;
            case 3:
                int holderValue = AndroidViewHolder.L;
                function0.invoke();
                return;
            case 4:
                function0.invoke();
                return;
            default:
                function0.invoke();
                return;
        }
    }
}
