/*
 * Handles taps on the upgrade payment-method screen, with mode choosing the action: 0 opens card
 * entry, 1 starts PayPal, and any other value starts the purchase. Every path that passes the
 * debounce logs an analytics event. It then either launches a flow directly or swaps the next step
 * into the parent bottom sheet's container. The state it reads and writes lives on the fragment
 * and its planViewModel: the chosen payment method, billing info, the current plan and
 * lastShownTime for debouncing.
 */
package unnamed

import android.os.Bundle
import android.os.SystemClock
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.pridalin.android.ApplicationClass
import com.pridalin.android.controller.AnalyticsEvent
import com.pridalin.android.controller.AnalyticsManager
import com.pridalin.android.view.activity.PayPalReturnActivity
import com.pridalin.android.view.fragment.UpgradeAddCardFragment
import com.pridalin.android.view.fragment.UpgradeAddPayPalFragment
import com.pridalin.android.view.fragment.UpgradeAskPaymentMethodFragment
import com.pridalin.android.view.fragment.UpgradeHostPaymentMethodsBottomSheetFragment
import com.pridalin.android.view.fragment.UpgradeProvideBillingAddressFragment
import plus.fax.android.R
import timber.log.Timber

class UpgradeClickListener(
    val fragment: UpgradeAskPaymentMethodFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("source", "CARD")
                val context = fragment.requireContext()
                AnalyticsManager.logEvent(context, AnalyticsEvent.CART_PAYMENT_METHOD_SELECTED, bundle)
                // Navigation happens only when the parent is the payment-methods host sheet; under
                // any other parent the tap just logs the event.
                val host: Fragment? = run {
                    val parent = fragment.parentFragment
                    if (parent is UpgradeHostPaymentMethodsBottomSheetFragment) parent else null
                }
                if (host != null) {
                    val childManager = host.childFragmentManager
                    val transaction = childManager.beginTransaction()
                    transaction.replace(R.id.container_bottom_sheet, UpgradeAddCardFragment())
                    // The replacement stays off the back stack, so a back press does not restore
                    // the previous step.
                    transaction.disallowAddToBackStack()
                    // commitNow applies the swap synchronously, before onClick returns.
                    transaction.commitNow()
                }
            }
            1 -> {
                val bundle = Bundle()
                bundle.putString("source", "PAYPAL")
                val context = fragment.requireContext()
                AnalyticsManager.logEvent(context, AnalyticsEvent.CART_PAYMENT_METHOD_SELECTED, bundle)
                val billingInfo = fragment.planViewModel.getBillingInfo()
                // With a saved billing address, PayPal starts at once and its result returns
                // through resultLauncher. Without one, the PayPal entry step is shown first.
                if (billingInfo != null && billingInfo.billingInfoFragment.hasBillingAddress) {
                    val intent = Intent(fragment.requireActivity(), PayPalReturnActivity::class.java)
                    intent.putExtra("START_PAYPAL_FLOW_KEY", true)
                    fragment.resultLauncher.launch(intent, null)
                } else {
                    val host: Fragment? = run {
                        val parent = fragment.parentFragment
                        if (parent is UpgradeHostPaymentMethodsBottomSheetFragment) parent else null
                    }
                    if (host != null) {
                        val childManager = host.childFragmentManager
                        val transaction = childManager.beginTransaction()
                        transaction.replace(R.id.container_bottom_sheet, UpgradeAddPayPalFragment())
                        transaction.disallowAddToBackStack()
                        transaction.commitNow()
                    }
                }
            }
            else -> {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // Taps less than 1000 ms after the last accepted one are dropped; e.g. last at
                // 5000, a tap at 5600 is ignored, and a tap at 6100 passes and becomes the new
                // mark.
                if (elapsedRealtime - fragment.lastShownTime < 1000) {
                    Timber.w("Upgrade: subscribe tap ignored (debounced)")
                    return
                }
                // The mark is stored before any work, so quick repeat taps are debounced while the
                // purchase is still starting.
                fragment.lastShownTime = elapsedRealtime
                val context = fragment.requireContext()
                val bundle = Bundle()
                // The source is this fragment's class name, not a method label as in the other
                // branches.
                bundle.putString("source", UpgradeAskPaymentMethodFragment::class.java.name)
                AnalyticsManager.logEvent(context, AnalyticsEvent.CART_PURCHASE_INITIATED, bundle)
                val paymentMethod = fragment.planViewModel.paymentMethod
                // Google Play purchase applies when no other payment method is chosen
                val selectPlan = (paymentMethod == null || paymentMethod == "GOOGLE_PLAY") &&
                        !ApplicationClass.playBillingUnavailable.get()
                if (selectPlan) {
                    Timber.d("Start Google Play purchase selected plan: ${fragment.planViewModel.currentPlanItem}")
                    val planItem = fragment.planViewModel.currentPlanItem
                    // Without a current plan the tap ends with nothing started, because the Google
                    // Play branch returns either way.
                    if (planItem != null) {
                        fragment.planViewModel.startSubscriptionPurchaseWithGooglePlay(fragment.requireActivity(), planItem)
                    }
                    return
                }
                // With Play Billing switched off and no method chosen, the card option is clicked so the card flow
                // runs instead of Google Play.
                if (ApplicationClass.playBillingUnavailable.get() && paymentMethod == null) {
                    fragment.binding.containerAddCard.callOnClick()
                } else {
                    // paymentMethod is non-null here: either a method other than Google Play is
                    // set, or Play billing is unavailable and some method is set.
                    val billingInfo = fragment.planViewModel.getBillingInfo()
                    if (billingInfo != null && billingInfo.billingInfoFragment.hasBillingAddress) {
                        Timber.d("Process cart: $paymentMethod")
                        fragment.planViewModel.processCart(fragment.requireContext(), paymentMethod!!)
                    } else {
                        val host: Fragment? = run {
                            val parent = fragment.parentFragment
                            if (parent is UpgradeHostPaymentMethodsBottomSheetFragment) parent else null
                        }
                        if (host != null) {
                            val childManager = host.childFragmentManager
                            val transaction = childManager.beginTransaction()
                            // Without a billing address, the user is sent to enter one before the
                            // cart can be processed.
                            transaction.replace(R.id.container_bottom_sheet, UpgradeProvideBillingAddressFragment())
                            transaction.disallowAddToBackStack()
                            transaction.commitNow()
                        }
                    }
                }
            }
        }
    }
}
