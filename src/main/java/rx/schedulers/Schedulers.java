/*
 * Holds one process-wide set of three schedulers: computation event loops in a, a cached-thread
 * I/O pool in b and a new-thread scheduler in c, each built in the constructor with its own thread
 * factory and name prefix. Callers reach the set through the static a(), which publishes the first
 * instance into the atomic slot d, and every caller after that gets the same object. A thread
 * whose newly built instance loses the publish race shuts that instance's schedulers down, then
 * loops back and returns the published one.
 */
package rx.schedulers;

import java.util.concurrent.atomic.AtomicReference;

import rx.internal.schedulers.CachedThreadScheduler;
import rx.internal.schedulers.EventLoopsScheduler;
import rx.internal.schedulers.NewThreadScheduler;
import rx.internal.schedulers.SchedulerLifecycle;
import rx.internal.util.RxThreadFactory;
import rx.plugins.RxJavaPlugins;

public final class Schedulers {
    /**
     * Empty until the first call to a() publishes an instance; a() only ever writes to it while it
     * holds null.
     */
    public static final AtomicReference d = new AtomicReference();

    public final EventLoopsScheduler a;
    public final CachedThreadScheduler b;
    public final NewThreadScheduler c;

    public Schedulers() {
        RxJavaPlugins plugins = RxJavaPlugins.f;
        plugins.e().getClass();
        RxThreadFactory computationThreadFactory = new RxThreadFactory("RxComputationScheduler-");
        this.a = new EventLoopsScheduler(computationThreadFactory);
        RxThreadFactory ioThreadFactory = new RxThreadFactory("RxIoScheduler-");
        this.b = new CachedThreadScheduler(ioThreadFactory);
        RxThreadFactory newThreadFactory = new RxThreadFactory("RxNewThreadScheduler-");
        this.c = new NewThreadScheduler(newThreadFactory);
    }

    // Returns the shared instance, creating it on first use; an instance that loses the race is shut down.
    public static Schedulers a() {
        // Each pass either returns the published instance or builds one and tries to publish it;
        // after a lost race the next pass returns the winner.
        while (true) {
            AtomicReference atomicReference = d;
            Schedulers schedulers = (Schedulers) atomicReference.get();
            if (schedulers != null) {
                return schedulers;
            }
            Schedulers created = new Schedulers();
            // compareAndSet fails only once another thread has filled the slot, so this loop ends
            // as soon as the slot reads non-null.
            do {
                if (atomicReference.compareAndSet(null, created)) {
                    return created;
                }
            } while (atomicReference.get() == null);
            synchronized (created) {
                EventLoopsScheduler eventLoopsScheduler = created.a;
                if (eventLoopsScheduler != null) {
                    eventLoopsScheduler.shutdown();
                }
                CachedThreadScheduler cachedThreadScheduler = created.b;
                if (cachedThreadScheduler != null) {
                    cachedThreadScheduler.shutdown();
                }
                NewThreadScheduler newThreadScheduler = created.c;
                // c is declared as NewThreadScheduler, so it is shut down only when that type also
                // implements SchedulerLifecycle.
                if ((Object) newThreadScheduler instanceof SchedulerLifecycle) {
                    ((SchedulerLifecycle) (Object) newThreadScheduler).shutdown();
                }
            }
        }
    }
}
