/*
 * One object implements two single-method Google interfaces, and two constructors fill the same
 * four fields for different uses. The string-and-session constructor serves handle, which passes
 * those values and the given Provider to CrashlyticsNativeComponentDeferredProxy.a. The uploader
 * constructor serves execute, which passes its values to Uploader.b. Calling the method that does
 * not match the constructor used fails in the casts with ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class DeferredSessionHandler implements Deferred.DeferredHandler, SynchronizationGuard.CriticalSection {
    public final Object first;
    public final Object second;
    public final Object third;
    public final long time;

    /**
     * Parameter order differs from field order: time is the third parameter here, while the
     * fourth, the session data, is stored in third.
     */
    public DeferredSessionHandler(String first, String second, long time, StaticSessionData third) {
        this.first = first;
        this.second = second;
        this.time = time;
        this.third = third;
    }

    public DeferredSessionHandler(Uploader first, Iterable second, TransportContext third, long time) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.time = time;
    }

    @Override
    public void handle(Provider provider) {
        // The Provider comes from the caller at handle time and is not kept on the object.
        CrashlyticsNativeComponentDeferredProxy.a((String)this.first, (String)this.second, this.time, (StaticSessionData)this.third, provider);
    }

    @Override
    public Object execute() {
        return Uploader.b((Uploader)this.first, (Iterable)this.second, (TransportContext)this.third, this.time);
    }
}
