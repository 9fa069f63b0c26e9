/*
 * A Runnable that does one of two things to MainActivity, chosen by kind: kind 0 clears the
 * pending flag, and any other kind passes the activity's current intent to handleIntent again.
 */
package unnamed;

import com.pridalin.android.view.activity.MainActivity;

public final class MainActivityTask implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.activity.pending = false;
                break;
            default:
                MainActivity mainActivity = this.activity;
                // getIntent is read when the task runs, not when it is built, so an intent
                // replaced in between is the one handled.
                mainActivity.handleIntent(mainActivity.getIntent());
                break;
        }
    }
}
