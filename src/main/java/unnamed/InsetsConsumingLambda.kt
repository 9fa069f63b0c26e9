/*
 * Serves as a node-traversal callback for InsetsConsumingModifierNode: kind 0 pushes this node's t
 * into a visited descendant's r, and any other kind copies a visited node's t into this node's r.
 */
package unnamed

import androidx.compose.foundation.layout.InsetsConsumingModifierNode
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

class InsetsConsumingLambda : Function1<Any?, Any?> {
    val kind: Int
    val node: InsetsConsumingModifierNode

    public constructor(node: InsetsConsumingModifierNode, kind: Int) : super() {
        this.kind = kind
        this.node = node
    }

    final override fun invoke(p1: Any?): Any? {
        val traversableNode = p1 as TraversableNode
        if (this.kind != 0) {
            this.node.r = (traversableNode as InsetsConsumingModifierNode).t
            // Returning false ends the traversal after this first visited node.
            return java.lang.Boolean.FALSE
        }
        val insetsNode = traversableNode as InsetsConsumingModifierNode
        val insets: WindowInsets = this.node.t
        // h1 runs only when the value actually changes, and the skip action leaves that
        // descendant's own subtree unvisited.
        if (insetsNode.r != insets) {
            insetsNode.r = insets
            insetsNode.h1()
        }
        return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
    }
}
