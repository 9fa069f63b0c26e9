/*
 * Adapts several kinds of target to the Executor interface, with variant fixing at construction
 * how each task is handed on. Variants 0 to 3 forward the runnable to the target: an
 * AbstractExecutionThreadService, an AbstractIdleService, an Executor passed along to Context.a,
 * or a HandlerWrapper. Any other value posts it on a Choreographer as a frame callback wrapped in
 * FrameCallbackRunner.
 */
package unnamed;

import android.view.Choreographer;

import androidx.media3.common.util.HandlerWrapper;

import com.google.common.util.concurrent.AbstractExecutionThreadService;
import com.google.common.util.concurrent.AbstractIdleService;

import io.opentelemetry.context.Context;

import java.util.concurrent.Executor;

public final class DelegatingExecutor implements Executor {
    /**
     * The runtime type must match variant, because execute casts without checking; a mismatch
     * throws ClassCastException on the first task.
     */
    public final Object target;
    public final int variant;

    public DelegatingExecutor(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.variant) {
            case 0:
                AbstractExecutionThreadService.a((AbstractExecutionThreadService) this.target, runnable);
                return;
            case 1:
                AbstractIdleService.a((AbstractIdleService) this.target, runnable);
                return;
            case 2:
                Context.a(runnable, (Executor) this.target);
                return;
            case 3:
                HandlerWrapper handlerWrapper = (HandlerWrapper) this.target;
                handlerWrapper.g(runnable);
                return;
            default:
                // Any variant above 3, or a negative one, lands here. The task is then queued as a
                // frame callback rather than called directly.
                Choreographer choreographer = (Choreographer) this.target;
                choreographer.postFrameCallback(new FrameCallbackRunner(runnable, 1));
                return;
        }
    }
}
