/*
 * Supplier that returns an object chosen by kind on each get call. The choices are Guava immutable
 * collection builders, a LinkedHashMultiset, a StatsAccumulator, Java hash maps, or the results of
 * static calls on Box SDK network clients and Guava MoreCollectors. Kinds that use new, create or
 * builder() produce a separate mutable object per call, so one supplier can seed repeated
 * accumulations.
 */
package unnamed;

import com.box.sdkgen.networking.boxnetworkclient.BoxNetworkClient;
import com.box.sdkgen.networking.defaultnetworkclient.DefaultNetworkClient;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.LinkedHashMultiset;
import com.google.common.collect.MoreCollectors;
import com.google.common.math.StatsAccumulator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.function.Supplier;

public final class BuilderSupplier implements Supplier {
    /**
     * Values 0 to 15 pick the listed cases; any other value, including a negative one, yields a
     * new HashMap.
     */
    public final int kind;

    public BuilderSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Kinds 0, 11, 12 and 13 return whatever these static calls produce.
            case 0:  return BoxNetworkClient.a();
            case 1:  return ImmutableRangeMap.builder();
            case 2:  return ImmutableList.builder();
            case 3:  return ImmutableSet.builder();
            case 4:  return ImmutableRangeSet.builder();
            case 5:  return LinkedHashMultiset.create();
            case 6:  return new ImmutableMap.Builder();
            case 7:  return ImmutableListMultimap.builder();
            case 8:  return ImmutableSetMultimap.builder();
            case 9:  return new LinkedHashMap();
            case 10: return new ImmutableBiMap.Builder();
            case 11: return DefaultNetworkClient.g();
            case 12: return MoreCollectors.b();
            case 13: return MoreCollectors.a();
            case 14: return new StatsAccumulator();
            case 15: return new ImmutableTable.Builder();
            default: return new HashMap();
        }
    }
}
