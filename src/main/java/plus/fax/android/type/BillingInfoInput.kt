/*
 * Holds billing address, tax and receipt details as one immutable value that is compared, hashed
 * and printed field by field; the Optional fields may be left unset and the rest are required.
 */
package plus.fax.android.type

import com.apollographql.apollo.api.Optional

class BillingInfoInput(
    val companyName: Optional<String>,
    val countryCode: String,
    val administrativeArea: String,
    val locality: String,
    val postalCode: String,
    val addressLine1: String,
    val addressLine2: Optional<String>,
    val taxId: Optional<String>,
    val emailReceipts: ArrayList<String>
) {

    /**
     * Equal only to another BillingInfoInput whose nine fields all match; an Optional field
     * matches only if both sides are unset or hold equal values, and emailReceipts must hold the
     * same addresses in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingInfoInput) {
            return false
        }
        return companyName == other.companyName &&
                countryCode == other.countryCode &&
                administrativeArea == other.administrativeArea &&
                locality == other.locality &&
                postalCode == other.postalCode &&
                addressLine1 == other.addressLine1 &&
                addressLine2 == other.addressLine2 &&
                taxId == other.taxId &&
                emailReceipts == other.emailReceipts
    }

    /**
     * Folds the same nine fields as equals, in declaration order, with multiplier 31 and Int
     * overflow wrapping, so equal objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = companyName.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + administrativeArea.hashCode()
        result = 31 * result + locality.hashCode()
        result = 31 * result + postalCode.hashCode()
        result = 31 * result + addressLine1.hashCode()
        result = 31 * result + addressLine2.hashCode()
        result = 31 * result + taxId.hashCode()
        result = 31 * result + emailReceipts.hashCode()
        return result
    }

    override fun toString() = "BillingInfoInput(companyName=$companyName, countryCode=$countryCode, administrativeArea=$administrativeArea, locality=$locality, postalCode=$postalCode, addressLine1=$addressLine1, addressLine2=$addressLine2, taxId=$taxId, emailReceipts=$emailReceipts)"
}
