/*
 * Wraps an owner object and an iterable so that each iterator() call asks a helper for a new
 * iterator. Variants 0 to 2 use one of three Traverser helpers, and any other variant uses a
 * Converter helper.
 */
package unnamed;

import com.google.common.base.Converter;
import com.google.common.collect.ImmutableSet;
import com.google.common.graph.Traverser;

import java.util.Iterator;

public final class TraverserIterable implements Iterable {
    public final int variant;
    /**
     * Must be a Traverser for variants 0 to 2 and a Converter otherwise, or iterator() fails at
     * the cast.
     */
    public final Object owner;
    public final Iterable items;

    public TraverserIterable(Iterable items, int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Iterator iterator() {
        int variant = this.variant;
        Iterable items = this.items;
        Object owner = this.owner;
        switch(variant) {
            case 0: {
                return Traverser.a((Traverser)owner, (ImmutableSet)items);
            }
            case 1: {
                return Traverser.b((Traverser)owner, (ImmutableSet)items);
            }
            case 2: {
                return Traverser.c((Traverser)owner, (ImmutableSet)items);
            }
            default: {
                return Converter.a((Converter)owner, items);
            }
        }
    }
}
