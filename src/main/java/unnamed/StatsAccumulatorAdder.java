/*
 * Adds each long value to the StatsAccumulator passed as the first argument, for use as an
 * ObjLongConsumer accumulator.
 */
package unnamed;

import com.google.common.math.StatsAccumulator;

import java.util.function.ObjLongConsumer;

public final class StatsAccumulatorAdder implements ObjLongConsumer {
	@Override
	public final void accept(Object obj, long j) {
		((StatsAccumulator) obj).add(j);
	}
}
