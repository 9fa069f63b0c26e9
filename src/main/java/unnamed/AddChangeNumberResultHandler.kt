/*
 * Takes one untyped result and routes it by the mode fixed at construction: a finished code lookup
 * (0), a cart update (1), a loading flag (2), a request failure (3), an unavailable number (4), a
 * plain trigger (5), or any other mode, which goes straight to purchase. Each branch works only on
 * the mutable fields of the AddChangeNumberActivity it was given, so activity state is the only
 * thing the modes share. Most branches set those fields first and then call updateViews, so the
 * redraw sees the new state. The cart branch also uses up the one-shot pendingPurchase and
 * bundleAssigned flags, which the activity sets before the cart update comes back.
 */
package unnamed

import android.content.Intent
import android.view.View

import com.pridalin.android.controller.GraphQLNumberBridge
import com.pridalin.android.controller.LegacyEshopManager
import com.pridalin.android.model.entity.payment.PaymentReason
import com.pridalin.android.rest.RetrofitUtil
import com.pridalin.android.rest.model.entity.ErrorContract
import com.pridalin.android.view.activity.AddChangeNumberActivity
import com.pridalin.android.view.activity.PaymentActivity
import com.pridalin.android.view.helper.ChangePlanHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import kotlin.jvm.functions.Function1

import plus.fax.android.R
import plus.fax.android.SetCartMutation
import plus.fax.android.type.Error

import retrofit2.HttpException

/**
 * One instance is built per kind of result; a value whose type differs from what its mode casts to
 * fails the cast with ClassCastException, while nullable casts accept null.
 */
