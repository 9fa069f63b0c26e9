package unnamed;

import android.widget.ProgressBar;

/**
 * Pairs a progress bar with a long id, both fixed at construction.
 */
public final class ProgressHolder {
    public final long id;
    public final ProgressBar progressBar;

    public ProgressHolder(long id, ProgressBar progressBar) {
        this.id = id;
        this.progressBar = progressBar;
    }
}
