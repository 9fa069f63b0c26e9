/*
 * Runs one of two Toolbar calls as a Runnable: mode 0 collapses the expanded action view, and any
 * other mode invalidates the menu.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarActionRunnable implements Runnable {
    public final int mode;
    public final Toolbar toolbar;

    public ToolbarActionRunnable(Toolbar toolbar, int mode) {
        this.mode = mode;
        this.toolbar = toolbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                Toolbar toolbar = this.toolbar;
                toolbar.collapseActionView();
                return;
            default:
                Toolbar toolbar2 = this.toolbar;
                toolbar2.invalidateMenu();
                return;
        }
    }
}
