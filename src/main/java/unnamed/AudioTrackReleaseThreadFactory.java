package unnamed;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class AudioTrackReleaseThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // Util.a is unused. Every thread gets the same fixed name.
        int i = Util.SDK_INT;
        return new Thread(runnable, "ExoPlayer:AudioTrackReleaseThread");
    }
}
