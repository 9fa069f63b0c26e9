/*
 * Supplies objects held by an Injector on demand, with the kind chosen at construction deciding
 * which one get returns. Kind 3 returns a field directly, kind 1 builds its value lazily, and the
 * rest call through to the injector.
 */
package unnamed;

import io.intercom.android.sdk.Injector;
import io.intercom.android.sdk.Provider;
import io.intercom.android.sdk.api.UserUpdater;

public final /* synthetic */ class InjectorProvider implements Provider {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Injector injector;

    public /* synthetic */ InjectorProvider(Injector injector, int i) {
        this.kind = i;
        this.injector = injector;
    }

    @Override // io.intercom.android.sdk.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.injector.j.f();
            case 1:
                Injector injector = this.injector;
                UserUpdater userUpdater;
                // Locking on the injector keeps two calls on this path from both creating a
                // UserUpdater; the first call stores it in the injector, and later calls return
                // that same instance.
                synchronized (injector) {
                    if (injector.q == null) {
                        injector.q = new UserUpdater(injector.A, injector.i(), injector.b());
                    }
                    userUpdater = injector.q;
                }
                return userUpdater;
            case 2:
                return this.injector.j.b();
            case 3:
                return this.injector.b;
            default:
                return this.injector.g();
        }
    }
}
