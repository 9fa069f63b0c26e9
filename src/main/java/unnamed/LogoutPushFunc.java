/*
 * Runs the push-unregistration steps of logout as Rx functions that pass their input through
 * unchanged. Kind 0 takes a Bundle, starts the registration service with an unregister action and
 * clears every shown notification. Any other kind takes a List and waits on the server-side
 * unregistration. When skipServer is true, both branches only re-emit their input.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.pridalin.android.ApplicationClass;
import com.pridalin.android.service.GCMRegistrationIntentService;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;
import rx.Scheduler;
import rx.internal.util.ScalarSynchronousObservable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public final class LogoutPushFunc implements Func1 {
    public final int kind;
    public final boolean skipServer;
    public final ApplicationClass application;

    public LogoutPushFunc(boolean z, ApplicationClass ac, int i) {
        kind = i;
        skipServer = z;
        application = ac;
    }

    @Override
    public final Object call(Object o) {
        int kind = this.kind;
        Context application = this.application;
        boolean skipServer = this.skipServer;
        switch (kind) {
            case 0: {
                Bundle bundle = (Bundle)o;
                ApplicationClass.Companion companion = ApplicationClass.Companion;
                if(!skipServer) {
                    Intent intent = new Intent(application, GCMRegistrationIntentService.class);
                    intent.putExtra("Action", "action_unregister_token");
                    // startService can throw IllegalStateException, for example when newer Android
                    // versions refuse a background service start. It is only logged, so logout
                    // carries on.
                    try {
                        application.startService(intent);
                    }  catch (IllegalStateException e) {
                        Timber.e(e, "Error when stopping GCM registration service. Used to crash the app");
                    }
                    Context applicationContext = application.getApplicationContext();
                    // Notifications are cleared only on this non-skip path, through the
                    // application context.
                    NotificationManagerCompat.from(applicationContext).cancelAll();
                }
                // Re-emits the same Bundle it received, so later steps in the chain still get it.
                return ScalarSynchronousObservable.create(bundle);
            }
            default: {
                List list = (List)o;
                ApplicationClass.Companion companion = ApplicationClass.Companion;
                Timber.d("Logout: unregister push from server");
                if(!skipServer) {
                    Observable observable = GCMRegistrationIntentService.unregisterFromServer(application);
                    observable.getClass();
                    Scheduler scheduler = Schedulers.computation();
                    // fire the unregistration with a 5 second timeout, and wait for it: the next
                    // step drops the sign-in that the request needs. A failure does not stop logout.
                    observable.timeout(5L, TimeUnit.SECONDS, scheduler).onErrorReturn(error -> null).toBlocking().lastOrDefault(null);
                }
                // The List passes through unchanged whether the request ran, failed or timed out.
                return ScalarSynchronousObservable.create(list);
            }
        }
    }
}
