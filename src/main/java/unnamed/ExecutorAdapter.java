/*
 * Runs tasks in one of three ways chosen by an integer mode. Mode 0 hands them to
 * ArchTaskExecutor's disk IO, mode 1 runs them on the calling thread, and any other mode drops
 * them.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final int mode;

    public ExecutorAdapter(int i) {
        this.mode = i;
    }

    private final void ignore(Runnable runnable) {}

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                return;
            case 1:
                runnable.run();
                return;
            // For any other mode the runnable is silently discarded and never runs.
            default:
                return;
        }
    }
}
