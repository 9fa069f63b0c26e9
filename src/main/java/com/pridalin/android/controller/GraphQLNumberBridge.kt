/*
 * Bridges the app's older number-ordering model to GraphQL cart mutations and maps the results
 * back. Callers fill a LegacyNumberCartRequest, and setNumberCart turns it into cart item inputs
 * through toCartItemInput, then sends them. The returned CartFragment is read by
 * getNumberAvailability and createShoppingItem to build a ShoppingItem. Payment goes through
 * processCurrentCart or confirmCurrentCartPayment, which map the archived order into a
 * DepositPostResponse and a ChargeCartResponse inside a CartPaymentResult. The Rx entry points
 * wrap suspend calls with rxCall so they run on the IO scheduler. Failures surface either through
 * MultiCallback.failIoMessage with a null result or as thrown exceptions.
 */
package com.pridalin.android.controller

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.pridalin.android.controller.LegacyEshopManager.NumberOrder
import com.pridalin.android.controller.LegacyEshopManager.Operation
import com.pridalin.android.model.entity.DepositNextAction
import com.pridalin.android.model.entity.NumberTypeContract
import com.pridalin.android.rest.exception.GraphQLPaymentException
import com.pridalin.android.rest.model.entity.ChargeCartResponse
import com.pridalin.android.rest.model.entity.DepositPostResponse
import com.pridalin.android.rest.model.entity.ShoppingItem
import com.pridalin.android.util.PhoneNumberUtils
import com.pridalin.android.view.activity.AddChangeNumberActivity
import com.pridalin.android.view.entity.AreaCode
import kotlinx.coroutines.runBlocking
import plus.fax.android.ProcessCartMutation
import plus.fax.android.SetCartMutation
import plus.fax.android.fragment.CartFragment
import plus.fax.android.fragment.CartItemFragment
import plus.fax.android.fragment.FaxPlusExtraNumberCartItemFragment
import plus.fax.android.fragment.FaxPlusNumberCartItemFragment
import plus.fax.android.fragment.FaxPlusNumberSetupCartItemFragment
import plus.fax.android.fragment.OrderFragment
import plus.fax.android.type.Error
import plus.fax.android.type.FaxNumberChannel
import plus.fax.android.type.FaxNumberType
import plus.fax.android.type.Period
import plus.fax.android.type.RegulatoryBundleStatus
import plus.fax.android.type.SetCartItemInput
import plus.fax.android.type.SetFaxNumberCartItemInput
import plus.fax.android.type.SetFaxReplacementNumberCartItemInput
import rx.Observable
import rx.schedulers.Schedulers
import unnamed.MultiCallback
import java.io.IOException
import java.util.Locale

internal object GraphQLNumberBridge {

    /**
     * Pairs the deposit record built from a processed or confirmed cart with the charge details.
     * chargeResponse is null when the payment still needs authentication, because no order exists
     * yet.
     */
    class CartPaymentResult(
        val deposit: DepositPostResponse,
        val chargeResponse: ChargeCartResponse?
    ) {
        /** The deposit as a one-item observable, for flat-map steps that go on with the deposit. */
        @JvmField val observable: Observable<DepositPostResponse> = Observable.just(deposit)
    }

    /**
     * Mutable holder that callers fill field by field before calling setNumberCart.
     * toCartItemInput reads these fields again for each number order, so each field should be set
     * before that call.
     */
    class LegacyNumberCartRequest {
        @JvmField var operation: LegacyEshopManager.Operation? = null
        @JvmField var primaryItem: ShoppingItem? = null
        @JvmField var secondaryItem: ShoppingItem? = null
        @JvmField var defaultArea: AreaCode? = null
        @JvmField var preferredArea: AreaCode? = null
        @JvmField var selectedArea: AreaCode? = null
        @JvmField var secondNumber: String? = null
        @JvmField var firstNumber: String? = null
        /**
         * When true, selectedArea decides the country for every number order and overrides
         * preferredArea and defaultArea.
         */
        @JvmField var useSelectedArea: Boolean = false
        @JvmField var numberType: String? = null
        @JvmField var replaceNumber: String? = null
        /**
         * When null, toCartItemInput falls back to Period.MONTHLY.
         */
        @JvmField var period: Period? = null
        /**
         * Sent as the bundle SID only for first-number items. Second-number items never carry it.
         */
        @JvmField var secondaryLocality: String? = null
        /**
         * Sent as the address SID only for first-number items, just like secondaryLocality.
         */
        @JvmField var secondaryRegion: String? = null

