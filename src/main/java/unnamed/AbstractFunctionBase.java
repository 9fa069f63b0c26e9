/*
 * Abstract base implementing Kotlin's three-argument function interface, adding no members.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class AbstractFunctionBase implements Function3 {
}
