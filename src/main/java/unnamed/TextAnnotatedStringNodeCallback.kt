/*
 * Holds three callbacks over a TextAnnotatedStringNode, chosen by caseId, each reading and writing
 * the node's fields directly. Case 0 appends to the given list a copy of the node's current layout
 * result with a rebuilt style, returning whether a layout existed. Case 1 stores substitute text:
 * it creates or updates the node's substitution value O and its MultiParagraphLayoutCache, then
 * passes the node to the semantics, layout and draw modifier helpers. Other cases apply a Boolean
 * to an existing substitution and run the same three helpers. They return false when O is null.
 */
package unnamed

import androidx.compose.foundation.text.modifiers.MultiParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.node.LayoutModifierNodeKt
import androidx.compose.ui.node.SemanticsModifierNodeKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

/**
 * p1 must match the branch: a mutable list of TextLayoutResult for 0, an AnnotatedString for 1 and
 * a Boolean otherwise.
 */
class TextAnnotatedStringNodeCallback(
    private val node: TextAnnotatedStringNode,
    private val caseId: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.caseId) {
            0 -> {
                val paragraphs: MutableList<TextLayoutResult> = p1 as MutableList<TextLayoutResult>
                // When g1().n is null nothing is added and false is returned.
                val layoutResult: TextLayoutResult? =
                    this.node.g1().n
                if (layoutResult != null) {
                    val layoutInput: TextLayoutInput = layoutResult.a
                    val colorProducer: ColorProducer? = this.node.J
                    // The copy keeps every input field except the style, along with layoutResult.b
                    // and c. The style comes from TextStyle.f called with node.t and the
                    // producer's color, or Color.k when no producer is set.
                    val result: TextLayoutResult =
                        TextLayoutResult(
                            TextLayoutInput(
                                layoutInput.a,
                                TextStyle.f(
                                    this.node.t,
                                    (
                                        if (colorProducer != null) {
                                            colorProducer.a()
                                        } else {
                                            Color.k
                                        }
                                    ),
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    0,
                                    0L,
                                    16777214,
                                ),
                                layoutInput.c,
                                layoutInput.d,
                                layoutInput.e,
                                layoutInput.f,
                                layoutInput.g,
                                layoutInput.h,
                                layoutInput.i,
                                layoutInput.j,
                            ),
                            layoutResult.b,
                            layoutResult.c,
                        )
                    paragraphs.add(
                        result,
                    )
                    return true
                }
                return false
            }
            1 -> {
                val text: AnnotatedString = p1 as AnnotatedString
                val textSubstitution: TextAnnotatedStringNode.TextSubstitutionValue? = this.node.O
                if (textSubstitution != null) {
                    // Equal text leaves everything untouched, so repeated calls with the same
                    // string do no work. New text is stored and the existing cache, if any,
                    // receives it through g along with the node's current t, x and D to G values.
                    if (text != textSubstitution.b) {
                        textSubstitution.b = text
                        val paragraph: MultiParagraphLayoutCache? = textSubstitution.d
                        paragraph?.g(
                            text,
                            this.node.t,
                            this.node.x,
                            this.node.D,
                            this.node.E,
                            this.node.F,
                            this.node.G,
                            emptyList(),
                        )
                    }
                } else {
                    // With no substitution yet, a new value is built from node.r and the text. Its
                    // cache gets the same parameters and then g1().j through d before both are
                    // stored on the node.
                    val substitution: TextAnnotatedStringNode.TextSubstitutionValue =
                        TextAnnotatedStringNode.TextSubstitutionValue(
                            this.node.r,
                            text,
                        )
                    val layoutCache: MultiParagraphLayoutCache =
                        MultiParagraphLayoutCache(
                            text,
                            this.node.t,
                            this.node.x,
                            this.node.D,
                            this.node.E,
                            this.node.F,
                            this.node.G,
                            emptyList(),
                        )
                    layoutCache.d(
                        this.node.g1().j,
                    )
                    substitution.d = layoutCache
                    this.node.O = substitution
                }
                // These three helpers run after both paths, so they see the stored text whether it
                // was new or updated.
                SemanticsModifierNodeKt.b(
                    this.node,
                )
                LayoutModifierNodeKt.a(
                    this.node,
                )
                DrawModifierNodeKt.a(
                    this.node,
                )
                return true
            }
            else -> {
                val subTextChanged: Boolean = p1 as Boolean
                val previousSubstitution: TextAnnotatedStringNode.TextSubstitutionValue? =
                    this.node.O
                val result =
                    if (previousSubstitution == null) {
                        false
                    } else {
                        this.node.K?.invoke(
                            previousSubstitution,
                        )
                        this.node.O?.c = subTextChanged
                        SemanticsModifierNodeKt.b(
                            this.node,
                        )
                        LayoutModifierNodeKt.a(
                            this.node,
                        )
                        DrawModifierNodeKt.a(
                            this.node,
                        )
                        true
                    }
                return result
            }
        }
    }
}
