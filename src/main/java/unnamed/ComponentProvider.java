/*
 * A Firebase Provider that, on every get call, passes the stored ComponentRegistrar to one of two
 * ComponentRuntime static calls chosen by kind and returns that call's result without caching it.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    public final int kind;
    public final ComponentRegistrar registrar;

    public ComponentProvider(ComponentRegistrar componentRegistrar, int i) {
        this.kind = i;
        this.registrar = componentRegistrar;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        int i = this.kind;
        ComponentRegistrar componentRegistrar = this.registrar;
        // Kind 0 selects ComponentRuntime.c, and every other value, negative ones included, falls
        // to the default and uses ComponentRuntime.Builder.a.
        switch (i) {
            case 0:
                return ComponentRuntime.c(componentRegistrar);
            default:
                return ComponentRuntime.Builder.a(componentRegistrar);
        }
    }
}
