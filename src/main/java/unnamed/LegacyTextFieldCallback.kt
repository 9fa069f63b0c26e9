/*
 * Routes callbacks from a legacy text field to its LegacyTextFieldState, with one eventId per
 * callback: storing layout coordinates, applying a new TextFieldValue, forwarding an ImeAction,
 * and recording focus.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Callbacks on a [LegacyTextFieldState], selected by [eventId].
 */
class LegacyTextFieldCallback(
    val state: LegacyTextFieldState,
    val eventId: Int
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (eventId) {
            0 -> {
                val coordinates = o as LayoutCoordinates
                val proxy: TextLayoutResultProxy? = state.d()
                // While there is no layout proxy yet, the coordinates are dropped.
                if (proxy != null) {
                    proxy.c = coordinates
                }
                return Unit
            }

            1 -> {
                val showHandles = state.t
                val textFieldValue = o as TextFieldValue
                val newText = textFieldValue.a.b
                val previousText: AnnotatedString? = state.j
                // When the previous text is null, the comparison sees null, so any non-null new
                // text counts as a change. Only a change resets k to HandleState.None, and it then
                // clears t, or clears s if t is already false.
                if (newText != previousText?.b) {
                    (state.k as SnapshotMutableStateImpl<Any?>).setValue(HandleState.None)
                    if ((showHandles as SnapshotMutableStateImpl<Any?>).value as Boolean) {
                        (showHandles as SnapshotMutableStateImpl<Any?>).setValue(false)
                    } else {
                        val floatingToolbar = state.s
                        (floatingToolbar as SnapshotMutableStateImpl<Any?>).setValue(false)
                    }
                }
                // Both f and e receive TextRange.b before the value reaches u and b.c() runs, and
                // this happens even when the text is unchanged.
                val zero = TextRange.b
                state.f(zero)
                state.e(zero)
                state.u.invoke(textFieldValue)
                state.b.c()
                return Unit
            }

            2 -> {
                state.r.b((o as ImeAction).a)
                return Unit
            }
            // This is the same call as eventId 2, but its result is returned instead of Unit.
            3 -> return state.r.b((o as ImeAction).a)
            else -> {
                val focused = o as Boolean
                (state.q as SnapshotMutableStateImpl<Any?>).setValue(focused)
                return Unit
            }
        }
    }
}
