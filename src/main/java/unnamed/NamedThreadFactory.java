/*
 * Creates threads in one of three ways chosen by kind. Kind 0 makes a thread named from value at
 * priority 10, kind 1 makes a named thread at default priority, and any other kind delegates to
 * AbstractScheduledService.a with the service held in value. value must match the kind, or the
 * cast in newThread throws ClassCastException.
 */
package unnamed;

import androidx.media3.common.util.Util;

import com.google.common.util.concurrent.AbstractScheduledService;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    // Selects how newThread() builds the thread
    public final int kind;
    // Thread name for kinds 0 and 1, the owning service otherwise
    public final Object value;

    public NamedThreadFactory(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                String name = (String) value;
                Thread thread = new Thread(runnable, name);
                // 10 equals Thread.MAX_PRIORITY, the highest priority a Java thread can take.
                thread.setPriority(10);
                return thread;
            case 1:
                String threadName = (String) value;
                int sdkInt = Util.a;
                return new Thread(runnable, threadName);
            default:
                AbstractScheduledService abstractScheduledService = (AbstractScheduledService) value;
                // The runnable is handed on together with the service, and whatever thread that
                // call returns is returned unchanged.
                return AbstractScheduledService.a(abstractScheduledService, runnable);
        }
    }
}
