/*
 * Uncaught-exception handler with two uses chosen by the constructor's mode. Mode 0 wraps a
 * previously installed handler, logging the crash through SentryUtils and then passing it on. Any
 * other mode treats the target as a Sentry ILogger and records the throwable as an error during
 * frame measurements.
 */
package unnamed;

import com.pridalin.android.util.SentryUtils;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
	// 0: report the crash and delegate to the previous handler, otherwise log to Sentry
	public final int mode;
	private final Object target;

	public CrashReportingHandler(Object obj, int i) {
		this.mode = i;
		this.target = obj;
	}

	@Override // java.lang.Thread.UncaughtExceptionHandler
	public final void uncaughtException(Thread thread, Throwable th) {
		switch (this.mode) {
			case 0:
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) this.target;
                SentryUtils.log(7, "crash", null, th, null);
                // With no previous handler, the process exits with status 1 after logging, so the
                // crash still ends the app.
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(thread, th);
                } else {
                    System.exit(1);
                }
				return;
			default:
				((ILogger) this.target).log(SentryLevel.ERROR, "Error during frames measurements.", th);
				return;
		}
	}
}
