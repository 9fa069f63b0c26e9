/*
 * Bundles the details of one or two requested fax numbers (country ISO code, area, number type,
 * address and bundle SIDs) for setting a cart. Every field is @JvmField, so Java callers read them
 * as plain fields, and the SID fields are var so they can be filled in after construction.
 */
package com.pridalin.android.view.viewmodel

import plus.fax.android.GetAreaCodeItemsQuery
import plus.fax.android.type.FaxNumberType

/**
 * The first number's ISO code is the only non-null value; every other field may be null.
 */
data class SetCartRequest(
    @JvmField val requestedFirstFaxNumberISOCode: String,
    @JvmField val requestedFirstFaxNumberAreaCode: GetAreaCodeItemsQuery.Area?,
    @JvmField val requestedFirstFaxNumberNumberType: FaxNumberType?,
    @JvmField val requestedSecondFaxNumberISOCode: String?,
    @JvmField val requestedSecondFaxNumberAreaCode: GetAreaCodeItemsQuery.Area?,
    @JvmField val requestedSecondFaxNumberNumberType: FaxNumberType?,
    @JvmField var requestedFirstFaxNumberAddressSID: String?,
    @JvmField var requestedSecondFaxNumberAddressSID: String?,
    @JvmField var requestedFirstFaxNumberBundleSID: String?,
    @JvmField var requestedSecondFaxNumberBundleSID: String?
) {
    /** One-number request: the second number's fields are left empty. */
    constructor(
        requestedFirstFaxNumberISOCode: String,
        requestedFirstFaxNumberAreaCode: GetAreaCodeItemsQuery.Area?,
        requestedFirstFaxNumberNumberType: FaxNumberType?,
        faxNumberAddressId: String?,
        faxNumberApprovedBundleId: String?
    ) : this(requestedFirstFaxNumberISOCode, requestedFirstFaxNumberAreaCode, requestedFirstFaxNumberNumberType,
        null, null, null, faxNumberAddressId, null, faxNumberApprovedBundleId, null)
}