        fun selectItem(): ShoppingItem? =
            if (LegacyEshopManager.NumberOrder.FIRST_NUMBER == LegacyEshopManager.NumberOrder.SECOND_NUMBER) {
                secondaryItem
            } else {
                primaryItem
            }
    }

    /**
     * Regulatory bundle and address chosen for one country. At least one of the two SIDs is
     * non-null whenever an instance is returned.
     */
    internal data class RegulatorySelection(
        val iso: String,
        val bundleSid: String?,
        val addressSid: String?
    )

    /**
     * reason holds the server's not-available error when one was given. It can be null even when
     * isAvailable is false.
     */
    internal data class NumberAvailability(
        val isAvailable: Boolean,
        val reason: Error?
    )

    /**
     * Extends IOException so it can travel the same IO failure paths as network errors. reason is
     * null when the cart holds no usable number item or when the setup item has no number.
     */
    class NumberNotAvailableException(
        val reason: Error?
    ) : IOException()

    /**
     * Builds one or two cart item inputs from the request and sets the cart paid by credit,
     * passing skipExecution through unchanged. Inputs that toCartItemInput rejects come back as
     * null and are filtered out before the call. Any missing response or missing cartSet is
     * reported through MultiCallback and returns null.
     */
    internal suspend fun setNumberCart(
        context: Context,
        request: LegacyNumberCartRequest,
        skipExecution: Boolean = false,
        selectedNumber: String? = null
    ): SetCartMutation.CartSet? {
        val items = mutableListOf<SetCartItemInput?>()
        when (request.operation) {
            LegacyEshopManager.Operation.CHANGE_NUMBER,
            LegacyEshopManager.Operation.ADD_NUMBER_FOR_CORPORATE -> {
                val item = request.primaryItem
                val currentNumber = item?.item?.number
                val type = item?.type
                // Random or untyped numbers send no specific number, so the server picks one. For
                // other types the explicit selectedNumber wins, and the item's current number is
                // used otherwise. For example, type "golden" with a blank selectedNumber falls
                // back to item.item.number.
                val requestedNumber = if (type.isNullOrBlank() || type.equals(NumberTypeContract.RANDOM, true)) {
                    null
                } else {
                    selectedNumber.validOrNull() ?: currentNumber.validOrNull()
                }
                items.add(
                    request.toCartItemInput(LegacyEshopManager.NumberOrder.FIRST_NUMBER, requestedNumber)
                )
            }
            // A corporate plan change orders only the second number, using the secondary item's
            // number.
            LegacyEshopManager.Operation.CORPORATE_CHANGE_PLAN -> {
                items.add(
                    request.toCartItemInput(
                        LegacyEshopManager.NumberOrder.SECOND_NUMBER,
                        request.secondaryItem?.item?.number
                    )
                )
            }
            else -> {
                items.add(
                    request.toCartItemInput(LegacyEshopManager.NumberOrder.FIRST_NUMBER, request.primaryItem?.item?.number)
                )
                // Any other operation always orders the first number, and adds a second item only
                // when a secondaryItem is present.
                request.secondaryItem?.let {
                    items.add(
                        request.toCartItemInput(LegacyEshopManager.NumberOrder.SECOND_NUMBER, it.item?.number)
                    )
                }
            }
        }

        val response = AdminGraphQLManager.setCartUsingCredit(context, items.filterNotNull(), skipExecution)
        return if (response != null) {
            // A response that arrived but carries no cartSet is treated as the same failure as no
            // response at all.
            response.data?.cartSet ?: run {
                MultiCallback.failIoMessage("Failed to create cart")
                null
            }
        } else {
            MultiCallback.failIoMessage("Failed to create cart")
            null
        }
    }

