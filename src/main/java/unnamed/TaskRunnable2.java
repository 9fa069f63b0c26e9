/*
 * Runnable that carries out one of three deferred actions on a stored target, chosen by the kind
 * given at construction. The target's runtime type must match that kind, or the cast in run
 * throws.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

import io.sentry.android.core.internal.modules.AssetsModulesLoader;
import io.sentry.internal.modules.ModulesLoader;
import io.sentry.logger.LoggerBatchProcessor;

public final class TaskRunnable2 implements Runnable
{
    public final int kind;
    public final Object target;
    public TaskRunnable2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void run() {
        final int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0 :
                WorkInitializer.b((WorkInitializer)target);
                return;
            case 1 :
                {
                    final ModulesLoader modulesLoader = (AssetsModulesLoader)target;
                    final int f = AssetsModulesLoader.f;
                    // The lookup runs on whatever thread executes this runnable.
                    modulesLoader.getOrLoadModules();
                    return;
                }
            default :
                {
                    // Any kind other than 0 or 1 takes this branch and expects a
                    // LoggerBatchProcessor target.
                    final LoggerBatchProcessor loggerBatchProcessor = (LoggerBatchProcessor)target;
                    loggerBatchProcessor.d.a(loggerBatchProcessor.a.getShutdownTimeoutMillis());
                    return;
                }
        }
    }
}
