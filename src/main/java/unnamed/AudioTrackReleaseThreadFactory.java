package unnamed;

import java.util.concurrent.ThreadFactory;

public final class AudioTrackReleaseThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // Every thread gets the same fixed name.
        return new Thread(runnable, "ExoPlayer:AudioTrackReleaseThread");
    }
}
