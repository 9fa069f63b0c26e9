package unnamed

import com.pridalin.android.view.fragment.NumberOptionsBottomSheetFragment
import kotlin.jvm.internal.Ref.BooleanRef
import plus.alohikitandroid.widget.ActionItem

/**
 * Switch listener picked by kind. Kind 9: the "notify on attempts" switch of the number options
 * sheet; stores the new state in the shared ref and re-sends the reception setting with it.
 */
class ToggleListener(
    private val notifyEnabledRef: BooleanRef,
    private val fragment: NumberOptionsBottomSheetFragment,
    private val receptionEnabledRef: BooleanRef,
    private val notifyAttemptsAction: ActionItem,
    private val kind: Int
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        notifyEnabledRef.element = checked
        fragment.setFaxReceptionEnabled(receptionEnabledRef.element, checked)
    }
}
