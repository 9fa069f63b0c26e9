/*
 * Runnable that, when run, gives a video decoder's counters to the listener held by a video
 * renderer EventDispatcher. Mode 0 passes the counters to one listener method and any other mode
 * passes them to another; the dispatcher and counters are fixed at construction.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoDecoderEventRunnable implements Runnable {
    public final int mode;
    public final DecoderCounters val$decoderCounters;
    public final VideoRendererEventListener.EventDispatcher this$0;

    public VideoDecoderEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int i) {
        this.mode = i;
        this.this$0 = eventDispatcher;
        this.val$decoderCounters = decoderCounters;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                VideoRendererEventListener.EventDispatcher eventDispatcher = this.this$0;
                DecoderCounters decoderCounters = this.val$decoderCounters;
                int i = Util.a;
                eventDispatcher.b.k(decoderCounters);
                return;
            default:
                VideoRendererEventListener.EventDispatcher eventDispatcher2 = this.this$0;
                DecoderCounters decoderCounters2 = this.val$decoderCounters;
                synchronized (decoderCounters2) {
                }
                int i2 = Util.a;
                // The stored counters object is the one the creator passed in, so the listener
                // sees its values at run time, not the values from when this runnable was made.
                eventDispatcher2.b.x(decoderCounters2);
                return;
        }
    }
}
