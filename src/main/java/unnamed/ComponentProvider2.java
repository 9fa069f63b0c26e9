/*
 * A Firebase component Provider whose get result is chosen by an index fixed at construction, so
 * one class serves eight different components. Each component is produced only when get is called.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;

public final class ComponentProvider2 implements Provider {
    public final int providerIndex;

    public ComponentProvider2(int providerIndex) {
        this.providerIndex = providerIndex;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        // Index 0 gives an immutable empty set, 1 to 4 call ExecutorsRegistrar and 5 to 6 call
        // FirebaseMessaging. Every other index, including negative values or values above 7, falls
        // to RemoteConfigComponent.a.
        switch (this.providerIndex) {
            case 0:
                return Collections.EMPTY_SET;
            case 1:
                return ExecutorsRegistrar.f();
            case 2:
                return ExecutorsRegistrar.c();
            case 3:
                return ExecutorsRegistrar.h();
            case 4:
                return ExecutorsRegistrar.b();
            case 5:
                return FirebaseMessaging.l();
            case 6:
                return FirebaseMessaging.f();
            default:
                return RemoteConfigComponent.a();
        }
    }
}
