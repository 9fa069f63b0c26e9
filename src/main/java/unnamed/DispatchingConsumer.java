/*
 * Adapts four two-argument static helpers to a single BiConsumer. Two values are bound at
 * construction and passed ahead of the two accepted arguments. Kind selects the helper on Baggage,
 * Context, ImmutableSortedMultiset or W3CBaggagePropagator, and the casts in accept define what
 * each bound value must be.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.Multiset;

import io.opentelemetry.api.baggage.Baggage;
import io.opentelemetry.api.baggage.BaggageEntry;
import io.opentelemetry.api.baggage.propagation.W3CBaggagePropagator;
import io.opentelemetry.context.Context;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public final class DispatchingConsumer implements BiConsumer {
    public final Object target;
    public final Object argument;
    public final int kind;

    /**
     * Kind comes first here, followed by the two bound values. If the values do not fit the chosen
     * kind, accept fails with ClassCastException when called, not at construction.
     */
    public DispatchingConsumer(int type, Object target, Object argument) {
        this.kind = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object object, Object object2) {
        switch (kind) {
             case 0:
                Baggage.b((String) target, (BaggageEntry[]) argument, (String) object, (BaggageEntry) object2);
                break;

             case 1:
                Context.e((Context) target, (BiConsumer) argument, object, object2);
                break;

            case 2:
                ImmutableSortedMultiset.c((Function) target, (ToIntFunction) argument, (Multiset) object, object2);
                break;

            default:
                // Every kind above 2 lands here. The target must be an int array and the argument
                // a StringBuilder.
                W3CBaggagePropagator.a((int[]) target, (StringBuilder) argument, (String) object, (BaggageEntry) object2);
        }
    }
}
