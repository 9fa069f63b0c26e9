/*
 * Adds the time and byte count of one load to per-session running totals kept by a
 * MediaMetricsListener, when ListenerSet dispatches this event to that listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.HashMap;

public final class MediaMetricsUpdate implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int loadTimeMs;
    public final long bytesLoaded;

    public MediaMetricsUpdate(AnalyticsListener.EventTime eventTime, int loadTimeMs, long bytesLoaded, long bitrateEstimate) {
        this.eventTime = eventTime;
        this.loadTimeMs = loadTimeMs;
        this.bytesLoaded = bytesLoaded;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The listener must be a MediaMetricsListener, or the cast throws.
        MediaMetricsListener listener = (MediaMetricsListener) ((AnalyticsListener) obj);
        HashMap loadTimeMap = listener.h;
        HashMap bytesLoadedMap = listener.i;
        MediaSource.MediaPeriodId mediaPeriodId = this.eventTime.d;
        // Events without a media period id change nothing, since no session id can be looked up
        // for them.
        if (mediaPeriodId != null) {
            String sessionId = listener.c.getSessionForMediaPeriodId(this.eventTime.b, mediaPeriodId);
            Long loadedBytes = (Long) bytesLoadedMap.get(sessionId);
            Long loadTime = (Long) loadTimeMap.get(sessionId);
            // A missing entry counts as 0, so a session at 1000 bytes and 200 ms that receives 500
            // bytes and 30 ms reaches 1500 and 230; the int load time is widened to long before
            // adding.
            bytesLoadedMap.put(sessionId, Long.valueOf((loadedBytes == null ? 0L : loadedBytes.longValue()) + this.bytesLoaded));
            loadTimeMap.put(sessionId, Long.valueOf((loadTime != null ? loadTime.longValue() : 0L) + this.loadTimeMs));
        }
    }
}
