/*
 * A Guava Function bound to one graph and one node: each apply passes the graph, that node and the
 * input to ImmutableNetwork.h when kind is 0, or to ImmutableValueGraph.f for any other kind.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.ArchetypeGraph;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

public final class GraphAdapterFunction implements Function {
    public final int kind;
    public final ArchetypeGraph graph;
    public final Object node;

    public GraphAdapterFunction(ArchetypeGraph archetypeGraph, Object obj, int i) {
        this.kind = i;
        this.graph = archetypeGraph;
        this.node = obj;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // The stored graph is cast according to kind, so kind 0 needs a Network and any other kind
        // a ValueGraph; a mismatch throws ClassCastException on the first apply, not at
        // construction.
        switch (this.kind) {
            case 0:
                return ImmutableNetwork.h((Network) this.graph, this.node, obj);
            default:
                return ImmutableValueGraph.f((ValueGraph) this.graph, this.node, obj);
        }
    }
}
