/*
 * Runnable that hands a captured RolloutsState to a subscriber through one of two static methods
 * of RolloutsStateSubscriptionsHandler: b when kind is 0, c for any other kind. Both objects are
 * fixed at construction, so running the task later delivers the same state.
 */
package unnamed;

import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsNotifier implements Runnable {
    public final RolloutsState state;
    public final RolloutsStateSubscriber subscriber;
    public final int kind;

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        RolloutsState rolloutsState = this.state;
        RolloutsStateSubscriber rolloutsStateSubscriber = this.subscriber;
        switch (kind) {
            case 0:
                RolloutsStateSubscriptionsHandler.b(rolloutsStateSubscriber, rolloutsState);
                return;
            default:
                RolloutsStateSubscriptionsHandler.c(rolloutsStateSubscriber, rolloutsState);
                return;
        }
    }

    /**
     * Takes subscriber before state, the opposite of the order the fields are declared in.
     */
    public RolloutsNotifier(RolloutsStateSubscriber rolloutsStateSubscriber, RolloutsState rolloutsState, int kind) {
        this.kind = kind;
        this.subscriber = rolloutsStateSubscriber;
        this.state = rolloutsState;
    }
}
