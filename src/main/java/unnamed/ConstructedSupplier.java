/*
 * Supplies an object made from one stored input, with the mode saying what that input is: a URI, a
 * list or set multimap builder, or a comparator.
 */
package unnamed;

import com.box.sdkgen.networking.boxnetworkclient.BoxNetworkClient;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.MultimapBuilder;

import java.net.URI;
import java.util.Comparator;
import java.util.function.Supplier;

public final class ConstructedSupplier implements Supplier {
    public final int mode;
    public final Object value;

    public ConstructedSupplier(Object value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int currentMode = this.mode;
        Object source = this.value;
        switch (currentMode) {
            case 0:
                return BoxNetworkClient.j((URI) source);
            // Guava's build() makes a new empty multimap on each call, so repeated get() calls
            // never share an instance.
            case 1:
                return ((MultimapBuilder.ListMultimapBuilder) source).build();
            case 2:
                return ((MultimapBuilder.SetMultimapBuilder) source).build();
            // The default branch needs the stored value to be a Comparator, and any other type
            // fails the cast.
            default:
                return ImmutableSortedMultiset.b((Comparator) source);
        }
    }
}
