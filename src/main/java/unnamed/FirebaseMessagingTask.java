/*
 * Defers one of two static calls on a captured FirebaseMessaging instance until run: type 0 calls
 * FirebaseMessaging.b and any other value calls FirebaseMessaging.p, with the instance as the only
 * argument.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable {
    public final int type;
    public final FirebaseMessaging firebaseMessaging;

    public FirebaseMessagingTask(FirebaseMessaging firebaseMessaging, int i) {
        this.type = i;
        this.firebaseMessaging = firebaseMessaging;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                FirebaseMessaging.b(this.firebaseMessaging);
                return;
            default:
                FirebaseMessaging.p(this.firebaseMessaging);
                return;
        }
    }
}
