/*
 * Holds the state for choosing a phone number and putting it in a cart, and publishes results
 * through LiveData for an activity to observe. Each call starts from a request built by
 * LegacyEshopManager, fills in missing regulatory fields, sends the cart through
 * GraphQLNumberBridge, then checks whether the number is available. setNumberCart creates or
 * refreshes the cart and records it as a shopping item. processWithCredit reuses an unlimited cart
 * if one exists, otherwise it builds one, and then charges it with credit. Work runs on
 * Dispatchers.IO, so results go out with postValue, and reset clears the shared number and cart
 * flag.
 */
package com.pridalin.android.view.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridalin.android.controller.GraphQLNumberBridge
import com.pridalin.android.controller.LegacyEshopManager
import com.pridalin.android.controller.NumberCartMath
import com.pridalin.android.view.activity.AddChangeNumberActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import plus.fax.android.SetCartMutation
import plus.fax.android.type.Error
import timber.log.Timber

class AddChangeNumberViewModel : ViewModel() {

    val cart = MutableLiveData<SetCartMutation.CartSet?>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Throwable?>()
    val completed = MutableLiveData<Unit>()
    internal val availability = MutableLiveData<GraphQLNumberBridge.NumberAvailability>()

    private var number: String? = null

    /** The number the last cart update settled on, or null when none is chosen. */
    val selectedNumber: String? get() = number
    /**
     * True only after a cart was set with addUnlimited true, which lets processWithCredit skip
     * rebuilding the cart.
     */
    private var cartSet = false
    /**
     * Tracks only setNumberCart's coroutine, so reset and newer cart updates can cancel it.
     */
    private var cartJob: Job? = null
    /**
     * Cached between calls so the lookup is skipped while the country and locality still match.
     */
    private var regulatorySelection: GraphQLNumberBridge.RegulatorySelection? = null

    private suspend fun applyRegulatorySelection(
        context: Context,
        request: GraphQLNumberBridge.LegacyNumberCartRequest
    ) {
        // Without a country ISO code nothing is looked up and the request is left as it is.
        val country = request.defaultArea?.country?.iso2Name ?: return
        val locality = request.secondaryLocality?.takeIf { it.isNotBlank() }
        // The cache is reused when the ISO code matches without regard to case, and the locality
        // is either missing or equals the cached bundleSid. For example, a cached "US" with a null
        // locality serves a request for "us".
        val selection = regulatorySelection?.takeIf {
            it.iso.equals(country, ignoreCase = true) &&
                    (locality == null || it.bundleSid == locality)
        } ?: GraphQLNumberBridge.getRegulatorySelection(context, country, locality)
            ?.also { regulatorySelection = it }
            ?: return

        // Only blank fields are filled, so values already on the request take precedence.
        if (request.secondaryLocality.isNullOrBlank()) {
            request.secondaryLocality = selection.bundleSid
        }
        if (request.secondaryRegion.isNullOrBlank()) {
            request.secondaryRegion = selection.addressSid
        }
    }

