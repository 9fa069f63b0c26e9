/*
 * Delivers one media load event to a MediaSourceEventListener that is passed to accept. It uses
 * the dispatcher's a and b fields plus the load info and media data captured at construction. The
 * variant picks the listener method: 0 calls z and any other value calls u. The captured values
 * are fixed, so each accept call delivers the same event to whichever listener it receives.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaLoadEventConsumer implements Consumer {
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final int variant;

    public MediaLoadEventConsumer(MediaSourceEventListener.EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.variant = i;
        this.dispatcher = eventDispatcher;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        int i = this.variant;
        MediaLoadData mediaLoadData = this.mediaLoadData;
        LoadEventInfo loadEventInfo = this.loadEventInfo;
        MediaSourceEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        // The argument must be a MediaSourceEventListener; any other object fails the cast before
        // either call is made.
        MediaSourceEventListener listener = (MediaSourceEventListener) obj;
        switch (i) {
            case 0:
                listener.z(eventDispatcher.a, eventDispatcher.b, loadEventInfo, mediaLoadData);
                break;
            default:
                listener.u(eventDispatcher.a, eventDispatcher.b, loadEventInfo, mediaLoadData);
                break;
        }
    }
}
