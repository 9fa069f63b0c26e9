package unnamed;

import android.widget.ProgressBar;

import com.dropbox.core.util.IOUtil;

/**
 * Pairs a progress bar with a long id, both fixed at construction.
 */
public final class ProgressHolder implements IOUtil.ProgressListener {
    public final long id;
    public final ProgressBar progressBar;

    public ProgressHolder(long id, ProgressBar progressBar) {
        this.id = id;
        this.progressBar = progressBar;
    }

    /**
     * Dropbox download progress: id is the file's size in bytes and the bar runs from 0 to 100,
     * so the bytes written so far are shown as a percentage (ProgressBar posts to the UI thread).
     */
    @Override
    public void onProgress(long bytesWritten) {
        if (id > 0) {
            progressBar.setProgress((int) (bytesWritten * 100 / id));
        }
    }
}
