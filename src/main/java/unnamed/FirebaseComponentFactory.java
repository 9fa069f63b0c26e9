/*
 * Firebase ComponentFactory whose create call forwards the container and the stored registrar
 * object to one of four static factory helpers, chosen by mode.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class FirebaseComponentFactory implements ComponentFactory {
    public final int mode;
    /**
     * Modes 0 to 2 cast this to Qualified and any other mode to CrashlyticsRegistrar, so the
     * object given to the constructor must match its mode.
     */
    public final Object registrar;

    public FirebaseComponentFactory(Object registrar, int mode) {
        this.mode = mode;
        this.registrar = registrar;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (this.mode) {
            case 0:  return DefaultHeartBeatController.c((Qualified) this.registrar, container);
            case 1:  return FirebaseMessagingRegistrar.a((Qualified) this.registrar, container);
            case 2:  return RemoteConfigRegistrar.a((Qualified) this.registrar, container);
            default: return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.registrar, container);
        }
    }
}
