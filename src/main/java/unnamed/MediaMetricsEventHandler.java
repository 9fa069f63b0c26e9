/*
 * Listener-set event that writes the stored playback-state int into the field l of a
 * MediaMetricsListener. When that value is 1, it also sets the field v to true before the write.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;

public final class MediaMetricsEventHandler implements ListenerSet.Event {
    public final int updateType;

    public MediaMetricsEventHandler(AnalyticsListener.EventTime eventTime, int playbackState, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
        this.updateType = playbackState;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener listener1 = (AnalyticsListener)listener;
        // Every listener this event reaches must be a MediaMetricsListener, or the cast throws
        // ClassCastException.
        MediaMetricsListener metricsListener = (MediaMetricsListener)listener1;
        int type = this.updateType;
        if (type == 1) {
            metricsListener.v = true;
        }
        // The state is written on every call; only v depends on the value being 1.
        metricsListener.l = type;
    }
}
