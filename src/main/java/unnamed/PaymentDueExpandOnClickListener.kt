package unnamed

import android.view.View
import androidx.core.view.isVisible
import com.pridalin.android.view.activity.UpgradePlanActivity
import plus.fax.android.SetCartMutation

/**
 * Kind 21 is the upgrade screen's "total due today" row (owner: the activity, value: the cart whose
 * total the row shows): a tap shows what makes up the total, each cart item with what is due for
 * it, and a second tap hides it again.
 */
class PaymentDueExpandOnClickListener(
    val kind: Int,
    val owner: Any,
    val value: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            21 -> {
                val activity = owner as UpgradePlanActivity
                val cart = value as SetCartMutation.CartSet
                val details = activity.binding.textPaymentDueDetails
                if (details.isVisible) {
                    details.isVisible = false
                    return
                }
                details.text = cart.cartFragment.items.joinToString("\n") {
                    val item = it.cartItemFragment
                    item.name + ": " + activity.viewModel.formatCredit(item.paymentDue ?: item.totalPrice)
                }
                details.isVisible = true
            }
        }
    }
}
