/*
 * Binds a fixed childId to a composite source, so each callback received through a is forwarded to
 * compositeSource.v with that id first, followed by the reporting source and its timeline
 * unchanged.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.CompositeMediaSource;
import androidx.media3.exoplayer.source.MediaSource;

public final class MediaSourceCallerAdapter implements MediaSource.MediaSourceCaller {
    public final CompositeMediaSource compositeSource;
    public final Object childId;

    public MediaSourceCallerAdapter(CompositeMediaSource compositeMediaSource, Object childId) {
        this.compositeSource = compositeMediaSource;
        this.childId = childId;
    }

    @Override
    public void a(BaseMediaSource baseMediaSource, Timeline timeline) {
        this.compositeSource.v(this.childId, baseMediaSource, timeline);
    }
}
