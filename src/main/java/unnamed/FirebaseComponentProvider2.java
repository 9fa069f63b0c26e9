/*
 * Firebase Provider that defers work until get is called. Kind 0 asks ComponentRuntime.a to
 * resolve the stored Component against the stored runtime, and any other kind calls FirebaseApp.b
 * with the app and an Android Context. Nothing is cached here, so each get call runs its delegate
 * again.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class FirebaseComponentProvider2 implements Provider {
    public final int kind;
    public final Object target;
    public final Object argument;

    public FirebaseComponentProvider2(int n, Object target, Object argument) {
        this.kind = n;
        this.target = target;
        this.argument = argument;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        int n = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (n) {
            case 0:
                return ComponentRuntime.a((ComponentRuntime) target, (Component) argument);
            default:
                return FirebaseApp.b((FirebaseApp) target, (Context) argument);
        }
    }
}
