/*
 * Supplies values read from a ScrollableNode on demand, as a no-argument Kotlin function. Branch 0
 * returns the node's q field. Any other branch returns a geometry Rect found through the node's
 * focus target, or null when no rect is found.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetModifierNode;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.jvm.functions.Function0;

public final class ScrollableFocusRectLambda implements Function0 {
    public final int classId;
    public final ScrollableNode scrollableNode;

    public ScrollableFocusRectLambda(ScrollableNode scrollableNode, int i) {
        this.classId = i;
        this.scrollableNode = scrollableNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return this.scrollableNode.q;
            default:
                FocusTargetModifierNode focusTargetNode = this.scrollableNode.a0;
                // Nothing is looked up while the attached flag is false, so the result stays null.
                boolean attached = ((Modifier.Node) focusTargetNode).a.q;
                Rect rect = null;
                if (attached) {
                    FocusStateImpl focusState = ((FocusTargetNode) focusTargetNode).l1();
                    // A rect is sought only when focusState.a() is true. If focusState.b() is also
                    // true, the target itself is asked with null. Otherwise the node returned by
                    // the focus owner's i() is asked, with a value derived from this node.
                    if (focusState.a()) {
                        if (focusState.b()) {
                            rect = ((FocusTargetNode) focusTargetNode).j1(null);
                        } else {
                            FocusTargetNode focusedNode = ((FocusOwnerImpl) DelegatableNodeKt.g(focusTargetNode).getFocusOwner()).i();
                            // The focus owner may report no node, which leaves the result null.
                            if (focusedNode != null) {
                                rect = focusedNode.j1(DelegatableNodeKt.e(focusTargetNode));
                            }
                        }
                    }
                }
                return rect;
        }
    }
}
