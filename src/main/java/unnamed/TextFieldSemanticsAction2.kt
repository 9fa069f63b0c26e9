/*
 * Serves several text-field semantics actions for a CoreTextFieldSemanticsModifierNode, chosen by
 * mode: filling text from autofill, copying text into a supplied list, setting the whole text, and
 * inserting text at the cursor. Each action takes one untyped argument, casts it to the type its
 * mode expects and returns a Boolean result. Insertion goes through the active input session's
 * edit commands when one exists. Otherwise it edits the current text and selection directly and
 * reports the new TextFieldValue through a callback.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.autofill.AndroidFillableData
import androidx.compose.ui.autofill.FillableData
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldSemanticsAction2(
    @JvmField val node: CoreTextFieldSemanticsModifierNode,
    @JvmField val mode: Int
) : (Any?) -> Any {

    // Mode 3: insert text at the cursor
    constructor(node: CoreTextFieldSemanticsModifierNode, receiver: SemanticsPropertyReceiver)
            : this(node, 3)

    override fun invoke(value: Any?): Any = when (mode) {
        0 -> {
            val data = value as FillableData
            node.D.t.value = true
            node.D.s.value = true
            val autofillValue = (data as AndroidFillableData).a
            // Only a text autofill value gives a string; any other kind leaves text null, and the
            // !! below throws.
            val text = if (autofillValue.isText) autofillValue.textValue else null
            CoreTextFieldSemanticsModifierNode.j1(
                node.D,
                text!! as String,
                node.E,
                node.F
            )
            true
        }
        1 -> {
            val list = value as MutableList<Any?>
            // The list receives an item only when one is available, and the returned Boolean tells
            // the caller whether anything was added.
            val result: Boolean = if (node.D.d() != null) {
                val itemPair = node.D.d()!!
                val textItem = itemPair.a
                list.add(textItem)
                true
            } else {
                false
            }
            result
        }
        2 -> {
            CoreTextFieldSemanticsModifierNode.j1(
                node.D,
                (value as AnnotatedString).b,
                node.E,
                node.F
            )
            true
        }
        else -> {
            val str = value as AnnotatedString
            if (node.E || !node.F) return false

            val inputSession = node.D.e
            if (inputSession != null) {
                // Composition is finished before the commit so that in-progress composing text is
                // kept, and a cursor position of 1 places the cursor just after the inserted text.
                val commands = listOf<EditCommand>(
                    FinishComposingTextCommand(),
                    CommitTextCommand(str, 1)
                )
                val state = node.D
                val processor = state.d
                val onValueChange = state.v
                val newValue = processor.a(commands)
                // Only push the new state while this session is still the active one
                if (inputSession.a.b.get() == inputSession) {
                    inputSession.b.d(null, newValue)
                }
                // onValueChange is called whether or not the session was still active, so the
                // caller sees the new value either way.
                onValueChange.invoke(newValue)
            } else {
                // No input session: replace the current selection with the text directly
                val editState = node.y
                val stringBuilder = StringBuilder(editState.a.b)
                val selection = editState.b
                // The selection is packed into one Long, with the start in the high 32 bits and
                // the end in the low 32 bits.
                val start = (selection shr 32).toInt()
                val end = (selection and 0xFFFFFFFF).toInt()
                if (end >= start) {
                    stringBuilder.replace(start, end, str.toString())
                    val newText = stringBuilder.toString()
                    val newSelection = node.y.b
                    val textLen = str.length
                    // The cursor lands at the selection start plus the inserted length: replacing
                    // range 2..5 of "abcdefg" with "XY" gives "abXYfg" with the cursor at 4.
                    val newCursor = (newSelection shr 32).toInt() + textLen
                    val newTextFieldValue = TextFieldValue(
                        text = newText,
                        selection = TextRange(newCursor, newCursor),
                        composition = null
                    )
                    node.D.v.invoke(newTextFieldValue)
                } else {
                    // A reversed selection ends here with an index error instead of an edit.
                    ThrowHelper.throwIndexOutOfBounds(
                        MiscUtils.concatIntPair("End index (", end, start, ") is less than start index (", ").")
                    )
                }
            }
            true
        }
    }
}
