/*
 * Supplies a Firebase value on demand. Kind 0 passes the argument as a String to
 * ComponentDiscovery.a, and any other kind passes it as a FirebaseApp to FirebaseInstallations.e.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseComponentProvider implements Provider {
    public final int kind;
    public final Object argument;

    public FirebaseComponentProvider(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.argument;
        // Each get call makes the call again, with no caching here. An argument of the wrong type
        // throws ClassCastException.
        switch (i) {
            case 0:
                return ComponentDiscovery.a((String) obj);
            default:
                return FirebaseInstallations.e((FirebaseApp) obj);
        }
    }
}
