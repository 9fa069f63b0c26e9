/*
 * Runnable that applies a ForwardFaxEvent to a SendFaxFragment, or parks the event on the fragment
 * when the fragment cannot take it yet. The mode chosen at construction selects a branch, but both
 * branches run the same steps, so the mode does not change the result.
 */
package unnamed;

import com.pridalin.android.model.entity.event.ForwardFaxEvent;
import com.pridalin.android.view.fragment.SendFaxFragment;

public final class DeferredForwardFaxTask implements Runnable {
    public final int mode;
    public final SendFaxFragment fragment;
    public final ForwardFaxEvent event;

    public DeferredForwardFaxTask(SendFaxFragment sendFaxFragment, ForwardFaxEvent forwardFaxEvent, int mode) {
        this.mode = mode;
        this.fragment = sendFaxFragment;
        this.event = forwardFaxEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                SendFaxFragment sendFaxFragment = this.fragment;
                ForwardFaxEvent forwardFaxEvent = this.event;
                // The event is applied only when the fragment is both added and view-ready.
                // Otherwise it is stored in pendingForwardFaxEvent, replacing any event already
                // stored there.
                if (!sendFaxFragment.isAdded() || !sendFaxFragment.isViewReady()) {
                    sendFaxFragment.pendingForwardFaxEvent = forwardFaxEvent;
                    return;
                }
                sendFaxFragment.applyForwardFax(forwardFaxEvent);
                return;
            default:
                SendFaxFragment sendFaxFragment2 = this.fragment;
                ForwardFaxEvent forwardFaxEvent2 = this.event;
                if (!sendFaxFragment2.isAdded() || !sendFaxFragment2.isViewReady()) {
                    sendFaxFragment2.pendingForwardFaxEvent = forwardFaxEvent2;
                    return;
                }
                sendFaxFragment2.applyForwardFax(forwardFaxEvent2);
                return;
        }
    }
}
