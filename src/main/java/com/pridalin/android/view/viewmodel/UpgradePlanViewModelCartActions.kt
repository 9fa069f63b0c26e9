package com.pridalin.android.view.viewmodel

import android.content.Context
import android.content.Intent
import com.pridalin.android.view.activity.PaymentMethodActivity
import plus.fax.android.SetCartMutation

/**
 * Cart actions of the upgrade screen's buttons. Each one resends the cart of the plan item and
 * request kept by the last setCartFaxNumber; nothing is sent before a plan was checked.
 */

/** Sends the current cart again; the new cart reaches cartSet. */
fun UpgradePlanViewModel.setCart(context: Context) {
    val item = currentPlanItem ?: return
    setCartFaxNumber(context, item, setCartRequest ?: return)
}

/**
 * Drops both numbers held in the cart and their chosen area codes and types, then sends the cart
 * again, so the back end proposes new numbers in the same countries.
 */
fun UpgradePlanViewModel.resetSetCartFaxNumbers(context: Context) {
    numberCartItem = null
    previousNumberCartItem = null
    setupCartItem = null
    previousSetupCartItem = null
    setCartRequest = setCartRequest?.copy(
        requestedFirstFaxNumberAreaCode = null,
        requestedFirstFaxNumberNumberType = null,
        requestedSecondFaxNumberAreaCode = null,
        requestedSecondFaxNumberNumberType = null
    )
    setCart(context)
}

/** Like resetSetCartFaxNumbers, for the second number only; the first number is kept. */
fun UpgradePlanViewModel.resetSetCartSecondFaxNumbers(context: Context) {
    previousNumberCartItem = null
    previousSetupCartItem = null
    setCartRequest = setCartRequest?.copy(
        requestedSecondFaxNumberAreaCode = null,
        requestedSecondFaxNumberNumberType = null
    )
    setCart(context)
}

/** Opens the payment methods screen to pay the given cart; the cart id goes along as EXTRA_CART_ID. */
fun UpgradePlanViewModel.createInitializeCartPayment(context: Context, cart: SetCartMutation.CartSet?): Intent =
    Intent(context, PaymentMethodActivity::class.java).putExtra("EXTRA_CART_ID", cart?.cartFragment?.id)
