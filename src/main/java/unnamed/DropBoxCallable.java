/*
 * Callable that returns the result of the activity's Dropbox manager init call. Every variant
 * value runs that same call, so the variant does not change what is returned.
 */
package unnamed;

import com.pridalin.android.view.activity.DropBoxActivity;

import java.util.concurrent.Callable;

public final class DropBoxCallable implements Callable {
    public final int variant;
    public final DropBoxActivity activity;

    public DropBoxCallable(DropBoxActivity dropBoxActivity, int n) {
        this.variant = n;
        this.activity = dropBoxActivity;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            default: {
                // The manager is read from the activity when call runs, not at construction, so a
                // manager replaced in between is the one initialised.
                return this.activity.dropboxManager.init();
            }
            case 1: {
                return this.activity.dropboxManager.init();
            }
            case 0: 
        }
        return this.activity.dropboxManager.init();
    }
}
