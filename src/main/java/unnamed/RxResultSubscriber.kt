package unnamed

import android.app.Activity
import com.pridalin.android.model.entity.payment.PaymentType
import com.pridalin.android.rest.model.entity.PaymentMethodsResponse
import com.pridalin.android.view.activity.PaymentMethodActivity
import com.stripe.android.model.PaymentMethod

/**
 * The results PaymentMethodActivity gets back (through ActionDelegate kinds 18 to 21). Kind 0:
 * the saved methods; kind 3: the card Stripe created from the form, which is then added; any
 * other kind: a method was added, so the list is loaded again.
 */
class RxResultSubscriber(@JvmField val activity: PaymentMethodActivity, @JvmField val kind: Int) {

    fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val response = result as PaymentMethodsResponse?
                activity.showLoadingProgress(false)
                val methods = response?.payment_methods.orEmpty()
                activity.paymentListFragment?.setPaymentMethods(methods)
                activity.paymentListFragment?.setDefaultSource(response?.default_source)
                // With no saved method the picker shows instead of the list.
                activity.setPaymentViewsVisible(methods.isEmpty())
            }
            3 -> {
                val paymentMethod = result as PaymentMethod?
                val id = paymentMethod?.id
                if (id == null) {
                    activity.showLoadingProgress(false)
                    return
                }
                activity.addPaymentMethod(PaymentType.CreditCard.value, id)
            }
            else -> {
                activity.showLoadingProgress(false)
                activity.isSubmitted = true
                activity.setResult(Activity.RESULT_OK)
                activity.loadPaymentMethods()
            }
        }
    }
}
