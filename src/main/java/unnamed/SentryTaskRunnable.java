/*
 * Packs many small Sentry and WorkManager background tasks into one Runnable. The variant picks
 * the task, receiver is the object it acts on, and argument is its input, both cast to the types
 * that task expects. The tasks cover future cancellation, handing a tracer to a performance
 * collector, installing a shutdown hook, sending an envelope to Spotlight, and fetching the
 * Choreographer. They also mirror breadcrumbs, users and traces into NativeScope, run replay
 * tasks, and persist scope values to named files. Several tasks catch and log their own failures
 * instead of letting them reach the executing thread.
 */
package unnamed;

import android.view.Choreographer;

import androidx.work.impl.WorkerWrapper;

import com.google.common.util.concurrent.ListenableFuture;

import io.sentry.Breadcrumb;
import io.sentry.DateUtils;
import io.sentry.DefaultCompositePerformanceCollector;
import io.sentry.ILogger;
import io.sentry.ISentryExecutorService;
import io.sentry.Scopes;
import io.sentry.SentryEnvelope;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.SentryTracer;
import io.sentry.ShutdownHookIntegration;
import io.sentry.SpanContext;
import io.sentry.SpotlightIntegration;
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector;
import io.sentry.android.ndk.NdkScopeObserver;
import io.sentry.android.replay.capture.BufferCaptureStrategy;
import io.sentry.cache.PersistingScopeObserver;
import io.sentry.cache.tape.ObjectQueue;
import io.sentry.ndk.NativeScope;
import io.sentry.protocol.Contexts;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.User;
import io.sentry.util.FileUtils;
import io.sentry.util.IntegrationUtils;
import io.sentry.util.Platform;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.zip.GZIPOutputStream;

public final class SentryTaskRunnable implements Runnable {
    public final int variant;
    /**
     * Typed only by the selected variant; a receiver or argument of the wrong type fails with
     * ClassCastException when run executes, not at construction.
     */
    public final Object receiver;
    public final Object argument;

