/*
 * Adapts one AnalyticsDeferredProxy to three Firebase Crashlytics callback interfaces. The
 * deferred-provider handler, the analytics event logger and the breadcrumb source each pass their
 * argument, with the stored proxy, to a different static method of AnalyticsDeferredProxy. The
 * class holds nothing but that proxy and adds no checks or ordering of its own.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class AnalyticsForwarder implements BreadcrumbSource, AnalyticsEventLogger, Deferred.DeferredHandler {

    public final AnalyticsDeferredProxy proxy;

    public AnalyticsForwarder(AnalyticsDeferredProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void handle(Provider provider) {
        AnalyticsDeferredProxy.a(proxy, provider);
    }

    @Override
    public void logEvent(String eventName, Bundle params) {
        AnalyticsDeferredProxy.b(proxy, eventName, params);
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        AnalyticsDeferredProxy.c(proxy, handler);
    }
}
