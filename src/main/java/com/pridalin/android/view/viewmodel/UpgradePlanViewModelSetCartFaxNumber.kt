/*
 * Builds the cart for a plan upgrade, sends it to the backend and maps the returned cart back into
 * view model state. A plan item is always added, plus up to two fax number items depending on the
 * plan type and how many numbers the subscription already holds. In the response, the first number
 * item becomes numberCartItem and any later one becomes previousNumberCartItem. Setup items are
 * paired to those numbers before cartSet is posted to observers.
 */
package com.pridalin.android.view.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Optional
import com.pridalin.android.controller.AdminGraphQLManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import plus.fax.android.InitUpgradeFlowQuery
import plus.fax.android.type.FaxNumberType
import plus.fax.android.type.PlanType
import plus.fax.android.type.SetCartItemInput
import plus.fax.android.type.SetFaxNumberCartItemInput
import plus.fax.android.type.SetFaxPlanCartItemInput

internal fun UpgradePlanViewModel.setCartFaxNumber(context: Context, faxPlanItem: InitUpgradeFlowQuery.Item1, request: SetCartRequest?) {
    viewModelScope.launch(Dispatchers.IO) {
        // These are stored first so that reloadRegulatoryDataAndSetCart can rebuild the same cart
        // later from these fields.
        currentPlanItem = faxPlanItem
        setCartRequest = request
        val items = mutableListOf<SetCartItemInput>()
        // The plan is always ordered with quantity 1.
        val planInput = SetFaxPlanCartItemInput(faxPlanItem.id, Optional.Present(1))
        items.add(SetCartItemInput(faxPlan = Optional.Present(planInput)))
        val period = faxPlanItem.period
        val numbersIncluded = currentPlanItem?.numbersIncluded
        // This is true when the plan includes more numbers than the subscription holds: for
        // example, numbersIncluded 2 with 1 subscribed number gives 2 - 1 = 1 > 0. A null
        // numbersIncluded counts as no spare number.
        val hasExtraNumber = if (numbersIncluded != null) {
            val numbersCountInSub = findSubscriptionItem()?.onFaxPlusPlanSubscriptionItem?.numbers?.size ?: 0
            (numbersIncluded - numbersCountInSub) > 0
        } else {
            false
        }
        val numbersCountInSub = findSubscriptionItem()?.onFaxPlusPlanSubscriptionItem?.numbers?.size ?: 0
        val hasNumberInSub = numbersCountInSub != 0
        // A second number is only added on business and enterprise plans that still include unused numbers
        val isExtraSecondNumber = if (currentPlanItem?.planType == PlanType.BUSINESS ||
                currentPlanItem?.planType == PlanType.ENTERPRISE) {
            // Example: on a business plan with numbersIncluded 2 and no subscribed numbers,
            // hasExtraNumber is true and 0 < 2, so both a first and a second number are ordered.
            // With one subscribed number, only the second is added.
            val sub = findSubscriptionItem()?.onFaxPlusPlanSubscriptionItem?.numbers?.size ?: 0
            hasExtraNumber && sub < 2
        } else {
            false
        }
        // The first number is ordered only when the subscription has none, and
        // requestedFirstFaxNumberISOCode must then be set or the !! throws. Number type defaults
        // to LOCAL. A missing bundle or address SID falls back to the approved ID for the ISO
        // code, and becomes Absent if that is null too.
        if (!hasNumberInSub) {
            val numberInput = SetFaxNumberCartItemInput(
                    period,
                    setCartRequest?.requestedFirstFaxNumberISOCode!!,
                    setCartRequest?.requestedFirstFaxNumberNumberType ?: FaxNumberType.LOCAL,
                    Optional.presentIfNotNull(setCartRequest?.requestedFirstFaxNumberAreaCode?.prefix),
                    Optional.Absent,
                    Optional.presentIfNotNull(setCartRequest?.requestedFirstFaxNumberBundleSID
                            ?: getApprovedBundleId(setCartRequest?.requestedFirstFaxNumberISOCode!!)),
                    Optional.presentIfNotNull(setCartRequest?.requestedFirstFaxNumberAddressSID
                            ?: getApprovedAddressId(setCartRequest?.requestedFirstFaxNumberISOCode!!)),
            )
            items.add(SetCartItemInput(faxNumber = Optional.Present(numberInput)))
        }
        if (isExtraSecondNumber) {
            val numberInput = SetFaxNumberCartItemInput(
                    period,
                    setCartRequest?.requestedSecondFaxNumberISOCode!!,
                    setCartRequest?.requestedSecondFaxNumberNumberType ?: FaxNumberType.LOCAL,
                    Optional.presentIfNotNull(setCartRequest?.requestedSecondFaxNumberAreaCode?.prefix),
                    Optional.Absent,
                    Optional.presentIfNotNull(setCartRequest?.requestedSecondFaxNumberBundleSID
                            ?: getApprovedBundleId(setCartRequest?.requestedSecondFaxNumberISOCode!!)),
                    Optional.presentIfNotNull(setCartRequest?.requestedSecondFaxNumberAddressSID
                            ?: getApprovedAddressId(setCartRequest?.requestedSecondFaxNumberISOCode!!)),
            )
            items.add(SetCartItemInput(faxNumber = Optional.Present(numberInput)))
        }

        // If the call or its cartSet is null, nothing is posted and the number and setup fields
        // keep their old values.
        AdminGraphQLManager.setCart(context, items.toList(), false)?.let {
            val setCart = it.data?.cartSet
            if (setCart != null) {
                val rawNumbers = setCart.cartFragment.items.filter { i ->
                    i.cartItemFragment.onFaxPlusNumberCartItem != null
                }
                // With a single number item the previous one is cleared; with no number items,
                // both numberCartItem and previousNumberCartItem stay as they were.
                if (rawNumbers.size == 1) {
                    previousNumberCartItem = null
                }
                rawNumbers.forEachIndexed { index, item ->
                    val number = item.cartItemFragment
                            .onFaxPlusNumberCartItem?.faxPlusNumberCartItemFragment
                    if (number != null) {
                        // Cart order decides the roles: index 0 is the current number, and each
                        // later index overwrites previousNumberCartItem, so with three items the
                        // last one wins.
                        if (index == 0)
                            numberCartItem = number
                        else
                            previousNumberCartItem = number
                    }
                }

                val setups = setCart.cartFragment.items.filter { i ->
                    i.cartItemFragment.onFaxPlusNumberSetupCartItem != null
                }
                // Both setups are reset first so that a setup from an earlier cart is not left
                // paired with a number that is no longer in it.
                setupCartItem = null
                previousSetupCartItem = null
                setups.forEach { item ->
                    val setupItem = item.cartItemFragment.onFaxPlusNumberSetupCartItem
                            ?: return@forEach
                    val setup = setupItem.faxPlusNumberSetupCartItemFragment
                    // Setups are matched by number value; a setup matching neither number is
                    // ignored.
                    if (numberCartItem?.number == setup.number) {
                        setupCartItem = setup
                    }
                    if (previousNumberCartItem?.number == setup.number) {
                        previousSetupCartItem = setup
                    }
                }
                // postValue is used because this runs on the IO dispatcher, not the main thread.
                cartSet.postValue(setCart)
            }
        }
    }
}
