/*
 * Reacts to a work item finishing by building a BackgroundTask from the captured worker list,
 * configuration and database plus the finished item's generational id. It submits that task to the
 * captured executor rather than running it inside the callback.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.List;
import java.util.concurrent.Executor;

/** Listener that runs a background task on the executor once a work item has executed. */
public final class WorkExecutionListener implements ExecutionListener {
    /**
     * Declared as a plain Executor, though the constructor accepts only a SerialExecutorImpl.
     */
    public final Executor executor;
    public final List workers;
    public final Configuration configuration;
    public final WorkDatabase database;

    public WorkExecutionListener(SerialExecutorImpl executor, List workers, Configuration configuration, WorkDatabase database) {
        this.executor = executor;
        this.workers = workers;
        this.configuration = configuration;
        this.database = database;
    }

    @Override
    public final void onExecuted(WorkGenerationalId generationalId, boolean needsReschedule) {
        String schedulerLogTag = Schedulers.a;
        // A fresh task is built for each callback, so each finished item gets its own submission
        // carrying its own id.
        BackgroundTask backgroundTask = new BackgroundTask(this.workers, generationalId, this.configuration, this.database, 3);
        this.executor.execute(backgroundTask);
    }
}
