/*
 * Keeps a set of child subscriptions that all end together. Adding through a and removing through
 * c change set a under the object's monitor, each rechecking flag b inside the lock after an
 * unlocked read. unsubscribe flips b once, detaches the set and hands it to d outside the lock; a
 * child offered after that point is unsubscribed at once instead of stored.
 */
package rx.subscriptions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import rx.Subscription;
import rx.exceptions.Exceptions;

public final class CompositeSubscription implements Subscription {
    /**
     * Created with room for four on the first add, and set back to null when the composite ends.
     */
    public HashSet a;
    /**
     * Volatile so the unlocked fast-path checks see the ended state; the code here only ever sets
     * it to true.
     */
    public volatile boolean b;

    // Unsubscribes every entry, collecting failures and rethrowing them after all were tried.
    public static void d(HashSet hashSet) {
        // Null when nothing was ever added before the composite ended.
        if (hashSet == null) {
            return;
        }
        // Stays null when every child unsubscribes without throwing.
        ArrayList arrayList = null;
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            Subscription subscription = (Subscription) it.next();
            try {
                subscription.unsubscribe();
            } catch (Throwable error) {
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                arrayList.add(error);
            }
        }
        Exceptions.throwIfAny(arrayList);
    }

    public final void a(Subscription subscription) {
        // A child that has already ended is not stored at all.
        if (subscription.isUnsubscribed()) {
            return;
        }
        if (!this.b) {
            synchronized (this) {
                if (!this.b) {
                    HashSet hashSet = this.a;
                    if (hashSet == null) {
                        hashSet = new HashSet(4);
                        this.a = hashSet;
                    }
                    hashSet.add(subscription);
                    return;
                }
            }
        }
        // Reached only when b was already true, so a late child is ended immediately rather than
        // kept.
        subscription.unsubscribe();
    }

    @Override
    public final boolean isUnsubscribed() {
        return this.b;
    }

    public final void c(Subscription subscription) {
        if (this.b) {
            return;
        }
        boolean remove;
        synchronized (this) {
            if (this.b) {
                return;
            }
            HashSet<Subscription> hashSet = this.a;
            if (hashSet == null) {
                return;
            }
            remove = hashSet.remove(subscription);
        }
        // A child is ended only if it was in the set, and outside the lock, so its own unsubscribe
        // work does not run while this monitor is held.
        if (remove) {
            subscription.unsubscribe();
        }
    }

    @Override
    public final void unsubscribe() {
        if (this.b) {
            return;
        }
        HashSet hashSet;
        synchronized (this) {
            if (this.b) {
                return;
            }
            this.b = true;
            hashSet = this.a;
            // Detaching under the lock means a concurrent a or c sees b true and never touches
            // this set while d walks it.
            this.a = null;
        }
        d(hashSet);
    }
}
