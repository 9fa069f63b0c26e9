/*
 * Reloads the upgrade flow to refresh regulatoryData, writes the approved address and bundle IDs
 * for checkNumber into the first or second number slot of setCartRequest, then resubmits the cart.
 */
package com.pridalin.android.view.viewmodel

import android.content.Context
import com.pridalin.android.controller.AdminGraphQLManager

internal suspend fun UpgradePlanViewModel.reloadRegulatoryDataAndSetCart(
        context: Context,
        isFirstNumber: Boolean,
        checkNumber: String
) {
    // setCartFaxNumber returns as soon as it has launched its coroutine, so loading is cleared
    // before the cart request finishes.
    setLoading(true)
    val response = AdminGraphQLManager.initUpgradeFlow(context)
    regulatoryData = response?.data?.customer?.regulatoryData
    // Refresh the address and bundle of the number being set up from the new regulatory data
    if (isFirstNumber) {
        setCartRequest?.requestedFirstFaxNumberAddressSID = getApprovedAddressId(checkNumber)
        setCartRequest?.requestedFirstFaxNumberBundleSID = getApprovedBundleId(checkNumber)
    } else {
        setCartRequest?.requestedSecondFaxNumberAddressSID = getApprovedAddressId(checkNumber)
        setCartRequest?.requestedSecondFaxNumberBundleSID = getApprovedBundleId(checkNumber)
    }
    // The cart is resubmitted only when both a plan item and a cart request exist; if either is
    // null, nothing is sent.
    currentPlanItem?.also { item ->
        setCartRequest?.let {
            setCartFaxNumber(context, item, it)
        }
    }
    setLoading(false)
}
