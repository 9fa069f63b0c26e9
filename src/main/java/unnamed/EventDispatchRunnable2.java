/*
 * Defers one of two notifications as a Runnable. In mode 0 it is a media3 video-renderer listener
 * call carrying a time and an object; in mode 1 it is a Sentry breadcrumb for the current device
 * orientation. Each constructor fixes the mode, and run() reads the shared target, time and
 * argument fields according to it.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import io.sentry.Breadcrumb;
import io.sentry.Hint;
import io.sentry.SentryLevel;
import io.sentry.android.core.AppComponentsBreadcrumbsIntegration;
import io.sentry.protocol.Device;

import java.util.Locale;

public final class EventDispatchRunnable2 implements Runnable {
    public final int mode;
    public final Object target;
    public final long time;
    public final Object argument;

    public EventDispatchRunnable2(AppComponentsBreadcrumbsIntegration appComponentsBreadcrumbsIntegration, long j, Configuration configuration) {
        this.mode = 1;
        this.target = appComponentsBreadcrumbsIntegration;
        this.time = j;
        this.argument = configuration;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Object obj = this.argument;
        long j = this.time;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Mode 0 calls q on the listener held in the dispatcher's field b, passing the
                // stored time and object.
                VideoRendererEventListener listener = ((VideoRendererEventListener.EventDispatcher) obj2).b;
                int sdkInt = Util.a;
                listener.q(j, obj);
                return;
            default:
                AppComponentsBreadcrumbsIntegration appComponentsBreadcrumbsIntegration = (AppComponentsBreadcrumbsIntegration) obj2;
                Configuration configuration = (Configuration) obj;
                // When the integration's b is null, no breadcrumb is made.
                if (appComponentsBreadcrumbsIntegration.b != null) {
                    Device.DeviceOrientation deviceOrientation = null;
                    // The orientation is read from the current resources of a, not from the
                    // Configuration passed in, which only goes into the Hint. 1 maps to portrait,
                    // 2 to landscape, and anything else leaves null.
                    int orientation = appComponentsBreadcrumbsIntegration.a.getResources().getConfiguration().orientation;
                    if (orientation != 1) {
                        if (orientation == 2) {
                            deviceOrientation = Device.DeviceOrientation.LANDSCAPE;
                        }
                    } else {
                        deviceOrientation = Device.DeviceOrientation.PORTRAIT;
                    }
                    // A null orientation is recorded as "undefined". Otherwise the enum name is
                    // lower-cased with Locale.ROOT, e.g. "landscape", so the text does not depend
                    // on the device locale.
                    String lowerCase = deviceOrientation != null ? deviceOrientation.name().toLowerCase(Locale.ROOT) : "undefined";
                    Breadcrumb breadcrumb = new Breadcrumb(j);
                    breadcrumb.e = "navigation";
                    breadcrumb.g = "device.orientation";
                    breadcrumb.b(lowerCase, "position");
                    breadcrumb.j = SentryLevel.INFO;
                    Hint hint = new Hint();
                    hint.c(configuration, "android:configuration");
                    appComponentsBreadcrumbsIntegration.b.g(breadcrumb, hint);
                    return;
                }
                return;
        }
    }

    public EventDispatchRunnable2(VideoRendererEventListener.EventDispatcher eventDispatcher, Object obj, long j) {
        this.mode = 0;
        this.target = eventDispatcher;
        this.argument = obj;
        this.time = j;
    }
}
