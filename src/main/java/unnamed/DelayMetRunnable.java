/*
 * Runnable that hands its stored command handler to one of two static handler methods when run:
 * kind 0 calls DelayMetCommandHandler.a, and every other kind, including negatives, calls b.
 */
package unnamed;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

public final class DelayMetRunnable implements Runnable {
    public final int kind;
    public final DelayMetCommandHandler handler;

    public DelayMetRunnable(DelayMetCommandHandler delayMetCommandHandler, int i) {
        this.kind = i;
        this.handler = delayMetCommandHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        DelayMetCommandHandler delayMetCommandHandler = this.handler;
        switch (i) {
            case 0:
                DelayMetCommandHandler.a(delayMetCommandHandler);
                return;
            default:
                DelayMetCommandHandler.b(delayMetCommandHandler);
                return;
        }
    }
}
