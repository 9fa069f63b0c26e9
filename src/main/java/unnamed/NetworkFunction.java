/*
 * Guava Function over a captured Network: kinds 0 and 1 return the given edge's endpoint pair,
 * kind 2 calls ImmutableNetwork.i and any other kind ImmutableNetwork.j, each with the network and
 * the input.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.Network;

public final class NetworkFunction implements Function {
    public final Network network;
    public final int kind;

    public NetworkFunction(final Network network, final int kind) {
        this.kind = kind;
        this.network = network;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            default: {
                return ImmutableNetwork.j(this.network, (Object)o);
            }
            case 0: {
                // incidentNodes throws IllegalArgumentException when the edge is not in the
                // network.
                return this.network.incidentNodes((Object)o);
            }
            case 1: {
                return this.network.incidentNodes((Object)o);
            }
            case 2: {
                return ImmutableNetwork.i(this.network, (Object)o);
            }
        }
    }
}
