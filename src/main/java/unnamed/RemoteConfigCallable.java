/*
 * Callable for FirebaseRemoteConfig work. Mode 0 returns FirebaseRemoteConfig.j applied to the
 * stored config, and any other mode returns the config's getInfo result.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final int mode;
    public final FirebaseRemoteConfig config;

    public RemoteConfigCallable(FirebaseRemoteConfig config, int mode) {
        this.mode = mode;
        this.config = config;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:  return FirebaseRemoteConfig.j(this.config);
            default: return this.config.getInfo();
        }
    }
}
