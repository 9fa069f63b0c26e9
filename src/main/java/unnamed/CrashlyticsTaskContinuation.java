/*
 * Task continuation that passes the stored Callable and the finished Task to one of four static
 * CrashlyticsWorker helpers, chosen by mode, and returns whatever that helper returns.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class CrashlyticsTaskContinuation implements Continuation {
    public final int mode;
    public final Callable callable;

    public CrashlyticsTaskContinuation(Callable callable, int mode) {
        this.mode = mode;
        this.callable = callable;
    }

    @Override
    public final Object then(Task task) {
        // Modes 0, 1 and 2 are fixed; any other value uses f.
        switch (this.mode) {
            case 0:  return CrashlyticsWorker.b(this.callable, task);
            case 1:  return CrashlyticsWorker.g(this.callable, task);
            case 2:  return CrashlyticsWorker.a(this.callable, task);
            default: return CrashlyticsWorker.f(this.callable, task);
        }
    }
}
