package com.pridalin.android.view.component

import com.pridalin.android.view.viewmodel.AddressResult

/** Kotlin callers' form of BillingAddressFieldsBinderKt.isAddressComplete; a US address also needs a state. */
fun AddressResult.isAddressComplete(isUsCountry: Boolean): Boolean =
    BillingAddressFieldsBinderKt.isAddressComplete(this, isUsCountry)
