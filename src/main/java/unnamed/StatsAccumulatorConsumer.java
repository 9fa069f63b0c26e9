/*
 * Adds each double to the StatsAccumulator passed as the first argument, matching the accumulator
 * role in DoubleStream.collect.
 */
package unnamed;

import com.google.common.math.StatsAccumulator;

import java.util.function.ObjDoubleConsumer;

public final class StatsAccumulatorConsumer implements ObjDoubleConsumer {
   @Override
   public final void accept(Object accumulator, double value) {
      StatsAccumulator statsAccumulator = (StatsAccumulator)accumulator;
      statsAccumulator.add(value);
   }
}
