/*
 * Packs a FirebaseMessaging instance and a TaskCompletionSource into a Runnable so the pair can be
 * handed to an executor. The variant fixed at construction chooses which of four static
 * FirebaseMessaging methods receives both.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask2 implements Runnable {
    public final int variant;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource taskCompletionSource;

    public FirebaseMessagingTask2(FirebaseMessaging messaging, TaskCompletionSource taskCompletionSource, int variant) {
        this.variant = variant;
        this.messaging = messaging;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                FirebaseMessaging.i(this.messaging, this.taskCompletionSource);
                return;
            case 1:
                FirebaseMessaging.h(this.messaging, this.taskCompletionSource);
                return;
            case 2:
                FirebaseMessaging.e(this.messaging, this.taskCompletionSource);
                return;
            // Variants 0 to 2 are matched exactly; 3 and every other value, negative included, run
            // this branch.
            default:
                FirebaseMessaging.d(this.messaging, this.taskCompletionSource);
                return;
        }
    }
}
