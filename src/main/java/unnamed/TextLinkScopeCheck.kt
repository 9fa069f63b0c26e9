/*
 * Reports whether a TextLinkScope's text b equals the a.a of the TextLayoutResult held in its a
 * state. Cases 0 and 1 return false for a null scope and otherwise delegate to case 2, which does
 * the comparison. The result is also false when no layout result is stored.
 */
package unnamed

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

class TextLinkScopeCheck(
    private val scope: TextLinkScope?,
    private val caseId: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (caseId) {
            0, 1 -> {
                val result: Boolean =
                    if (scope != null) {
                        TextLinkScopeCheck(scope, 2).invoke() as Boolean
                    } else {
                        false
                    }
                return result
            }
            else -> {
                val text: AnnotatedString = this.scope!!.b
                val layoutResult: TextLayoutResult? =
                    (scope.a as SnapshotMutableStateImpl<*>).value as TextLayoutResult?
                return text == layoutResult?.a?.a
            }
        }
    }
}
