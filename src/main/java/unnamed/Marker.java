package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function wrapped by MultiCallback(Marker) (variant 13) to serve as an Rx map step, as
 * PaymentActivity does with ActionDispatcher(17).
 */
public interface Marker extends Function1 {
}