    /**
     * Picks the regulatory bundle and address for an ISO country from the customer's data. It
     * returns null when the upgrade-flow query yields no customer or when nothing matches the
     * country.
     */
    internal suspend fun getRegulatorySelection(
        context: Context,
        iso: String,
        preferredBundleSid: String?
    ): RegulatorySelection? {
        val customer = AdminGraphQLManager.initUpgradeFlow(context)?.data?.customer ?: return null
        val data = customer.regulatoryData

        // A preferred SID is matched by ISO (ignoring case) and SID, whatever its status. If that
        // finds nothing, the first bundle for the country with an approved or provisionally
        // approved status is used.
        val bundle = preferredBundleSid
            ?.let { sid -> data.bundles.firstOrNull { it.iso.equals(iso, true) && it.sid == sid } }
            ?: data.bundles.firstOrNull { it.iso.equals(iso, true) && it.status.isUsable() }

        val address = bundle?.address
        // A bundle's own address takes priority. Without one, the first stored address whose ISO
        // matches is used, even when no bundle was found.
        val addressSid =
            if (bundle != null && address != null) {
                address.sid
            } else {
                data.addresses
                    .firstOrNull { it.iso.equals(iso, true) }
                    ?.sid
            }
        if (bundle == null && addressSid == null) return null

        return RegulatorySelection(
            iso = iso,
            bundleSid = bundle?.sid,
            addressSid = addressSid
        )
    }

    /**
     * Charges the current cart with credit and converts any archived order into purchased-number
     * mappings. The !! throws if a response arrives without data.
     */
    internal suspend fun processCurrentCartWithCredit(activity: AddChangeNumberActivity): ChargeCartResponse? {
        val response = AdminGraphQLManager.processCartWithCredit(activity)
        return if (response != null) {
            response.data!!.toChargeCartResponse()
        } else {
            MultiCallback.failIoMessage("Failed to charge cart")
            null
        }
    }

    // Runs the suspending block on an IO thread and emits its result.
    internal fun <T> rxCall(block: suspend () -> T): Observable<T> =
        Observable.fromCallable { runBlocking { block() } }.subscribeOn(Schedulers.io())

    /**
     * Turns the cart returned after setNumberCart into a single ShoppingItem. Item kinds are
     * checked in a fixed order: extra number first, then plain number, then number setup. If the
     * number is unavailable or no kind matches, it throws NumberNotAvailableException.
     */
    @Throws(NumberNotAvailableException::class)
    internal fun createShoppingItem(
        context: Context,
        cartFragment: CartFragment,
        request: LegacyNumberCartRequest
    ): ShoppingItem {
        val currentAvailability = getNumberAvailability(cartFragment)
        if (!currentAvailability.isAvailable) {
            throw NumberNotAvailableException(currentAvailability.reason)
        }

        val freshItems = cartFragment.items
        val freshAvailability = getNumberAvailability(cartFragment)
        if (!freshAvailability.isAvailable) {
            throw NumberNotAvailableException(freshAvailability.reason)
        }

        // fetchCurrency blocks on a network query, so this method must not run on the main thread.
        val currency = fetchCurrency(context)
        val replacement = freshItems.firstOrNull { it.cartItemFragment.onFaxPlusNumberReplacementCartItem != null }
        // A replacement item's price overrides the number item's own price when it is positive.
        // For example, a replacement at 5.0 and an extra number at 12.0 give 5.0.
        val replacementPrice = replacement?.cartItemFragment?.totalPrice?.toFloat() ?: 0f

        findExtraNumberItem(cartFragment)?.let { (numberFragment, item) ->
            return buildShoppingItem(
                context = context,
                number = numberFragment.number,
                iso = numberFragment.iso,
                areaCode = request.resolveNumber(NumberOrder.FIRST_NUMBER),
                type = when (numberFragment.channel) {
                    // The server channel decides the type. When the channel matches none of these
                    // cases, the request's item type is used, then RANDOM.
                    FaxNumberChannel.CUSTOM -> NumberTypeContract.CUSTOM
                    FaxNumberChannel.GOLDEN -> NumberTypeContract.GOLDEN
                    FaxNumberChannel.RANDOM -> NumberTypeContract.RANDOM
                    else -> null
                } ?: request.selectItem()?.type ?: NumberTypeContract.RANDOM,
                currency = currency,
                price = if (replacementPrice > 0f) replacementPrice else item.totalPrice.toFloat(),
                id = numberFragment.id
            )
        }

        findNumberItem(cartFragment)?.let { numberFragment ->
            val item = freshItems.firstOrNull {
                it.cartItemFragment.onFaxPlusNumberCartItem
                    ?.faxPlusNumberCartItemFragment
                    ?.id == numberFragment.id
            }
            return buildShoppingItem(
                context = context,
                number = numberFragment.number,
                iso = numberFragment.iso,
                areaCode = request.resolveNumber(NumberOrder.FIRST_NUMBER),
                type = request.selectItem()?.type ?: NumberTypeContract.RANDOM,
                currency = currency,
                price = item?.cartItemFragment?.totalPrice?.toFloat() ?: 0f,
                id = numberFragment.id
            )
        }

        findNumberSetupItem(cartFragment)?.let { (numberSetupFragment, item) ->
            val number = numberSetupFragment.number
            // A setup item without a number cannot be shown, so it counts as unavailable.
            if (number.isNullOrBlank()) throw NumberNotAvailableException(null)

            return buildShoppingItem(
                context = context,
                number = number,
                iso = numberSetupFragment.iso,
                areaCode = request.resolveNumber(NumberOrder.FIRST_NUMBER),
                type = request.selectItem()?.type ?: NumberTypeContract.RANDOM,
                currency = currency,
                price = if (replacementPrice > 0f) {
                    replacementPrice
                } else {
                    // The price sums every item other than the setup fee. For example, a setup
                    // item at 2.0 plus a plan item at 10.0 gives 10.0. If only the setup item
                    // exists, the sum is 0.0 and the cart total is used instead.
                    val regularItemsPrice = freshItems
                        .filter { it.cartItemFragment.onFaxPlusNumberSetupCartItem == null }
                        .sumOf { it.cartItemFragment.totalPrice }
                    if (regularItemsPrice > 0.0) regularItemsPrice.toFloat() else cartFragment.total.toFloat()
                },
                id = item.shopItemId
            )
        }

        // Reached only when the cart holds none of the three number item kinds.
        throw NumberNotAvailableException(null)
    }

