/*
 * Runs work when the Choreographer delivers a frame: variants 0 and 1 run the stored Runnable, and
 * variant 2 schedules a ContextRunnable for the stored Context on the main thread a few seconds
 * later.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameCallbackRunner implements Choreographer.FrameCallback {
    public final int variant;
    /**
     * Holds a Runnable for variants 0 and 1 and a Context for variant 2; the casts in doFrame rely
     * on that pairing.
     */
    public final Object target;

    public FrameCallbackRunner(Runnable runnable, int i) {
        this.variant = i;
        this.target = runnable;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Runnable) obj).run();
                return;
            case 1:
                ((Runnable) obj).run();
                return;
            default:
                Context context = (Context) obj;
                // From API 28 an asynchronous Handler is used, so its messages are not held back
                // by synchronization barriers; older levels get a plain main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                Random random = new Random();
                // Run on the main thread after a randomized delay of 5 to 6 seconds.
                int nextInt = random.nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextRunnable(context, 0), nextInt + 5000);
                return;
        }
    }

    public FrameCallbackRunner(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        // The ProfileInstallerInitializer argument is not stored; only the Context is kept.
        this.variant = 2;
        this.target = context;
    }
}
