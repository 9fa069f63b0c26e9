/*
 * Runs one of three jobs on an AndroidComposeView, chosen by kind: draining deferred tasks,
 * re-dispatching a stored hover-exit event, or passing the root to the static helper l.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

public final class OwnerRunnable implements Runnable {
    public final int kind;
    public final AndroidComposeView view;

    public OwnerRunnable(AndroidComposeView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AndroidComposeView view = this.view;
        switch(kind) {
            case 0: {
                ArrayDeque tasks = view.j;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Tasks come off the tail, so the most recently added task runs first, and any
                    // task queued while draining also runs before the loop ends.
                    while(!tasks.isEmpty()) {
                        ((Function0)tasks.removeLast()).invoke();
                    }
                    return;
                }
                finally {
                    // Closes the trace section even when a task throws, which keeps begin and end
                    // calls balanced.
                    Trace.endSection();
                }
            }
            case 1: {
                view.P0 = false;
                MotionEvent event = view.H0;
                // 10 is MotionEvent.ACTION_HOVER_EXIT; any other stored action reaches the failure
                // below, and P0 has already been cleared either way.
                if(event.getActionMasked() == 10) {
                    view.I(event);
                    return;
                }
                Checks.fail("The ACTION_HOVER_EXIT event was not cleared.");
                return;
            }
            default: {
                AndroidComposeView.l(view.getRoot());
            }
        }
    }
}