    /**
     * Processes the current cart and maps the outcome. GraphQL errors are captured through
     * onError, because a null response alone does not say why the call failed. They are then
     * rethrown as GraphQLPaymentException, with an empty list when no errors were reported.
     */
    internal fun processCurrentCart(
        context: Context,
        threeDSecureCartId: String
    ): Observable<CartPaymentResult?> = rxCall {
        var errors: List<com.apollographql.apollo.api.Error>? = null
        val response = AdminGraphQLManager.processCart(
            context = context,
            vatNumber = threeDSecureCartId,
            onError = { errors = it.errors }
        )
        if (response == null) {
            throw GraphQLPaymentException(errors ?: emptyList(), "Failed to process cart")
        }
        response.data!!.toCartPaymentResult(context)
    }

    /**
     * Confirms a cart payment, such as one that needed authentication. Success requires an
     * archived order and maps it into a succeeded deposit plus the purchased-number map. Otherwise
     * it reports the failure and emits null.
     */
    internal fun confirmCurrentCartPayment(context: Context): Observable<CartPaymentResult?> = rxCall {
        val response = AdminGraphQLManager.confirmCartPayment(context)
        if (response != null) {
            val order = response.data!!.cartConfirmPayment?.onArchivedOrder?.orderFragment
            if (order != null) {
                CartPaymentResult(
                    deposit = DepositPostResponse().apply {
                        id = order.id
                        amount = order.total.toString()
                        currency = fetchCurrency(context)
                        status = "succeeded"
                    },
                    chargeResponse = ChargeCartResponse().apply {
                        purchasedNumbers = purchasedNumbers(order.orderItems)
                    }
                )
            } else {
                MultiCallback.failIoMessage("Failed to confirm cart payment")
                null
            }
        } else {
            MultiCallback.failIoMessage("Failed to confirm cart payment")
            null
        }
    }

    /**
     * Searches custom numbers for a country, optionally narrowed by type, area code and query
     * text. A blank area code is sent as null. Each result becomes a ShoppingItem with price 0 and
     * no id, so its id falls back to the number itself.
     */
    @JvmStatic
    fun searchCustomNumbers(
        context: Context,
        iso: String,
        type: String?,
        areaCode: String?,
        query: String?,
        itemType: String?
    ): Observable<List<ShoppingItem>?> = rxCall {
        val response = AdminGraphQLManager.remoteCall(
            context) { getCustomFaxNumbers(
            iso,
            type.toFaxNumberType(),
            areaCode.validOrNull(),
            query
        ) }
        if (response != null) {
            response.data?.shopItems?.faxNumbers?.customNumbers
                .orEmpty()
                .map { number ->
                    buildShoppingItem(
                        context = context,
                        number = number,
                        iso = iso,
                        areaCode = areaCode,
                        type = itemType,
                        currency = fetchCurrency(context),
                        price = 0f,
                        id = null
                    )
                }
        } else {
            MultiCallback.failIoMessage("Failed to search custom numbers")
            null
        }
    }

