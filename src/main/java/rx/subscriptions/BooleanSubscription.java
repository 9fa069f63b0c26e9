/*
 * Marks a subscription as ended by swapping the shared no-op action b into slot a, and runs
 * whatever action the slot held before at most once.
 */
package rx.subscriptions;

import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;
import rx.functions.Action0;

public final class BooleanSubscription implements Subscription {
    /**
     * Sentinel: the slot holding this exact instance means unsubscribed, and its call does
     * nothing.
     */
    public static final Action0 b = new Action0() {
        @Override
        public final void call() {
        }
    };

    public final AtomicReference<Action0> a = new AtomicReference<>();

    @Override
    public final boolean isUnsubscribed() {
        return this.a.get() == b;
    }

    @Override
    public final void unsubscribe() {
        AtomicReference<Action0> atomicReference = this.a;
        Action0 current = (Action0) atomicReference.get();
        Action0 empty = b;
        if (current == empty) {
            return;
        }
        // getAndSet lets only one of several racing callers receive the earlier action; null there
        // means no action had been stored.
        Action0 previous = (Action0) atomicReference.getAndSet(empty);
        if (previous == null || previous == empty) {
            return;
        }
        previous.call();
    }
}
