package com.pridalin.android.controller

import plus.fax.android.fragment.CartFragment

/**
 * Reads the fax number a number cart holds, looking at the items in the order the number bridge
 * checks them: an extra-number item, then a number item, then a number-setup item.
 */
object NumberCartMath {

    /** The first non-blank number of those items, or null when the cart holds none. */
    @JvmStatic
    fun findNumber(cartFragment: CartFragment): String? {
        val items = cartFragment.items.mapNotNull { (it as? CartFragment.Item)?.cartItemFragment }
        return items.firstNotNullOfOrNull { it.onFaxPlusExtraNumberCartItem?.faxPlusExtraNumberCartItemFragment?.number?.takeIf(String::isNotBlank) }
            ?: items.firstNotNullOfOrNull { it.onFaxPlusNumberCartItem?.faxPlusNumberCartItemFragment?.number?.takeIf(String::isNotBlank) }
            ?: items.firstNotNullOfOrNull { it.onFaxPlusNumberSetupCartItem?.faxPlusNumberSetupCartItemFragment?.number?.takeIf(String::isNotBlank) }
    }
}
