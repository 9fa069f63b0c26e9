/*
 * Adapts a Kotlin one-argument function to DoubleUnaryOperator by boxing the input and unboxing
 * the result; both kinds behave the same.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
   public final int kind;
   public final Function1 function;

   public DoubleFunctionAdapter(Function1 function, int kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final double applyAsDouble(double value) {
      int kind = this.kind;
      Function1 function = this.function;
      switch(kind) {
      case 0:
         // A null result throws NullPointerException and a non-Number result throws
         // ClassCastException.
         return ((Number)function.invoke(value)).doubleValue();
      default:
         return ((Number)function.invoke(value)).doubleValue();
      }
   }
}