    public SentryTaskRunnable(int variant, Object receiver, Object argument) {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.variant) {
            // Propagates cancellation: when workerWrapper.x.isCancelled() is true, the argument
            // future is cancelled with interruption allowed; otherwise the task does nothing.
            case 0:
                WorkerWrapper workerWrapper = (WorkerWrapper) receiver;
                Future future = (ListenableFuture) argument;
                if (workerWrapper.x.isCancelled()) {
                    future.cancel(true);
                    return;
                }
                return;
            case 1:
                DefaultCompositePerformanceCollector defaultCompositePerformanceCollector = (DefaultCompositePerformanceCollector) receiver;
                defaultCompositePerformanceCollector.e((SentryTracer) argument);
                return;
            // The timeout handed to the executor service's a comes from getShutdownTimeoutMillis
            // on the object returned by the Scopes' i(), so the value is read when the task runs.
            case 2:
                ((ISentryExecutorService) argument).a(((Scopes) receiver).i().getShutdownTimeoutMillis());
                return;
            case 3:
                // Passes field b to addShutdownHook on field a, logs at DEBUG through the
                // argument's logger, and hands the name "ShutdownHook" to IntegrationUtils.a.
                ShutdownHookIntegration shutdownHookIntegration = (ShutdownHookIntegration) receiver;
                shutdownHookIntegration.a.addShutdownHook(shutdownHookIntegration.b);
                ((SentryOptions) argument).getLogger().log(SentryLevel.DEBUG, "ShutdownHookIntegration installed.");
                IntegrationUtils.a("ShutdownHook");
                return;
            case 4:
                // Sends one envelope to Spotlight: picks an endpoint, opens a connection through
                // SpotlightIntegration.A, and serializes the envelope gzip-compressed into the
                // connection's output stream.
                SpotlightIntegration spotlightIntegration = (SpotlightIntegration) receiver;
                SentryEnvelope sentryEnvelope = (SentryEnvelope) argument;
                try {
                    SentryOptions sentryOptions = spotlightIntegration.a;
                    // Missing options become an exception that the outer catch logs, so no
                    // connection is attempted.
                    if (sentryOptions == null) {
                        throw new IllegalArgumentException("SentryOptions are required to send envelopes.");
                    }
                    String url;
                    // A configured connection URL takes precedence; only when it is null does
                    // Platform.a choose between the two built-in endpoints.
                    if (sentryOptions.getSpotlightConnectionUrl() != null) {
                        url = spotlightIntegration.a.getSpotlightConnectionUrl();
                    } else if (Platform.a) {
                        url = "http://10.0.2.2:8969/stream";
                    } else {
                        url = "http://localhost:8969/stream";
                    }
                    HttpURLConnection connection = SpotlightIntegration.A(url);
                    // Try-with-resources closes in reverse order, so the gzip stream is closed
                    // first, finishing its output, before the connection's own stream.
                    try (OutputStream outputStream = connection.getOutputStream();
                            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                        spotlightIntegration.a.getSerializer().serialize(sentryEnvelope, gzipOutputStream);
                    } catch (Throwable throwable) {
                        spotlightIntegration.b.log(SentryLevel.ERROR, "An exception occurred while submitting the envelope to the Sentry server.", throwable);
                    } finally {
                        // Runs even after a serialization failure: it reads the response code for
                        // the DEBUG log and then passes the connection to SpotlightIntegration.n.
                        // An IOException from getResponseCode here escapes to the outer catch.
                        Object[] args = new Object[1];
                        args[0] = Integer.valueOf(connection.getResponseCode());
                        spotlightIntegration.b.log(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", args);
                        SpotlightIntegration.n(connection);
                    }
                } catch (Exception e) {
                    // Logs at ERROR any exception from the options check, connection setup or the
                    // finally block instead of propagating it to the executor.
                    spotlightIntegration.b.log(SentryLevel.ERROR, "An exception occurred while creating the connection to spotlight.", e);
                }
                return;
            case 5:
                // Choreographer.getInstance needs a thread with a Looper; on any other thread it
                // throws, the error is logged, and field k keeps its previous value.
                SentryFrameMetricsCollector sentryFrameMetricsCollector = (SentryFrameMetricsCollector) receiver;
                ILogger iLogger = (ILogger) argument;
                try {
                    sentryFrameMetricsCollector.k = Choreographer.getInstance();
                    return;
                } catch (Throwable choreographerError) {
                    iLogger.log(SentryLevel.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", choreographerError);
                    return;
                }
            case 6:
                // Copies one breadcrumb into NativeScope. The level name is lower-cased with
                // Locale.ROOT, so ERROR becomes "error", and the timestamp is turned into a string
                // by DateUtils.e.
                NdkScopeObserver ndkScopeObserver = (NdkScopeObserver) receiver;
                Breadcrumb breadcrumb = (Breadcrumb) argument;
                SentryOptions observerOptions = ndkScopeObserver.a;
                SentryLevel sentryLevel = breadcrumb.j;
                String serializedData = null;
                String level;
                // A breadcrumb without a level passes null to the native call rather than a
                // string.
                if (sentryLevel != null) {
                    level = sentryLevel.name().toLowerCase(Locale.ROOT);
                } else {
                    level = null;
                }
                String timestamp = DateUtils.e(breadcrumb.a());
                try {
                    ConcurrentHashMap concurrentHashMap = breadcrumb.f;
                    // An empty map leaves serializedData null, and a serialization error is logged
                    // and also leaves it null, so the breadcrumb is still sent without data.
                    if (!concurrentHashMap.isEmpty()) {
                        serializedData = observerOptions.getSerializer().serialize(concurrentHashMap);
                    }
                } catch (Throwable serializeError) {
                    observerOptions.getLogger().log(SentryLevel.ERROR, serializeError, "Breadcrumb data is not serializable.");
                }
                // The native method is static; dereferencing b first makes a null NativeScope fail
                // here with NullPointerException.
                ndkScopeObserver.b.getClass();
                NativeScope.nativeAddBreadcrumb(level, breadcrumb.d, breadcrumb.g, breadcrumb.e, timestamp, serializedData);
                return;
            case 7:
                NativeScope nativeScope = ((NdkScopeObserver) receiver).b;
                User user = (User) argument;
                nativeScope.getClass();
                // User fields go to nativeSetUser in the order b, a, d, c; that argument order is
                // what this call relies on.
                NativeScope.nativeSetUser(user.b, user.a, user.d, user.c);
                return;
            case 8:
                NdkScopeObserver traceObserver = (NdkScopeObserver) receiver;
                SpanContext spanContext = (SpanContext) argument;
                // Both ids are turned into strings before the native call, so nativeSetTrace only
                // ever receives String values.
                String traceId = spanContext.a.toString();
                String spanId = spanContext.b.toString();
                traceObserver.b.getClass();
                NativeScope.nativeSetTrace(traceId, spanId);
                return;
            case 9:
                int strategyConstant = BufferCaptureStrategy.w;
                // Passes the receiver File to FileUtils.a, and only after that returns does l(-1)
                // run on the capture strategy.
                FileUtils.a((File) receiver);
                ((BufferCaptureStrategy) argument).l(-1);
                return;
            case 10:
                // Cases 10 and 11 run the same receiver type and differ only in the task name put
                // in the error log, so a failure can be traced to replay finalization or to window
                // capture.
                SentryOptions replayOptions = (SentryOptions) argument;
                try {
                    ((io.sentry.android.replay.b) receiver).run();
                    return;
                } catch (Throwable replayError) {
                    replayOptions.getLogger().log(SentryLevel.ERROR, "Failed to execute task ".concat("ReplayIntegration.finalize_previous_replay"), replayError);
                    return;
                }
            case 11:
                SentryOptions recorderOptions = (SentryOptions) argument;
                try {
                    ((io.sentry.android.replay.b) receiver).run();
                    return;
                } catch (Throwable captureError) {
                    recorderOptions.getLogger().log(SentryLevel.ERROR, "Failed to execute task ".concat("WindowRecorder.capture"), captureError);
                    return;
                }
            case 12:
                ((PersistingScopeObserver) receiver).f((User) argument, "user.json");
                return;
            case 13:
                PersistingScopeObserver persistingScopeObserver = (PersistingScopeObserver) receiver;
                Breadcrumb queuedBreadcrumb = (Breadcrumb) argument;
                Charset breadcrumbCharset = PersistingScopeObserver.c;
                try {
                    ((ObjectQueue) persistingScopeObserver.b.a()).G(queuedBreadcrumb);
                    return;
                } catch (IOException queueError) {
                    persistingScopeObserver.a.getLogger().log(SentryLevel.ERROR, "Failed to add breadcrumb to file queue", queueError);
                    return;
                }
            case 14:
                ((PersistingScopeObserver) receiver).f((Contexts) argument, "contexts.json");
                return;
            case 15:
                ((PersistingScopeObserver) receiver).f((SentryId) argument, "replay.json");
                return;
            case 16:
                PersistingScopeObserver transactionObserver = (PersistingScopeObserver) receiver;
                String transaction = (String) argument;
                Charset transactionCharset = PersistingScopeObserver.c;
                // A null transaction goes to a with the file name instead of to f, so f never
                // receives null.
                if (transaction == null) {
                    transactionObserver.a("transaction.json");
                    return;
                } else {
                    transactionObserver.f(transaction, "transaction.json");
                    return;
                }
            default:
                // Runs an arbitrary serialization task and catches every Throwable, so a failing
                // task is logged and never reaches the executor thread.
                PersistingScopeObserver taskObserver = (PersistingScopeObserver) receiver;
                Runnable runnable = (Runnable) argument;
                Charset taskCharset = PersistingScopeObserver.c;
                try {
                    runnable.run();
                    return;
                } catch (Throwable taskError) {
                    taskObserver.a.getLogger().log(SentryLevel.ERROR, "Serialization task failed", taskError);
                    return;
                }
        }
    }
}
