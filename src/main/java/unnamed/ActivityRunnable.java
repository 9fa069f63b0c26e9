/*
 * Runs one of two actions on a captured ComponentActivity when posted as a Runnable: type 0 calls
 * the static ComponentActivity.o with it, and any other type calls invalidateMenu on it.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityRunnable implements Runnable {
    public final int type;
    public final ComponentActivity activity;

    public ActivityRunnable(ComponentActivity componentActivity, int i) {
        this.type = i;
        this.activity = componentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 0:
                ComponentActivity.o(componentActivity);
                return;
            default:
                int i2 = ComponentActivity.a;
                componentActivity.invalidateMenu();
                return;
        }
    }
}
