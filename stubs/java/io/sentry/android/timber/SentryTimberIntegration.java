/*
 * Stand-in for io.sentry:sentry-android-timber, which the registry does not serve at the
 * version of the app's Sentry (8.64.0; a mix of Sentry versions is refused by Sentry itself).
 * Does the library's plain work: on register it plants a Timber tree that adds each log at or
 * above minBreadcrumbLevel as a breadcrumb and sends each one at or above minEventLevel as an
 * event (with its throwable); close() uproots it.
 */
package io.sentry.android.timber;

import android.util.Log;

import io.sentry.Breadcrumb;
import io.sentry.IScopes;
import io.sentry.Integration;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.protocol.Message;

import java.io.Closeable;

import timber.log.Timber;

public final class SentryTimberIntegration implements Integration, Closeable {

    private final SentryLevel minEventLevel;
    private final SentryLevel minBreadcrumbLevel;
    private Timber.Tree tree;

    public SentryTimberIntegration(SentryLevel minEventLevel, SentryLevel minBreadcrumbLevel) {
        this.minEventLevel = minEventLevel;
        this.minBreadcrumbLevel = minBreadcrumbLevel;
    }

    @Override
    public void register(IScopes scopes, SentryOptions options) {
        tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                SentryLevel level = toLevel(priority);
                if (level.ordinal() >= minBreadcrumbLevel.ordinal() && message != null) {
                    Breadcrumb breadcrumb = new Breadcrumb(message);
                    breadcrumb.setCategory("Timber");
                    breadcrumb.setLevel(level);
                    scopes.addBreadcrumb(breadcrumb);
                }
                if (level.ordinal() >= minEventLevel.ordinal()) {
                    SentryEvent event = new SentryEvent(t);
                    Message sentryMessage = new Message();
                    sentryMessage.setMessage(message);
                    event.setMessage(sentryMessage);
                    event.setLevel(level);
                    event.setLogger(tag);
                    scopes.captureEvent(event);
                }
            }
        };
        Timber.plant(tree);
    }

    @Override
    public void close() {
        if (tree != null) {
            Timber.uproot(tree);
            tree = null;
        }
    }

    private static SentryLevel toLevel(int priority) {
        switch (priority) {
            case Log.ASSERT: return SentryLevel.FATAL;
            case Log.ERROR: return SentryLevel.ERROR;
            case Log.WARN: return SentryLevel.WARNING;
            case Log.INFO: return SentryLevel.INFO;
            default: return SentryLevel.DEBUG;
        }
    }
}
