/*
 * Provides a shared Subscription in field a that always reports itself unsubscribed and whose
 * unsubscribe does nothing.
 */
package rx.subscriptions;

import rx.Subscription;

public abstract class Subscriptions {
    public static final Unsubscribed a = new Unsubscribed();

    public static final class Unsubscribed implements Subscription {
        @Override
        public final boolean isUnsubscribed() {
            return true;
        }

        @Override
        public final void unsubscribe() {
        }
    }
}
