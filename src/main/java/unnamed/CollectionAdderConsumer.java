/*
 * Stateless BiConsumer that feeds its second argument into its first, with mode choosing the
 * container: a Guava Bloom filter, immutable builders, stats accumulators or hash maps. Modes 5, 7
 * and 8 pass both arguments to static helpers in DaitchMokotoffSoundex, Stats and UtilsManager.
 * Both arguments are cast on every call, so a value of the wrong type fails with
 * ClassCastException instead of being ignored.
 */
package unnamed;

import com.box.sdkgen.internal.utils.Entry;
import com.box.sdkgen.internal.utils.UtilsManager;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Range;
import com.google.common.hash.BloomFilter;
import com.google.common.math.Stats;
import com.google.common.math.StatsAccumulator;

import java.util.HashMap;
import java.util.List;
import java.util.function.BiConsumer;

import org.apache.commons.codec.language.DaitchMokotoffSoundex;

public final class CollectionAdderConsumer implements BiConsumer {
    public final int mode;

    public CollectionAdderConsumer(int i) {
        this.mode = i;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ((BloomFilter) obj).put(obj2);
                return;
            case 1:
                ((ImmutableList.Builder) obj).add(obj2);
                return;
            case 2:
                ((ImmutableSet.Builder) obj).add(obj2);
                return;
            case 3:
                ((ImmutableRangeSet.Builder) obj).add((Range) obj2);
                return;
            case 4:
                ((ImmutableSortedSet.Builder) obj).add(obj2);
                return;
            case 5:
                DaitchMokotoffSoundex.a((Character) obj, (List) obj2);
                return;
            case 6:
                ((StatsAccumulator) obj).addAll((StatsAccumulator) obj2);
                return;
            case 7:
                Stats.a((StatsAccumulator) obj, (Number) obj2);
                return;
            case 8:
                UtilsManager.b((HashMap) obj, (Entry) obj2);
                return;
            default:
                ((HashMap) obj).putAll((HashMap) obj2);
                return;
        }
    }
}
