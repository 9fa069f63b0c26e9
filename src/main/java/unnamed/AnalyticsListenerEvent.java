/*
 * Wraps a numeric kind as a listener-set callback that is handed each registered
 * AnalyticsListener. invoke() casts its argument to AnalyticsListener and branches on kind. Every
 * branch, including the default, only calls getClass() on the listener, so the one visible effect
 * is a NullPointerException when the listener is null. The iteration-finished callback a() ignores
 * both its listener and the FlagSet. One instance can serve as both the event and the
 * iteration-finished callback because it implements both interfaces.
 */
package unnamed;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsListenerEvent implements ListenerSet.IterationFinishedEvent, ListenerSet.Event {
    /**
     * Fixed at construction. Any int is accepted, and values outside 1 to 28 fall through to the
     * default branch.
     */
    public final int kind;

    public AnalyticsListenerEvent(int kind) {
        this.kind = kind;
    }

    /**
     * Left empty, so nothing is gathered or flushed when an iteration ends and the FlagSet of
     * fired events is discarded.
     */
    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void a(Object listenerArg, FlagSet flagSet) {
    }

    /**
     * The cast throws ClassCastException for a listener of any other type. All 29 branches do the
     * same check, so kind never changes the outcome.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listenerArg) {
        int kind = this.kind;
        AnalyticsListener analyticsListener = (AnalyticsListener) listenerArg;
        switch (kind) {
            case 1:
                // getClass() here only dereferences the listener, and no listener method is
                // called.
                analyticsListener.getClass();
                break;
            case 2:
                analyticsListener.getClass();
                break;
            case 3:
                analyticsListener.getClass();
                break;
            case 4:
                analyticsListener.getClass();
                break;
            case 5:
                analyticsListener.getClass();
                break;
            case 6:
                analyticsListener.getClass();
                break;
            case 7:
                analyticsListener.getClass();
                break;
            case 8:
                analyticsListener.getClass();
                break;
            case 9:
                analyticsListener.getClass();
                break;
            case 10:
                analyticsListener.getClass();
                break;
            case 11:
                analyticsListener.getClass();
                break;
            case 12:
                analyticsListener.getClass();
                break;
            case 13:
                analyticsListener.getClass();
                break;
            case 14:
                analyticsListener.getClass();
                break;
            case 15:
                analyticsListener.getClass();
                break;
            case 16:
                analyticsListener.getClass();
                break;
            case 17:
                analyticsListener.getClass();
                break;
            case 18:
                analyticsListener.getClass();
                break;
            case 19:
                analyticsListener.getClass();
                break;
            case 20:
                analyticsListener.getClass();
                break;
            case 21:
                analyticsListener.getClass();
                break;
            case 22:
                analyticsListener.getClass();
                break;
            case 23:
                analyticsListener.getClass();
                break;
            case 24:
                analyticsListener.getClass();
                break;
            case 25:
                analyticsListener.getClass();
                break;
            case 26:
                analyticsListener.getClass();
                break;
            case 27:
                analyticsListener.getClass();
                break;
            case 28:
                analyticsListener.getClass();
                break;
            default:
                analyticsListener.getClass();
                break;
        }
    }
}
