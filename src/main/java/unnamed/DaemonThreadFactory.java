/*
 * Creates threads that all share the name given at construction, each set as daemon or not
 * according to the stored flag.
 */
package unnamed;

import java.util.TimeZone;
import java.util.concurrent.ThreadFactory;

import okhttp3.internal._UtilJvmKt;

public final class DaemonThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public DaemonThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        TimeZone timeZone = _UtilJvmKt.a;
        Thread thread = new Thread(runnable, this.name);
        // This must happen before the thread starts, because Thread.setDaemon throws on a started
        // thread. newThread returns the thread unstarted.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
