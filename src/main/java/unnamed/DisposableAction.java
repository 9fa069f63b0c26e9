/*
 * Cancels one registration when disposed. Kind 0 removes a posted Runnable through the handler
 * context. Any other kind detaches a callback from a per-key file observer. That second path works
 * on a map of observers shared across instances and held under a shared lock, and it stops an
 * observer once its key has no callbacks left.
 */
package unnamed;

import androidx.datastore.core.MulticastFileObserver;

import java.util.LinkedHashMap;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class DisposableAction implements DisposableHandle {
    public final int kind;
    /**
     * first and second hold kind-specific values: a HandlerContext and a Runnable for kind 0, or a
     * key string and a FieldValueCallback otherwise.
     */
    public final Object first;
    public final Object second;

    public DisposableAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                HandlerContext handlerContext = (HandlerContext)this.first;
                Runnable runnable = (Runnable)this.second;
                handlerContext.c.removeCallbacks(runnable);
                return;
            }
        }
        String string = (String)this.first;
        FieldValueCallback callback = (FieldValueCallback)this.second;
        // Holding the lock across removal and the emptiness check stops two concurrent disposals
        // from each seeing a non-empty set and leaving an idle observer registered.
        synchronized (MulticastFileObserver.b) {
            LinkedHashMap observers = MulticastFileObserver.c;
            MulticastFileObserver observer = (MulticastFileObserver)observers.get(string);
            // If there is no entry for the key, disposal does nothing, so calling dispose again
            // has no further effect.
            if (observer != null) {
                observer.a.remove(callback);
                boolean empty = observer.a.isEmpty();
                if (empty) {
                    // The entry is dropped before the observer stops, so later lookups under the
                    // lock never find an observer that is no longer watching.
                    observers.remove(string);
                    observer.stopWatching();
                }
            }
            return;
        }
    }
}
