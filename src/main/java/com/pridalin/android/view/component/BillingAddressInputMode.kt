package com.pridalin.android.view.component

/** How the billing address is being entered: by searching an address, or field by field. */
enum class BillingAddressInputMode {
    SEARCH,
    FIELDS
}
