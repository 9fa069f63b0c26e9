/*
 * An rx Action0 that clears a MediaManager's downloading flag and then asks the manager to process
 * its queue.
 */
package unnamed;

import com.pridalin.android.controller.MediaManager;

import rx.functions.Action0;

public final class MediaManagerReset implements Action0 {
    public final int variant;
    public final MediaManager manager;

    public MediaManagerReset(MediaManager manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    @Override
    public final void call() {
        switch (this.variant) {
            case 0:
                // The flag is reset first, so processQueue runs with downloading already false.
                // Both variants do exactly this.
                this.manager.downloading = false;
                this.manager.processQueue();
                return;
            default:
                this.manager.downloading = false;
                this.manager.processQueue();
                return;
        }
    }
}
