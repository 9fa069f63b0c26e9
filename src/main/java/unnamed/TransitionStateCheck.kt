/*
 * Answers a yes-or-no question about a Transition, chosen by mode: mode 0 combines three state
 * reads, and any other mode defers to transition.b().
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.SnapshotMutableLongStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl

class TransitionStateCheck(
    val transition: Transition<*>,
    val mode: Int
) : () -> Boolean {
    override fun invoke(): Boolean {
        when (mode) {
            // True as soon as one check holds: d's value differs from a.a(), g is not
            // Long.MIN_VALUE, or h is true.
            0 -> return (transition.d as SnapshotMutableStateImpl<*>).value != transition.a.a() ||
                    (transition.g as SnapshotMutableLongStateImpl).k() != Long.MIN_VALUE ||
                    (transition.h as SnapshotMutableStateImpl<*>).value as Boolean
            else -> return transition.b()
        }
    }
}
