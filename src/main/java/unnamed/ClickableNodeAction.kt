/*
 * Wraps two actions on an AbstractClickableNode as one zero-argument function, and mode picks
 * which one runs. Mode 0 reads LocalIndication at the node, requires it to be an
 * IndicationNodeFactory, and stores it in J. When that replaces an earlier, different factory, it
 * clears M and calls r1. Any other mode invokes node.H.
 */
package unnamed

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.currentValueOf

/**
 * Returns Unit for mode 0 and true for every other mode, so callers typed as () -> Any receive
 * either.
 */
class ClickableNodeAction(val node: AbstractClickableNode, val mode: Int) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                // currentValueOf reads the composition local as provided at this node's position
                // in the tree.
                val indication = node.currentValueOf(LocalIndication)
                if (indication !is IndicationNodeFactory) {
                    InlineClassHelperKt.a("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: $indication")
                }
                // The old J is kept before it is overwritten, because the check below compares the
                // old and new factories.
                val previousFactory = node.J
                val newFactory = indication as IndicationNodeFactory
                // On the first read J is still null, so the factory is only stored and the rebuild
                // is skipped; an equal factory skips it as well.
                node.J = newFactory
                // A different factory replaces the current indication node, so drop it and build it again
                if (previousFactory != null && newFactory != previousFactory) {
                    val indicationNode: DelegatableNode? = node.M
                    // Nothing is dropped only when there is no M and T is true.
                    if (indicationNode != null || !node.T) {
                        if (indicationNode != null) {
                            node.h1(indicationNode)
                        }
                        // M is set to null before r1 is called.
                        node.M = null
                        node.r1()
                    }
                }
                return Unit
            }
            else -> {
                // Every mode other than 0 takes this branch.
                node.H.invoke()
                return true
            }
        }
    }
}
