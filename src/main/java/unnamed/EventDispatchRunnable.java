/*
 * Carries a decoder name and two long values. When run, it passes them to either the audio or the
 * video renderer event listener held by the captured EventDispatcher, chosen by variant.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class EventDispatchRunnable implements Runnable {
    public final Object dispatcher;
    // 0 dispatches to the audio listener, anything else to the video listener
    public final int variant;
    public final String decoderName;
    public final long timestampMs;
    public final long durationMs;

    public EventDispatchRunnable(Object dispatcher, String decoderName, long timestampMs, long durationMs, int variant) {
        this.variant = variant;
        this.dispatcher = dispatcher;
        this.decoderName = decoderName;
        this.timestampMs = timestampMs;
        this.durationMs = durationMs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0: {
                // dispatcher must be the audio EventDispatcher for variant 0 and the video one
                // otherwise, or the cast fails; its b field supplies the listener.
                AudioRendererEventListener audioRendererEventListener = ((AudioRendererEventListener.EventDispatcher) this.dispatcher).b;
                int ignored = Util.a;
                // The arguments go in as timestamp, duration, decoder name, an order different
                // from the constructor's (name, timestamp, duration).
                audioRendererEventListener.s(this.timestampMs, this.durationMs, this.decoderName);
                return;
            }
            default: {
                VideoRendererEventListener videoRendererEventListener = ((VideoRendererEventListener.EventDispatcher) this.dispatcher).b;
                int ignored = Util.a;
                videoRendererEventListener.z(this.timestampMs, this.durationMs, this.decoderName);
                return;
            }
        }
    }
}
