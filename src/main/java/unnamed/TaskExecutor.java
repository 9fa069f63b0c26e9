/*
 * An Executor wrapper whose execute passes the runnable, the wrapped executor and a captured
 * target to one of three static helpers, chosen by a mode fixed at construction.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.MoreExecutors;

import io.opentelemetry.context.Context;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    public final int mode;
    public final Object target;
    public final Executor delegate;

    /**
     * This constructor always sets mode 0 and pairs an OpenTelemetry Context with the executor.
     */
    public TaskExecutor(Context context, Executor executor) {
        this.mode = 0;
        this.target = context;
        this.delegate = executor;
    }

    /**
     * The general constructor: mode 1 expects an AbstractFuture and any other mode expects a Guava
     * Supplier, while mode 0 expects a Context.
     */
    public TaskExecutor(Executor executor, Object obj, int mode) {
        this.mode = mode;
        this.delegate = executor;
        this.target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int i = this.mode;
        Object obj = this.target;
        Executor executor = this.delegate;
        // The target is cast only at this point, so a target that does not match the mode throws
        // ClassCastException when execute runs, not at construction.
        switch (i) {
            case 0:
                Context.d((Context) obj, executor, runnable);
                return;
            case 1:
                MoreExecutors.a(executor, (AbstractFuture) obj, runnable);
                return;
            default:
                MoreExecutors.b(executor, (Supplier) obj, runnable);
                return;
        }
    }
}
