/*
 * Adds the given int to the StatsAccumulator passed as the object argument.
 */
package unnamed;

import com.google.common.math.StatsAccumulator;

import java.util.function.ObjIntConsumer;

public final class StatsAccumulatorAdder2 implements ObjIntConsumer {
  @Override
  public final void accept(Object obj, int value) {
    ((StatsAccumulator) obj).add(value);
  }
}
