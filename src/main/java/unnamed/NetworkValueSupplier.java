/*
 * Guava Supplier that defers work on the stored network object to a static AbstractNetwork helper
 * on each get: variant 0 calls e and any other variant calls g.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class NetworkValueSupplier implements Supplier {
    public final int variant;
    public final Object network;

    public NetworkValueSupplier(Object network, int variant) {
        this.variant = variant;
        this.network = network;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                return AbstractNetwork.e(network);
            default:
                return AbstractNetwork.g(network);
        }
    }
}