    /**
     * Returns the first plain number item in the cart, ignoring any others.
     */
    private fun findNumberItem(cartFragment: CartFragment): FaxPlusNumberCartItemFragment? =
        cartFragment.items.mapNotNull { item ->
            item.cartItemFragment.onFaxPlusNumberCartItem?.faxPlusNumberCartItemFragment
        }.firstOrNull()

    /**
     * Returns the first extra-number fragment together with its cart item, because the caller
     * needs the item's totalPrice.
     */
    private fun findExtraNumberItem(
        cartFragment: CartFragment
    ): Pair<FaxPlusExtraNumberCartItemFragment, CartItemFragment>? =
        cartFragment.items.mapNotNull { item ->
            val cartItem = item.cartItemFragment
            val extraNumber = cartItem.onFaxPlusExtraNumberCartItem
                ?.faxPlusExtraNumberCartItemFragment
            extraNumber?.let { it to cartItem }
        }.firstOrNull()

    /**
     * Returns the first number-setup fragment together with its cart item, because the caller
     * needs the item's shopItemId.
     */
    private fun findNumberSetupItem(
        cartFragment: CartFragment
    ): Pair<FaxPlusNumberSetupCartItemFragment, CartItemFragment>? =
        cartFragment.items.mapNotNull { item ->
            val cartItem = item.cartItemFragment
            val numberSetup = cartItem.onFaxPlusNumberSetupCartItem
                ?.faxPlusNumberSetupCartItemFragment
            numberSetup?.let { it to cartItem }
        }.firstOrNull()

    /**
     * Uses the same priority as createShoppingItem: extra number, then plain number, then setup.
     * The two calls therefore judge the same item. The first two kinds are available when the
     * server set no notAvailable error. A setup item is available when it has a non-blank number.
     * An empty cart is unavailable with no reason.
     */
    internal fun getNumberAvailability(cartFragment: CartFragment): NumberAvailability {
        findExtraNumberItem(cartFragment)?.let { (numberItem, _) ->
            return NumberAvailability(
                isAvailable = numberItem.notAvailable == null,
                reason = numberItem.notAvailable
            )
        }

        findNumberItem(cartFragment)?.let { numberItem ->
            return NumberAvailability(
                isAvailable = numberItem.notAvailable == null,
                reason = numberItem.notAvailable
            )
        }

        return findNumberSetupItem(cartFragment)?.first
            ?.let { numberSetup ->
                NumberAvailability(
                    isAvailable = !numberSetup.number.isNullOrBlank(),
                    reason = null
                )
            }
            ?: NumberAvailability(
                isAvailable = false,
                reason = null
            )
    }

    /**
     * Blank numbers become null, so Optional.presentIfNotNull omits the area code from the input
     * rather than sending an empty value.
     */
    private fun LegacyNumberCartRequest.resolveNumber(numberOrder: NumberOrder): String? {
        val number = if (numberOrder == NumberOrder.SECOND_NUMBER) firstNumber else secondNumber
        return number.takeIf { !it.isNullOrBlank() }
    }

