/*
 * Runnable that hands one set of audio decoder counters to the listener held by an event
 * dispatcher; kind 0 and every other kind call different listener methods with the same counters,
 * so one class covers two audio renderer events.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventDispatchRunnable implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public AudioEventDispatchRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                DecoderCounters counters = this.counters;
                AudioRendererEventListener audioRendererEventListener = eventDispatcher.b;
                int i = Util.a;
                audioRendererEventListener.j(counters);
                return;
            default:
                AudioRendererEventListener.EventDispatcher sourceDispatcher = this.dispatcher;
                DecoderCounters decoderCounters = this.counters;
                // The empty synchronized block takes and releases the counters' monitor, so it
                // waits for any thread holding that lock and, under the Java memory model, makes
                // writes made under the lock visible before the listener reads the counters.
                synchronized (decoderCounters) {
                }
                AudioRendererEventListener audioRendererEventListener2 = sourceDispatcher.b;
                int i2 = Util.a;
                audioRendererEventListener2.r(decoderCounters);
                return;
        }
    }
}
