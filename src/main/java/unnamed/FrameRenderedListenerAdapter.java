/*
 * Adapts the platform MediaCodec frame-rendered callback to a MediaCodecAdapter listener.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;

public final class FrameRenderedListenerAdapter implements MediaCodec.OnFrameRenderedListener {
    public final MediaCodecAdapter.OnFrameRenderedListener listener;

    public FrameRenderedListenerAdapter(SynchronousMediaCodecAdapter adapter,
            MediaCodecAdapter.OnFrameRenderedListener listener) {
        this.listener = listener;
    }

    @Override  // android.media.MediaCodec$OnFrameRenderedListener
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        // Only the presentation time in microseconds reaches the listener; the codec and the
        // system render time are dropped.
        listener.a(presentationTimeUs);
    }
}
