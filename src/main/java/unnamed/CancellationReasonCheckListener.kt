/*
 * Toggles the free-text reason field and hides the required-reason error whenever the cancellation
 * reason selection changes.
 */
package unnamed

import android.view.View
import android.widget.RadioGroup
import com.pridalin.android.view.activity.cancellationFlow.PickCancellationReasonActivity

class CancellationReasonCheckListener(
    val activity: PickCancellationReasonActivity,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        var binding = activity.binding
        // The option is found by position. With five children, childCount - 3 is index 2. Adding
        // or reordering options changes which one reveals the field.
        val reasonGroup = binding.radioGroupCancellationReasons
        // The details view is shown only while the third-from-last option is checked
        binding.editTextOtherReason.visibility =
            if (checkedId == reasonGroup.getChildAt(reasonGroup.childCount - 3).id) View.VISIBLE else View.GONE
        binding = activity.binding
        // The error is hidden on every change, whichever option is picked.
        binding.textReasonRequiredError.visibility = View.GONE
    }
}
