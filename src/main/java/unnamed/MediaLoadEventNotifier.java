/*
 * Consumer that forwards one media load event to listeners. It captures a dispatcher, load info,
 * load data and a retry count, and each accept call passes them through the listener's p method,
 * together with dispatcher fields a and b.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaLoadEventNotifier implements Consumer {
    public final MediaSourceEventListener.EventDispatcher eventDispatcher;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final int retryCount;

    public MediaLoadEventNotifier(MediaSourceEventListener.EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int retryCount) {
        this.eventDispatcher = eventDispatcher;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.retryCount = retryCount;
    }

    /**
     * obj must be a MediaSourceEventListener or the cast throws ClassCastException; every listener
     * receives the same captured values.
     */
    public final void accept(Object obj) {
        MediaSourceEventListener.EventDispatcher eventDispatcher = this.eventDispatcher;
        ((MediaSourceEventListener) obj).p(eventDispatcher.a, eventDispatcher.b, this.loadEventInfo, this.mediaLoadData, this.retryCount);
    }
}
