/*
 * Has the same shape as the fax number cart input plus a required replaces string. It carries
 * period, country code, number type and four Optional references, and equality, hashing and
 * printing include all eight fields.
 */
package plus.fax.android.type

import com.apollographql.apollo.api.Optional

class SetFaxReplacementNumberCartItemInput(
    val period: Period,
    val iso: String,
    val numberType: FaxNumberType,
    val replaces: String,
    val areaCode: Optional<String>,
    val number: Optional<String>,
    val bundleSid: Optional<String>,
    val addressSid: Optional<String>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetFaxReplacementNumberCartItemInput) {
            return false
        }
        // Two inputs are unequal if only replaces differs, even when every other field matches.
        return period == other.period &&
                iso == other.iso &&
                numberType == other.numberType &&
                replaces == other.replaces &&
                areaCode == other.areaCode &&
                number == other.number &&
                bundleSid == other.bundleSid &&
                addressSid == other.addressSid
    }

    /**
     * Builds an eight-field hash in equals order with multiplier 31, mixing replaces in after
     * numberType; equal inputs always produce the same value.
     */
    override fun hashCode(): Int {
        var result = period.hashCode()
        result = 31 * result + iso.hashCode()
        result = 31 * result + numberType.hashCode()
        result = 31 * result + replaces.hashCode()
        result = 31 * result + areaCode.hashCode()
        result = 31 * result + number.hashCode()
        result = 31 * result + bundleSid.hashCode()
        result = 31 * result + addressSid.hashCode()
        return result
    }

    override fun toString() = "SetFaxReplacementNumberCartItemInput(period=$period, iso=$iso, numberType=$numberType, replaces=$replaces, areaCode=$areaCode, number=$number, bundleSid=$bundleSid, addressSid=$addressSid)"
}
