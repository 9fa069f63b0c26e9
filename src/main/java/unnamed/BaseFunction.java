/*
 * Empty abstract base that subclasses extend to become one-argument Kotlin functions.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class BaseFunction implements Function1 {}
