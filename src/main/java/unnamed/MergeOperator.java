/*
 * Combines two partial results of the same type, which fits the combiner role of a Java stream
 * reduction or collector. The mode given to the constructor chooses the type and the combining
 * call. Modes 4 to 13, and any value not matched, call combine on the first Guava immutable
 * builder with the second and return its result. The other modes hand both values to a static
 * method of BloomFilter, the Box network clients, ImmutableSortedMultiset or Stats. Arguments are
 * cast per mode, so values of the wrong type fail with ClassCastException when apply runs.
 */
package unnamed;

import com.box.sdkgen.networking.boxnetworkclient.BoxNetworkClient;
import com.box.sdkgen.networking.defaultnetworkclient.DefaultNetworkClient;
import com.box.sdkgen.networking.fetchoptions.FetchOptions;
import com.box.sdkgen.networking.fetchresponse.FetchResponse;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Multiset;
import com.google.common.hash.BloomFilter;
import com.google.common.math.Stats;
import com.google.common.math.StatsAccumulator;

import java.util.function.BinaryOperator;

public final class MergeOperator implements BinaryOperator {
    /**
     * Set once at construction and final. Values outside 0 to 18, including negatives, fall to the
     * ImmutableTable.Builder branch.
     */
    public final int mode;

    public MergeOperator(int i) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object first, Object last) {
        // In every branch first is passed before last, so the order of the two partial results is
        // kept.
        switch (this.mode) {
            case 0:
                return BloomFilter.a((BloomFilter) first, (BloomFilter) last);
            case 1:
                return BoxNetworkClient.e((FetchResponse) first, (FetchResponse) last);
            case 2:
                return BoxNetworkClient.d((FetchOptions) first, (FetchOptions) last);
            case 3:
                // The Box client modes split by type: 3 and 15 take strings, 1 and 16 take
                // FetchResponse values, and 2 and 14 take FetchOptions.
                return BoxNetworkClient.i((String) first, (String) last);
            case 4:
                return ((ImmutableBiMap.Builder) first).combine((ImmutableBiMap.Builder) last);
            case 5:
                return ((ImmutableRangeSet.Builder) first).combine((ImmutableRangeSet.Builder) last);
            case 6:
                return ((ImmutableList.Builder) first).combine((ImmutableList.Builder) last);
            case 7:
                return ((ImmutableSet.Builder) first).combine((ImmutableSet.Builder) last);
            case 8:
                return ((ImmutableRangeMap.Builder) first).combine((ImmutableRangeMap.Builder) last);
            case 9:
                return ((ImmutableMap.Builder) first).combine((ImmutableMap.Builder) last);
            case 10:
                return ((ImmutableSortedSet.Builder) first).combine((ImmutableSortedSet.Builder) last);
            case 11:
                return ((ImmutableListMultimap.Builder) first).combine((ImmutableListMultimap.Builder) last);
            case 12:
                return ((ImmutableSetMultimap.Builder) first).combine((ImmutableSetMultimap.Builder) last);
            case 13:
                return ((ImmutableSortedMap.Builder) first).combine((ImmutableSortedMap.Builder) last);
            case 14:
                return DefaultNetworkClient.c((FetchOptions) first, (FetchOptions) last);
            case 15:
                return DefaultNetworkClient.a((String) first, (String) last);
            case 16:
                return DefaultNetworkClient.e((FetchResponse) first, (FetchResponse) last);
            case 17:
                return ImmutableSortedMultiset.f((Multiset) first, (Multiset) last);
            case 18:
                return Stats.b((StatsAccumulator) first, (StatsAccumulator) last);
            default:
                return ((ImmutableTable.Builder) first).combine((ImmutableTable.Builder) last);
        }
    }
}
