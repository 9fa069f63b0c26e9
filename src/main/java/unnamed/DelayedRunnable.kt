package unnamed

import android.view.View
import com.pridalin.android.view.activity.PaymentMethodActivity

/**
 * Hides a part of the payment method screen once its slide-out animation has run: 0 the card
 * form, 1 the saved list, 2 the confirm button, 3 the method picker, 4 the "add payment method"
 * text.
 */
class DelayedRunnable(val activity: PaymentMethodActivity, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> activity.paymentFormContainer?.visibility = View.GONE
            1 -> activity.paymentListContainer?.visibility = View.GONE
            2 -> activity.confirmButton?.visibility = View.GONE
            3 -> activity.paymentMethodContainer?.visibility = View.GONE
            else -> activity.addPaymentMethodText?.visibility = View.GONE
        }
    }
}
