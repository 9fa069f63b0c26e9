/*
 * Adapts an Android Handler to the Executor interface by posting each Runnable to it, so execution
 * happens on the Handler's looper thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int variant;
    public final Handler handler;

    public HandlerExecutor(int variant, Handler handler) {
        this.variant = variant;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        // The switch has only a default branch, so every variant posts the runnable; post's
        // boolean result is not checked.
        switch (this.variant) {
            default:
                this.handler.post(runnable);
                return;
        }
    }
}