class AddChangeNumberResultHandler(
    private val activity: AddChangeNumberActivity,
    private val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?): Unit {
        when (mode) {
            0 -> {
                val codes = o as List<String?>?
                activity.showLoadingProgress(false)
                activity.openNumberSetup()
            }
            1 -> {
                // cart update result
                val cart = o as SetCartMutation.CartSet?
                if (cart == null) {
                    // A null cart means the update gave no cart, so the selection is cleared and
                    // nothing else in this branch runs, including the pending purchase and bundle
                    // handling.
                    activity.numberSelected = false
                    activity.updateViews()
                } else {
                    val cartItem = cart.cartFragment
                    activity.numberSelected = true

                    // First non-blank number of a setup or replacement item in the cart
                    val parsedNumber: String? = cartItem.items.firstNotNullOfOrNull { item ->
                        val itemFragment = item.cartItemFragment
                        // Items are searched in order; a setup item's number wins over a
                        // replacement item's replaced number, and blank strings count as missing
                        // so the search goes on, e.g. [replacement with "", setup with "123"]
                        // gives "123".
                        itemFragment.onFaxPlusNumberSetupCartItem?.faxPlusNumberSetupCartItemFragment?.number?.takeIf { !it.isBlank() }
                            ?: itemFragment.onFaxPlusNumberReplacementCartItem?.faxPlusNumberReplacementCartItemFragment?.replaces?.takeIf { !it.isBlank() }
                    }

                    // hasExistingAddress is only ever raised here, never cleared, so one verified
                    // cart keeps it true.
                    activity.addressVerified = !parsedNumber.isNullOrBlank()
                    if (activity.addressVerified) {
                        activity.hasExistingAddress = true
                    }

                    val numberAvailability = GraphQLNumberBridge.getNumberAvailability(cartItem)
                    // This is recomputed on every cart result, so it drops back to false once the
                    // reason is anything else.
                    activity.bundleVerificationPending =
                        numberAvailability.reason == Error.NO_VALID_BUNDLE_FOR_NUMBER
                    var purchasedNumber = activity.viewModel.selectedNumber
                    val wasSearchingLocalNumber = activity.searchingLocalNumber
                    // The flag is read, then cleared, so the bundle or address check below runs at
                    // most once per local-number search.
                    activity.searchingLocalNumber = false
                    // Three outcomes: unavailable clears the number but keeps the area code;
                    // available with a selected number adopts it; available with no selection
                    // clears the number, area code and plan helper.
                    if (!numberAvailability.isAvailable) {
                        activity.number = null
                        activity.updatePriceSummary(cart)
                        activity.initCustomNumberContainer()
                        activity.updateViews()
                        // The check runs only when this result ends a local-number search and the
                        // shop manager is enabled.
                        if (wasSearchingLocalNumber && activity.shopManager.enabled) {
                            activity.checkExistingBundlesOrAddresses()
                        }
                    } else if (!purchasedNumber.isNullOrBlank()) {
                        // a number was chosen
                        activity.number = purchasedNumber
                        val firstNumberShoppingItem =
                            activity.shopManager.getShoppingItem(LegacyEshopManager.NumberOrder.FIRST_NUMBER)
                        // Description and type change only when the shop manager has a
                        // first-number item; otherwise the earlier values stay, and a null item
                        // type also keeps the old numberType.
                        firstNumberShoppingItem?.let {
                            activity.numberDescription =
                                ChangePlanHelper.getNumberDescription(
                                    activity, firstNumberShoppingItem
                                )
                            activity.numberType =
                                firstNumberShoppingItem?.type ?: activity.numberType
                        }
                        activity.updatePriceSummary(cart)
                        activity.initCustomNumberContainer()
                        activity.updateViews()
                        if (wasSearchingLocalNumber && activity.shopManager.enabled) {
                            activity.checkExistingBundlesOrAddresses()
                        }
                    } else {
                        activity.number = null
                        activity.chosenAreaCodeName = null
                        activity.areaCode = null
                        activity.planHelper.reset()
                        activity.updateViews()
                    }

                    val purchase = activity.pendingPurchase
                    if (purchase != null) {
                        // Cleared before acting, so a later cart result cannot repeat the purchase
                        // or reopen the payment screen.
                        activity.pendingPurchase = null
                        // The total comes from the view model's current cart, not the cart passed
                        // in; no cart counts as 0, and a negative total such as -2.5 is raised to
                        // 0.
                        val setCartMutation = activity.viewModel.cart.value
                        var total: Float =
                            if (setCartMutation != null)
                                setCartMutation.cartFragment.total.toFloat()
                            else 0.0f
                        if (total < 0) {
                            total = 0.0f
                        }

                        // Only a true pending value with nothing to pay purchases at once; e.g.
                        // true with total 0 calls purchaseNumber, while true with 9.99, or false
                        // with any total, opens PaymentActivity with custom_amount 9.99 or that
                        // total.
                        if (purchase && total <= 0) {
                            activity.purchaseNumber()
                        } else {
                            // The currency is read from the shop manager's credit and is sent as
                            // null when there is no credit.
                            val customerCredit = activity.shopManager.credit
                            val intent =
                                Intent(activity, PaymentActivity::class.java)
                            intent.putExtra("EXTRA_PROCESS_EXISTING_CART", true)
                            intent.putExtra("custom_amount", total)
                            intent.putExtra(
                                "custom_amount_currency",
                                customerCredit?.currency
                            )
                            intent.putExtra("EXTRA_SUBSCRIPTION", true)
                            intent.putExtra(
                                "paymentReason",
                                PaymentReason.ChangePlan.value
                            )
                            // Request code 5 is the value the payment result comes back with.
                            activity.startActivityForResult(
                                intent,
                                5
                            )
                        }
                    }

                    // Handled last and cleared first, so proceed runs once and only after cart
                    // state and views are updated.
                    if (activity.bundleAssigned) {
                        activity.bundleAssigned = false
                        activity.proceed()
                    }
                }
            }
            2 -> {
                // loading state
                val isLoading = o as Boolean?
                activity.showLoadingProgress(isLoading == true)
            }
            3 -> {
                // request failure
                val error = o as Throwable
                error.printStackTrace()
                // This general message is the fallback; a known reason below can replace it, or
                // can return without showing any message.
                var errorMessage: String? = activity.getGeneralErrorMessage(error)
                if (error is HttpException) {
                    // try to extract the error reason from the response
                    var reason = ""
                    try {
                        // If parsing throws, reason stays empty, so the general message and the
                        // full reset below apply.
                        reason = RetrofitUtil.parseError(error).reason
                    } catch (exc: Exception) {

                    }

                    // Three reasons return early and skip the reset: customer_not_found retries
                    // the purchase, a number that is not available shows the backorder dialog, and
                    // a non-empty outbox shows its own dialog.
                    if ("customer_not_found" == reason) {
                        activity.purchaseNumber()
                        return
                    } else if (ErrorContract.CHARGE_ERROR == reason) {
                        errorMessage =
                            activity.getString(R.string.errors_sorrySomethingWentWrongPlease)
                    } else if (ErrorContract.PURCHASE_ERROR == reason) {
                        errorMessage =
                            activity.getString(R.string.payments_sorrySomethingWentWrongOur)
                    } else if (ErrorContract.PURCHASE_CONFIG_ERROR == reason) {
                        errorMessage =
                            activity.getString(R.string.payments_yourNumberPurchasedConfiguredProperly)
                    } else if (ErrorContract.ADD_NUMBER_ERROR == reason) {
                        errorMessage =
                            activity.getString(R.string.common_yourNumberPurchasedButSystem)
                    } else if (ErrorContract.CART_DOES_NOT_EXIST == reason || ErrorContract.CART_DOES_NOT_EXIST_ == reason) {
                        errorMessage = activity.getString(R.string.add_numberError)
                    } else if ("unsatisfied_requirements" == reason) {
                        errorMessage =
                            activity.getString(R.string.auth_pleaseProvideAdditionalUserVerification)
                    } else if ("purchase_error:number_not_available" == reason) {
                        activity.showBackorderDialog()
                        return
                    } else if (ErrorContract.OUTBOX_IS_NOT_EMPTY == reason) {
                        MaterialAlertDialogBuilder(activity)
                            .setMessage(activity.getString(R.string.common_youHaveFaxesWaitingTransmitted))
                            .setPositiveButton(R.string.common_ok, null)
                            .show()
                        return
                    }
                }

                // Every selection field and the view model are reset before the redraw, so the
                // user starts the number choice over.
                activity.bundleVerificationPending = false
                activity.addressVerified = false
                activity.numberType = null
                activity.number = null
                activity.chosenAreaCodeName = null
                activity.areaCode = null
                activity.numberDescription = null
                activity.minimumCredit = null
                activity.numberSelected = false
                activity.viewModel.reset()
                activity.customNumberContainer.visibility = View.GONE
                activity.updateViews()

                // The snackbar is shown only for a non-null, non-empty message.
                if (errorMessage?.isNotEmpty() == true)
                    activity.showAlohiSnackbar(errorMessage)
            }
            4 -> {
                // number not available
                val failedNumber = o as GraphQLNumberBridge.NumberAvailability
                activity.number = null
                activity.updateViews()

                // A missing bundle keeps the number flow open by asking for verification; any
                // other reason offers a backorder instead.
                if (failedNumber.reason == Error.NO_VALID_BUNDLE_FOR_NUMBER) {
                    activity.bundleVerificationPending = true
                    activity.proceedButton.setText(R.string.auth_provideVerification)
                } else {
                    activity.showBackorderDialog()
                }
            }
            5 -> {
                val it = o as Unit
                // The value carries nothing; this mode only triggers loading the plan before
                // proceeding.
                activity.loadPlanThenProceed()
            }
            else -> {
                // Every mode not listed above goes straight to the purchase.
                activity.purchaseNumber()
            }
        }
    }
}
