package com.pridalin.android.view.viewmodel

import plus.fax.android.GetAreaCodeItemsQuery
import plus.fax.android.type.FaxNumberType

/**
 * Only the first number's ISO code is required. Address and bundle SIDs are var, so they can be
 * set after construction.
 */
data class SetCartRequest(
    val requestedFirstFaxNumberISOCode: String,
    val requestedFirstFaxNumberAreaCode: GetAreaCodeItemsQuery.Area?,
    val requestedFirstFaxNumberNumberType: FaxNumberType?,
    val requestedSecondFaxNumberISOCode: String?,
    val requestedSecondFaxNumberAreaCode: GetAreaCodeItemsQuery.Area?,
    val requestedSecondFaxNumberNumberType: FaxNumberType?,
    var requestedFirstFaxNumberAddressSID: String?,
    var requestedSecondFaxNumberAddressSID: String?,
    var requestedFirstFaxNumberBundleSID: String?,
    var requestedSecondFaxNumberBundleSID: String?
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
