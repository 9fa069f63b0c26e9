/*
 * Subtracts each incoming Float from a shared Ref.FloatRef and then passes the new total to the
 * callback. Every caseId runs the same steps, so a ref at 5 given 2 reports 3.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FloatRefDecrementAction(
    private val ref: Ref.FloatRef,
    private val function: (Float) -> Unit,
    private val caseId: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val delta: Float = p1 as Float
        when (this.caseId) {
            0 -> {
                this.ref.element -= delta
                this.function.invoke(
                    this.ref.element,
                )
            }
            else -> {
                this.ref.element -= delta
                this.function.invoke(
                    this.ref.element,
                )
            }
        }
    }
}
