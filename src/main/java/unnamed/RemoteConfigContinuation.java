/*
 * Lets FirebaseRemoteConfig run as a Tasks callback. As a Continuation it passes the finished Task
 * to the static b, and as a SuccessContinuation it passes the success result, cast to Void, to h.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

// Task continuation delegating to FirebaseRemoteConfig.
public final class RemoteConfigContinuation implements Continuation, SuccessContinuation {
    public final FirebaseRemoteConfig config;

    public RemoteConfigContinuation(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Object then(Task task) {
        return FirebaseRemoteConfig.b(config, task);
    }

    @Override
    public Task then(Object arg) {
        // A result that is not null and not a Void fails this cast with ClassCastException.
        return FirebaseRemoteConfig.h(config, (Void) arg);
    }
}
