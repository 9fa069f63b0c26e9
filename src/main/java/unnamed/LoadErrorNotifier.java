/*
 * Reports a media load error to one listener at a time, as a Media3 Consumer. Each accept casts
 * its argument to MediaSourceEventListener and calls onLoadError with the dispatcher's window
 * index and media period id plus the load info, media data, error and canceled flag captured at
 * construction. The same instance can be applied to several listeners in turn.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

public final class LoadErrorNotifier implements Consumer {
    public final MediaSourceEventListener.EventDispatcher eventDispatcher;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorNotifier(MediaSourceEventListener.EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.eventDispatcher = eventDispatcher;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    /**
     * windowIndex and mediaPeriodId are read from the dispatcher when accept runs, not when this
     * object is built, so a dispatcher changed in between reports the newer values.
     */
    @Override
    public final void accept(Object obj) {
        ((MediaSourceEventListener) obj).onLoadError(this.eventDispatcher.windowIndex, this.eventDispatcher.mediaPeriodId, this.loadEventInfo, this.mediaLoadData, this.error, this.wasCanceled);
    }
}
