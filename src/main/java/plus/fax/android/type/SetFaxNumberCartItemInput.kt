/*
 * Describes a fax number for a cart, and equality, hashing and printing cover all seven of its
 * fields. Period, country code and number type are required. Area code, specific number, bundle
 * and address references are Optional and may stay unset.
 */
package plus.fax.android.type

import com.apollographql.apollo.api.Optional

class SetFaxNumberCartItemInput(
    val period: Period,
    val iso: String,
    val numberType: FaxNumberType,
    val areaCode: Optional<String>,
    val number: Optional<String>,
    val bundleSid: Optional<String>,
    val addressSid: Optional<String>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetFaxNumberCartItemInput) {
            return false
        }
        return period == other.period &&
                iso == other.iso &&
                numberType == other.numberType &&
                areaCode == other.areaCode &&
                number == other.number &&
                bundleSid == other.bundleSid &&
                addressSid == other.addressSid
    }

    /**
     * Combines the seven field hashes in the same order as equals, multiplying by 31 at each step;
     * swapping two fields changes the hash values but keeps equal objects hashing alike.
     */
    override fun hashCode(): Int {
        var result = period.hashCode()
        result = 31 * result + iso.hashCode()
        result = 31 * result + numberType.hashCode()
        result = 31 * result + areaCode.hashCode()
        result = 31 * result + number.hashCode()
        result = 31 * result + bundleSid.hashCode()
        result = 31 * result + addressSid.hashCode()
        return result
    }

    override fun toString() = "SetFaxNumberCartItemInput(period=$period, iso=$iso, numberType=$numberType, areaCode=$areaCode, number=$number, bundleSid=$bundleSid, addressSid=$addressSid)"
}
