/*
 * Guava function that applies one of four lookups to its argument, chosen by kind: an edge value
 * in a value graph, string escaping, an entry transformation, or a multimap lookup. The target and
 * the argument must have the types each kind casts to.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.escape.Escaper;
import com.google.common.graph.AbstractValueGraph;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.ValueGraph;

import java.util.Map;

public final class TaggedFunction implements Function {
    public final int kind;
    public final Object target;

    public TaggedFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object p0) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return AbstractValueGraph.e((ValueGraph) target, (EndpointPair) p0);
            case 1:
                // The argument must be a String.
                return ((Escaper) target).escape((String) p0);
            case 2:
                return Maps.d((Maps.EntryTransformer) target, (Map.Entry) p0);
            default:
                // A multimap's get returns a collection for any key, empty when the key is absent,
                // so this kind never yields null.
                return ((Multimap) target).get(p0);
        }
    }
}