    /**
     * Builds one cart item input for the given number order. It returns null after reporting a
     * message when no country can be found or when CHANGE_NUMBER has no number to replace.
     */
    private fun LegacyNumberCartRequest.toCartItemInput(
        numberOrder: NumberOrder,
        requestedNumber: String?
    ): SetCartItemInput? {
        val operation = operation
        val period = period ?: this.period ?: Period.MONTHLY
        // Area precedence is selectedArea when flagged. Otherwise the second number uses
        // preferredArea and then defaultArea, and the first number uses defaultArea. If the chosen
        // area has no country, defaultArea's country is tried before failing.
        val resolvedArea = when {
            useSelectedArea -> selectedArea
            numberOrder == NumberOrder.SECOND_NUMBER -> preferredArea ?: defaultArea
            else -> defaultArea
        }
        val iso = resolvedArea?.country?.iso2Name
            ?: defaultArea?.country?.iso2Name
            ?: run {
                MultiCallback.failIoMessage("Country is not selected")
                return null
            }

        val areaCode = resolveNumber(numberOrder)
        val resolvedRequestedNumber = requestedNumber
        val numberType = numberType.toFaxNumberType()
        val bundleSid = if (numberOrder == NumberOrder.SECOND_NUMBER) null else secondaryLocality
        val addressSid = if (numberOrder == NumberOrder.SECOND_NUMBER) null else secondaryRegion

        return when {
            // A change of number becomes a replacement item that names the number it replaces.
            operation == Operation.CHANGE_NUMBER && replaceNumber != null -> {
                SetCartItemInput(
                    faxReplacementNumber = Optional.Present(
                        SetFaxReplacementNumberCartItemInput(
                            period = period,
                            iso = iso,
                            numberType = numberType,
                            replaces = replaceNumber ?: return null,
                            areaCode = Optional.presentIfNotNull(areaCode),
                            number = Optional.presentIfNotNull(resolvedRequestedNumber),
                            bundleSid = Optional.presentIfNotNull(bundleSid),
                            addressSid = Optional.presentIfNotNull(addressSid)
                        )
                    )
                )
            }
            operation == Operation.CHANGE_NUMBER -> {
                MultiCallback.failIoMessage("Number to replace is not available")
                null
            }
            // Adding a number for a corporate account becomes an extra-number item rather than a
            // regular fax number item.
            operation == Operation.ADD_NUMBER_FOR_CORPORATE -> {
                SetCartItemInput(
                    faxExtraNumber = Optional.Present(
                        SetFaxNumberCartItemInput(
                            period = period,
                            iso = iso,
                            numberType = numberType,
                            areaCode = Optional.presentIfNotNull(areaCode),
                            number = Optional.presentIfNotNull(resolvedRequestedNumber),
                            bundleSid = Optional.presentIfNotNull(bundleSid),
                            addressSid = Optional.presentIfNotNull(addressSid)
                        )
                    )
                )
            }
            numberOrder == NumberOrder.SECOND_NUMBER &&
                operation == Operation.CORPORATE_CHANGE_PLAN -> {
                SetCartItemInput(
                    faxNumber = Optional.Present(
                        SetFaxNumberCartItemInput(
                            period = period,
                            iso = iso,
                            numberType = numberType,
                            areaCode = Optional.presentIfNotNull(areaCode),
                            number = Optional.presentIfNotNull(resolvedRequestedNumber),
                            bundleSid = Optional.presentIfNotNull(bundleSid),
                            addressSid = Optional.presentIfNotNull(addressSid)
                        )
                    )
                )
            }
            else -> {
                SetCartItemInput(
                    faxNumber = Optional.Present(
                        SetFaxNumberCartItemInput(
                            period = period,
                            iso = iso,
                            numberType = numberType,
                            areaCode = Optional.presentIfNotNull(areaCode),
                            number = Optional.presentIfNotNull(resolvedRequestedNumber),
                            bundleSid = Optional.presentIfNotNull(bundleSid),
                            addressSid = Optional.presentIfNotNull(addressSid)
                        )
                    )
                )
            }
        }
    }

    /**
     * Blocks the calling thread on a credit query and returns the credit currency's serial name in
     * lowercase US locale. Any missing step in the response yields an empty string.
     */
    internal fun fetchCurrency(context: Context): String {
        val response = runBlocking {
            AdminGraphQLManager.getCustomerCredit(context)
        }
        return response
            ?.data
            ?.customer
            ?.credit
            ?.currency
            ?.serialName
            ?.lowercase(Locale.US)
            .orEmpty()
    }

    /**
     * Leaves purchasedNumbers untouched when the process result is not an archived order.
     */
    private fun ProcessCartMutation.Data.toChargeCartResponse(): ChargeCartResponse = ChargeCartResponse().apply {
        cartProcess?.onArchivedOrder?.orderFragment?.let { order ->
            purchasedNumbers = purchasedNumbers(order.orderItems)
        }
    }

