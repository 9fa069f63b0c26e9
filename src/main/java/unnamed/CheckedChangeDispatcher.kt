/*
 * Routes a compound button's checked-state change to one of several screen-specific reactions,
 * chosen by the integer kind fixed at construction. Each branch casts target without checking, so
 * the target must have the type that kind expects, or a ClassCastException is thrown. Kind 0
 * forwards to a switch sub-action's callback. Kinds 2 and 3 show or hide a business-info
 * container, and every other kind shows or hides checked content on a billing-address screen.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton
import com.pridalin.android.view.fragment.UpgradeAddCardFragment
import com.pridalin.android.view.fragment.UpgradeAddPayPalFragment
import com.pridalin.android.view.fragment.UpgradeProvideBillingAddressFragment
import plus.alohikitandroid.widget.ActionItemSubAction

/** Forwards checked-state changes to the handler selected by [kind]. */
class CheckedChangeDispatcher(val target: Any?, val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val action = target as ActionItemSubAction
                val subAction = action as ActionItemSubAction.Switch
                // The callback runs only when the switch opts in through toggleOnInteraction;
                // otherwise the change is dropped here.
                if (subAction.toggleOnInteraction) {
                    subAction.onCheckedChange?.invoke(isChecked)
                }
            }
            2 -> {
                val fragment = target as UpgradeAddCardFragment
                if (isChecked) {
                    // Checked shows the container, and unchecked uses GONE so the container also
                    // gives up its layout space.
                    fragment.binding.containerBusinessInfo.visibility = View.VISIBLE
                } else {
                    fragment.binding.containerBusinessInfo.visibility = View.GONE
                }
            }
            3 -> {
                val fragment = target as UpgradeAddPayPalFragment
                if (isChecked) {
                    fragment.binding.containerBusinessInfo.visibility = View.VISIBLE
                } else {
                    fragment.binding.containerBusinessInfo.visibility = View.GONE
                }
            }
            else -> {
                val fragment = target as UpgradeProvideBillingAddressFragment
                if (isChecked) {
                    fragment.binding.checkedContent.visibility = View.VISIBLE
                } else {
                    fragment.binding.checkedContent.visibility = View.GONE
                }
            }
        }
    }

}
