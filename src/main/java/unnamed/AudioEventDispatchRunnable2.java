/*
 * Pairs an event dispatcher with a long value so that running it hands that value to the listener
 * the dispatcher holds.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventDispatchRunnable2 implements Runnable {
    public final AudioRendererEventListener.EventDispatcher eventDispatcher;
    public final long timeMs;

    public AudioEventDispatchRunnable2(AudioRendererEventListener.EventDispatcher eventDispatcher, long j) {
        this.eventDispatcher = eventDispatcher;
        this.timeMs = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The listener is read from the dispatcher when run() executes, not at construction.
        AudioRendererEventListener audioRendererEventListener = this.eventDispatcher.b;
        int i = Util.a;
        audioRendererEventListener.n(this.timeMs);
    }
}