    /**
     * Maps the process result into one of three outcomes. An authentication step gives a pending
     * deposit. An archived order gives a succeeded deposit. Anything else gives null after
     * reporting a message.
     */
    private fun ProcessCartMutation.Data.toCartPaymentResult(context: Context): CartPaymentResult? {
        val process = cartProcess
        if (process == null) {
            MultiCallback.failIoMessage("Cart payment returned no result")
            return null
        }

        process.onPaymentNextAction?.let { nextAction ->
            if (nextAction.action == "requires_authentication") {
                return CartPaymentResult(
                    deposit = DepositPostResponse().apply {
                        id = ""
                        status = "requires_action"
                        this.nextAction = DepositNextAction().apply {
                            action = nextAction.action
                            // The client secret is carried in the deposit so the caller can
                            // complete the authentication and then call confirmCurrentCartPayment.
                            paymentIntentClientSecret = nextAction.clientSecret
                        }
                    },
                    chargeResponse = null
                )
            }
        }

        val order = process.onArchivedOrder?.orderFragment
        if (order == null) {
            MultiCallback.failIoMessage("Cart payment did not complete")
            return null
        }
        return CartPaymentResult(
            deposit = DepositPostResponse().apply {
                id = order.id
                amount = order.total.toString()
                this.currency = fetchCurrency(context)
                status = "succeeded"
            },
            chargeResponse = toChargeCartResponse()
        )
    }

    /**
     * Maps each requested number to the number actually purchased, but only when both are
     * non-blank and differ. For example, requested A and purchased B give A→B, while requested A
     * and purchased A is left out. Plan items can contribute several numbers and number items one.
     * The LinkedHashMap keeps order, and a later duplicate key overwrites the earlier one.
     */
    private fun purchasedNumbers(
        items: List<OrderFragment.OrderItem?>
    ): Map<String, String> = LinkedHashMap<String, String>().apply {
        items.forEach { item ->
            item?.orderItemFragment?.onFaxPlusPlanOrderItem?.numbers?.forEach { numberInfo ->
                val requestedNumber = numberInfo.requestedNumber
                val purchasedNumber = numberInfo.number
                if (!requestedNumber.isNullOrBlank() &&
                    !purchasedNumber.isNullOrBlank() &&
                    requestedNumber != purchasedNumber
                ) {
                    put(requestedNumber, purchasedNumber)
                }
            }
            item?.orderItemFragment?.onFaxPlusNumberOrderItem?.let { numberOrderItem ->
                val requestedNumber = numberOrderItem.requestedNumber
                val purchasedNumber = numberOrderItem.number
                if (!requestedNumber.isNullOrBlank() &&
                    !purchasedNumber.isNullOrBlank() &&
                    requestedNumber != purchasedNumber
                ) {
                    put(requestedNumber, purchasedNumber)
                }
            }
        }
    }

    /**
     * Fills the legacy ShoppingItem shape. When id is null, the number serves as the item id.
     */
    private fun buildShoppingItem(
        context: Context,
        number: String?,
        iso: String?,
        areaCode: String?,
        type: String?,
        currency: String?,
        price: Float,
        id: String?
    ): ShoppingItem {
        return ShoppingItem().also { shoppingItem ->
            shoppingItem.id = id ?: number
            shoppingItem.type = type
            shoppingItem.currency = currency
            shoppingItem.price = price
            shoppingItem.item = shoppingItem.Item().also { item ->
                item.number = number
                item.iso = iso
                // The country code is looked up from the ISO through PhoneNumberUtils and stays
                // null when no country is found.
                item.country_code = PhoneNumberUtils.getCountry(context, iso)?.code
                item.geographic_area = item.GeographicArea().also { geographicArea ->
                    geographicArea.area_code = areaCode
                    geographicArea.geographic_area = areaCode
                    geographicArea.city = areaCode
                }
            }
        }
    }

    private fun String?.validOrNull(): String? = this?.takeIf { it.isNotBlank() }

    /**
     * Matching ignores case, so "TollFree" and "TOLL_FREE" both map to TOLL_FREE. Null or any
     * other text maps to LOCAL.
     */
    private fun String?.toFaxNumberType(): FaxNumberType = when (this?.lowercase(Locale.US)) {
        "tollfree",
        "toll_free" -> FaxNumberType.TOLL_FREE
        else -> FaxNumberType.LOCAL
    }

    /**
     * Only fully approved or provisionally approved bundles count as usable when no preferred SID
     * matched.
     */
    private fun RegulatoryBundleStatus.isUsable(): Boolean =
        this == RegulatoryBundleStatus.TWILIO_APPROVED ||
            this == RegulatoryBundleStatus.PROVISIONALLY_APPROVED
}
