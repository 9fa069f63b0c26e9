/*
 * Sets checkedState to true when variant is 0 and to false for any other variant. It then calls
 * onChange with the result of AttributeData.a, given the original data and a copy of
 * attributeData.a whose value is "true" or "false".
 */
package unnamed

import androidx.compose.runtime.MutableState
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.models.Attribute

@Suppress("KotlinFunctionalExpressionEvaluatesToLambda")
class AttributeToggleAction(val onChange: (AttributeData) -> Unit, val attributeData: AttributeData, val checkedState: MutableState<Boolean>, val variant: Int) : Function0<Unit> {
    override fun invoke() {
        // The value depends only on variant, not on the current checkedState, so variant 0 always
        // writes true and variant 2 writes false.
        val reversedChecked = when(this.variant) {
            0 -> {
                checkedState.value = true
                true
            }
            else -> {
                checkedState.value = false
                false
            }
        }

        onChange(
            AttributeData.a(
                attributeData,
                attributeData.a.copy(value = reversedChecked.toString())
            )
        )
    }
}
