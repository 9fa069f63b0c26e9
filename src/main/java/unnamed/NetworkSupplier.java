/*
 * Produces a value from an AbstractNetwork on demand, with the type choosing which static
 * AbstractNetwork helper receives the stored owner and key. Nothing is cached, so each get call
 * computes again.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class NetworkSupplier implements Supplier {
    public final int type;
    public final Object owner;
    public final Object key;

    public NetworkSupplier(final AbstractNetwork owner, final Object key, final int type) {
        this.type = type;
        this.owner = owner;
        this.key = key;
    }

    public NetworkSupplier(final Object key, final Object owner) {
        this.type = 2;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            default: {
                // Reached for type 2 from the second constructor; here key goes first and owner is
                // passed without a cast.
                return AbstractNetwork.d(this.key, this.owner);
            }
            case 0: {
                return AbstractNetwork.b((AbstractNetwork) this.owner, this.key);
            }
            case 1: {
                return AbstractNetwork.c((AbstractNetwork) this.owner, this.key);
            }
        }
    }
}
