/*
 * Forwards one audio track configuration to the listener held by an event dispatcher, packaged as
 * a Runnable so the delivery can be posted and run later. The kind chosen at construction picks
 * which of two listener methods receives the configuration.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink$AudioTrackConfig;

public final class AudioEventRunnable implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final AudioSink$AudioTrackConfig config;

    public AudioEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, AudioSink$AudioTrackConfig audioTrackConfig, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher;
        this.config = audioTrackConfig;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AudioSink$AudioTrackConfig audioTrackConfig = this.config;
        AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        // Kind 0 calls i on the dispatcher's listener. Every other kind, not only 1, calls g with
        // the same configuration.
        switch (this.kind) {
            case 0:
                AudioRendererEventListener audioRendererEventListener = eventDispatcher.b;
                int i = Util.a;
                audioRendererEventListener.i(audioTrackConfig);
                return;
            default:
                AudioRendererEventListener audioRendererEventListener2 = eventDispatcher.b;
                int j = Util.a;
                audioRendererEventListener2.g(audioTrackConfig);
                return;
        }
    }
}
