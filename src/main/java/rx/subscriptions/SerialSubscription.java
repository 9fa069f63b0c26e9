/*
 * Holds one replaceable current subscription in a SequentialSubscription; setting a new one
 * through a swaps it in and ends the one it replaced. Once the holder has been unsubscribed, any
 * subscription passed to a is ended immediately.
 */
package rx.subscriptions;

import rx.Subscriber;
import rx.Subscription;
import rx.internal.subscriptions.SequentialSubscription;
import rx.internal.subscriptions.Unsubscribed;

public final class SerialSubscription implements Subscription {
    public final SequentialSubscription a = new SequentialSubscription();

    public final void a(Subscription subscription) {
        Subscription previous;
        SequentialSubscription sequentialSubscription;
        // compareAndSet fails if another thread changed the slot after get; the loop then rereads
        // and retries.
        do {
            sequentialSubscription = this.a;
            previous = (Subscription) sequentialSubscription.get();
            if (previous == Unsubscribed.INSTANCE) {
                subscription.unsubscribe();
                return;
            }
        } while (!sequentialSubscription.compareAndSet(previous, subscription));
        // Null on the first set, when there is nothing to end.
        if (previous != null) {
            previous.unsubscribe();
        }
    }

    @Override
    public final boolean isUnsubscribed() {
        return this.a.isUnsubscribed();
    }

    @Override
    public final void unsubscribe() {
        this.a.unsubscribe();
    }
}
