/*
 * Runs one of twelve reactions for UpgradePlanActivity, chosen by branch, and always returns Unit.
 * Each branch casts p to what it expects, so a caller must pass the matching type or the cast
 * throws. The branches share the activity's viewModel, view binding and fragment manager. They
 * handle a checkout result; show failure, substitution, owner and restore dialogs; toggle the
 * loading dialog; start a Stripe next action; build plan cards from loaded plan items; and refresh
 * numbers, price and selectors from a set cart.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import com.pridalin.android.controller.GoogleSubscriptionManager
import com.pridalin.android.util.APIKeyLibrary
import com.pridalin.android.util.PhoneNumberUtils
import com.pridalin.android.view.activity.UpgradePlanActivity
import com.pridalin.android.view.activity.UpgradeSuccessActivity
import com.pridalin.android.view.activity.setSubscribeButtonPrice
import com.pridalin.android.view.fragment.LoadingDialogFragment
import com.pridalin.android.view.fragment.NumberSubstitutedBottomSheetFragment
import com.pridalin.android.view.fragment.UpgradePlanFailedBottomSheetFragment
import com.pridalin.android.view.viewmodel.ProcessCartResultState
import com.pridalin.android.view.viewmodel.UpgradePlanViewModel
import com.pridalin.android.view.widget.PlanRadioCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.stripe.android.PaymentConfiguration
import plus.fax.android.InitUpgradeFlowQuery
import plus.fax.android.R
import plus.fax.android.SetCartMutation
import plus.fax.android.type.PlanType

class UpgradePlanUiCallback(
    private val activity: UpgradePlanActivity,
    private val branch: Int
) : Function1<Any?, Any?> {
    /**
     * p is a ProcessCartResultState for 0, a Pair of strings for 3, a String for 5, a Boolean for
     * 6 and 9, and a plan item list for 8. For any value not listed it is a nullable CartSet, and
     * branches 1, 2, 4, 7 and 10 ignore it.
     */
    override fun invoke(p: Any?): Any? {
        when(branch) {
            0 -> {
                val processCartResult = p
                // Only Success and Failure act; any other state leaves the screen and the loading
                // flag unchanged.
                if (processCartResult is ProcessCartResultState.Success) {
                    val intent = Intent(activity, UpgradeSuccessActivity::class.java)
                    activity.startActivity(intent)
                    // The success screen is started and RESULT_OK set before finish, so the caller
                    // sees OK when this activity closes.
                    activity.setResult(AppCompatActivity.RESULT_OK)
                    activity.finish()
                } else if (processCartResult is ProcessCartResultState.Failure) {

                    // Loading is cleared before the failure sheet appears; its message goes under
                    // EXTRA_ERROR_MESSAGE, the same key that branches 1 and 2 fill.
                    activity.viewModel.setLoading(false)
                    UpgradePlanFailedBottomSheetFragment().apply {
                        arguments = Bundle().apply {
                            putString("EXTRA_ERROR_MESSAGE", processCartResult.message)
                        }
                    }.show(activity.supportFragmentManager, "UpgradePlanFailedBottomSheetFragment")

                }
                return Unit
            }
            1 -> {
                activity.viewModel.setLoading(false)
                UpgradePlanFailedBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        // A null message is stored, so the key exists but holds null, and unlike
                        // branch 2 no title is passed.
                        putString("EXTRA_ERROR_MESSAGE", null)
                    }
                }.show(activity.supportFragmentManager, "UpgradePlanFailedBottomSheetFragment")
                return Unit
            }
            2 -> {
                activity.viewModel.setLoading(false)
                UpgradePlanFailedBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        putString("EXTRA_ERROR_MESSAGE",
                            this@UpgradePlanUiCallback.activity.getString(R.string.upgrade_errorGoogleNetworkError)
                        )

                        // Only this failure path also sets EXTRA_ERROR_TITLE, with both strings
                        // taken from the activity's resources.
                        putString("EXTRA_ERROR_TITLE",
                            this@UpgradePlanUiCallback.activity.getString(R.string.errors_sorrySomethingWentWrong)
                        )
                    }
                }.show(activity.supportFragmentManager, "UpgradePlanFailedBottomSheetFragment")
                return Unit
            }
            3 -> {
                // The cast is unchecked, and only the first number of the pair is passed to the
                // sheet.
                val faxNumbers = p as Pair<String, String>
                activity.viewModel.setLoading(false)
                NumberSubstitutedBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        putString("EXTRA_FIRST_FAX_NUMBER", faxNumbers.first)
                    }
                }.show(activity.supportFragmentManager, "NumberSubstitutedBottomSheetFragment")
                return Unit
            }
            // If no child is a PlanRadioCardView with the PREMIUM plan type, nothing is clicked,
            // but the listener is still put back.
            4 -> {
                // Detach the listener while the premium card is clicked programmatically
                activity.binding.radioCardGroup.setOnCheckingItemListener(null)

                // Click the premium plan card
                activity.binding.radioCardGroup.children
                    .firstOrNull { (it as? PlanRadioCardView)?.faxPlan?.planType == PlanType.PREMIUM }
                    ?.callOnClick()

                // Re-register the listener
                activity.binding.radioCardGroup.setOnCheckingItemListener(activity.planCheckingListener)
                return Unit
            }
            5 -> {
                val clientSecret = p as String
                // Loading is switched on before the Stripe instance is built and asked to handle
                // the next action for the client secret; this branch never switches it off.
                activity.viewModel.setLoading(true)
                val stripe = UpgradePlanViewModel.Companion.createStripe(activity)
                stripe.handleNextActionForPayment(activity, clientSecret)
                return Unit
            }
            6 -> {
                val isLoading = p as Boolean
                val fragmentManager = activity.supportFragmentManager
                if (isLoading) {
                    // Looking up the tag first keeps a second true from stacking another loading
                    // dialog, and a false with no dialog shown does nothing.
                    val fragment = fragmentManager.findFragmentByTag("LoadingDialog")
                    if (fragment !is DialogFragment) {
                        LoadingDialogFragment().show(fragmentManager, "LoadingDialog")
                    }
                } else {
                    val fragment = fragmentManager.findFragmentByTag("LoadingDialog")
                    if (fragment is DialogFragment) {
                        fragment.dismiss()
                    }
                }

                return Unit
            }
            7 -> {
                MaterialAlertDialogBuilder(activity).apply {
                    setTitle(R.string.upgrade_subscriptionOwnerTitle)
                    setMessage(R.string.upgrade_subscriptionOwnerMessage)
                    setPositiveButton(
                        R.string.common_ok,
                        UpgradePlanDialogClickListener(activity, 1)
                    )
                    // The dialog is not cancelable, so it closes only through OK, which goes to
                    // UpgradePlanDialogClickListener.
                    setCancelable(false)
                    show()
                }
                return Unit
            }
            8 -> {
                // Steps run in this order: Stripe is configured, the billing listener is set and
                // product details are requested before any card is built. Items without Google
                // store data add no id, so items with ids "a", null and "b" request ["a", "b"].
                val availablePlanItems = p as List<InitUpgradeFlowQuery.Item1>
                val viewModel = activity.viewModel
                // Initialize Stripe
                PaymentConfiguration.init(activity, APIKeyLibrary.getStripePublishableKey())

                // Collect the Google Play product ids
                val googleProductIds = availablePlanItems.mapNotNull { it.googleStoreData?.id }

                // Setup purchase listener once per viewModel
                viewModel.setupBillingListener(activity)

                // Load product details
                GoogleSubscriptionManager.loadProductDetails(googleProductIds)

                // groupBy keeps first-seen order, giving one card per distinct plan type: items
                // typed A, B, A add two cards, A then B. Unavailable items still count here.
                availablePlanItems.groupBy { it.planType }
                    .forEach { (planType, _) ->
                        activity.binding.radioCardGroup.addView(
                            PlanRadioCardView(activity).apply {
                                checkListener = activity.planCheckingListener
                                // A generated id keeps the added cards from sharing one.
                                id = View.generateViewId()
                                this.planType = planType
                            },
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }
                // Only items whose notAvailable is null reach showPlans, and selectDefaultPlan
                // runs after the cards and plans are in place.
                val availablePlans = availablePlanItems.filter { it.notAvailable == null }
                activity.showPlans(availablePlans, activity.selectedPeriod)
                activity.selectDefaultPlan()
                return Unit
            }
            9 -> {
                val isVisible = p as Boolean
                // GONE is used rather than INVISIBLE, so a hidden container takes no layout space.
                activity.binding.containerCompensation.visibility = if (isVisible) View.VISIBLE else View.GONE
                return Unit
            }
            10 -> {
                MaterialAlertDialogBuilder(activity).apply {
                    setTitle(R.string.upgrade_errorRestorePurchaseFailed)
                    setMessage(R.string.upgrade_errorAlohiRestorePurchaseFailed)
                    // Unlike branch 7, this dialog stays cancelable, since setCancelable is not
                    // called.
                    setPositiveButton(R.string.common_ok, DialogCancelListener(13))
                    show()
                }
                return Unit
            }
            else -> {
                (p as SetCartMutation.CartSet?)?.let {
                    // A null cart skips the whole update through the let. Otherwise, each cart
                    // number present is shown formatted, locks its number state and disables
                    // subscribe.
                    val numberToAdd = activity.viewModel.numberCartItem
                    if (numberToAdd != null) {
                        activity.binding.textFirstFaxNumber.text =
                            PhoneNumberUtils.formatNumber(numberToAdd.number, null)
                        activity.setFirstNumberState(false)
                        activity.setSubscribeEnabled(false)
                    }
                    // second number
                    val secondNumber = activity.viewModel.previousNumberCartItem
                    if (secondNumber != null) {
                        activity.binding.textSecondFaxNumber.text =
                            PhoneNumberUtils.formatNumber(secondNumber.number, null)
                        activity.setSecondNumberState(false)
                        activity.setSubscribeEnabled(false)
                    }
                    activity.binding.apply {
                        setSubscribeButtonPrice(buttonSubscribe,
                            activity.viewModel.formatCredit(
                                it.cartFragment.total
                            ),
                            activity.selectedPeriod
                        )
                        // With its price shown the cart can be paid, also when it adds no number
                        // (a plan that keeps the numbers the subscription holds).
                        activity.setSubscribeEnabled(false)

                        // Inside this lambda, it is each cart item, shadowing the CartSet.
                        val paymentDue = it.cartFragment.items.firstOrNull {
                            it.cartItemFragment.paymentDue != null
                        }
                        val paymentDueValue = it.cartFragment.total
                        // The container shows when any item has a paymentDue, and its value shows
                        // the formatted cart total.
                        if (paymentDue != null) {
                            paymentDueContainer.visibility = View.VISIBLE
                            paymentDueValue.let {
                                textTotalDueTodayValue.text = activity.viewModel.formatCredit(it)
                            }
                            // Here, it is the CartSet again, as the inner let's it ends at its
                            // closing brace.
                            paymentDueToggle.setOnClickListener(
                                PaymentDueExpandOnClickListener(
                                    21,
                                    activity,
                                    it
                                )
                            )
                        } else {
                            paymentDueContainer.visibility = View.GONE
                        }

                        // A selector hides when the subscription already holds a number with an id
                        // at that index. With one such number, the first selector hides and the
                        // second shows. Each check calls findSubscriptionItem anew.
                        if(activity.viewModel.findSubscriptionItem()?.onFaxPlusPlanSubscriptionItem?.numbers?.firstOrNull()?.id != null) {
                            firstNumberSelector.visibility = View.GONE
                        } else {
                            firstNumberSelector.visibility = View.VISIBLE
                        }

                        if(activity.viewModel.findSubscriptionItem()?.onFaxPlusPlanSubscriptionItem?.numbers?.getOrNull(1)?.id != null) {
                            secondNumberSelector.visibility = View.GONE
                        } else {
                            secondNumberSelector.visibility = View.VISIBLE
                        }
                    }
                }
                return Unit
            }
        }
    }
}