    fun processWithCredit(activity: AddChangeNumberActivity) {
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)
            try {
                val eshopManager = LegacyEshopManager.getInstance(activity)
                if (cartSet) {
                    // When there is no cart value, this check is skipped and the flow goes
                    // straight to charging.
                    cart.value?.let { data ->
                        val availabilityStatus =
                            GraphQLNumberBridge.getNumberAvailability(data.cartFragment)
                        if (!availabilityStatus.isAvailable) {
                            availability.postValue(availabilityStatus)
                            return@launch
                        }
                    }
                }

                if (!cartSet) {
                    val request = eshopManager.createCartRequest()
                    applyRegulatorySelection(activity, request)
                    // Passing true asks for the unlimited option, which is why cartSet becomes
                    // true below.
                    val data = GraphQLNumberBridge.setNumberCart(
                        activity,
                        request,
                        true,
                        number
                    ) ?: return@launch
                    cartSet = true
                    val availabilityStatus =
                        GraphQLNumberBridge.getNumberAvailability(data.cartFragment)
                    if (!availabilityStatus.isAvailable) {
                        // Clearing the number means the next cart request does not ask for the
                        // same number again.
                        number = null
                        // The cart is still published for this reason, so observers can show it
                        // together with the availability result.
                        if (availabilityStatus.reason == Error.NO_VALID_BUNDLE_FOR_NUMBER) {
                            cart.postValue(data)
                        }
                        availability.postValue(availabilityStatus)
                        return@launch
                    }
                    // If the cart holds no number, the previously chosen number is kept.
                    number = NumberCartMath.findNumber(data.cartFragment) ?: number
                    cart.postValue(data)
                }
                // The charge result is stored on the shared eshop manager instead of being posted.
                eshopManager.chargeCartResponse =
                    GraphQLNumberBridge.processCurrentCartWithCredit(activity)
                completed.postValue(Unit)
            } catch (e: GraphQLNumberBridge.NumberNotAvailableException) {
                availability.postValue(
                    GraphQLNumberBridge.NumberAvailability(
                        isAvailable = false,
                        reason = e.reason
                    )
                )
            } catch (e: Throwable) {
                Timber.d(e, "Failed to process number cart with credit")
                error.postValue(e)
            } finally {
                this@AddChangeNumberViewModel.loading.postValue(false)
            }
        }
    }

    /**
     * Assigns cart.value directly, so it must be called on the main thread.
     */
    fun reset() {
        cartJob?.cancel()
        number = null
        cartSet = false
        cart.value = null
    }

    fun setNumberCart(context: Context, addUnlimited: Boolean) {
        // Cancelling the previous job means only the latest request can publish a cart.
        cartJob?.cancel()
        cartJob = viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)
            try {
                val eshopManager = LegacyEshopManager.getInstance(context)
                val request = eshopManager.createCartRequest()
                applyRegulatorySelection(context, request)
                val data = GraphQLNumberBridge.setNumberCart(
                    context,
                    request,
                    addUnlimited,
                    number
                ) ?: return@launch
                // A cart set without the unlimited option is rebuilt later by processWithCredit.
                cartSet = addUnlimited
                val availabilityStatus =
                    GraphQLNumberBridge.getNumberAvailability(data.cartFragment)
                if (!availabilityStatus.isAvailable) {
                    number = null
                    if (availabilityStatus.reason == Error.NO_VALID_BUNDLE_FOR_NUMBER) {
                        cart.postValue(data)
                    }
                    availability.postValue(availabilityStatus)
                    return@launch
                }
                number = NumberCartMath.findNumber(data.cartFragment) ?: number
                // A shopping item is registered only when a number is known.
                number?.let {
                    val item = GraphQLNumberBridge.createShoppingItem(
                        context,
                        data.cartFragment,
                        request
                    )
                    // The chosen number is filled in only when the built item has none.
                    if (item.item?.number.isNullOrBlank()) {
                        item.item?.number = it
                    }
                    eshopManager.setShoppingItem(
                        item,
                        LegacyEshopManager.NumberOrder.FIRST_NUMBER
                    )
                }
                cart.postValue(data)
            } catch (e: GraphQLNumberBridge.NumberNotAvailableException) {
                availability.postValue(
                    GraphQLNumberBridge.NumberAvailability(
                        isAvailable = false,
                        reason = e.reason
                    )
                )
            } catch (e: Throwable) {
                // Cancellation is rethrown so that a job replaced by a newer call is not reported
                // as an error.
                if (e is CancellationException) throw e
                Timber.d(e, "Failed to set number cart")
                error.postValue(e)
            } finally {
                // Only the current job clears loading, so a cancelled older job cannot hide the
                // indicator of a newer one.
                if (cartJob === coroutineContext[Job]) {
                    this@AddChangeNumberViewModel.loading.postValue(false)
                }
            }
        }
    }

}
