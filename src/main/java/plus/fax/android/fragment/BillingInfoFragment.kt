package plus.fax.android.fragment

import com.apollographql.apollo.api.Executable

/**
 * Address fields may be null, but emailReceipts is always present, possibly empty.
 */
data class BillingInfoFragment(
  val addressLine1: String?,
  val addressLine2: String?,
  val administrativeArea: String?,
  val companyName: String?,
  val countryCode: String?,
  val emailReceipts: ArrayList<*>,
  val locality: String?,
  val postalCode: String?,
  val taxId: String?,
  val isCompleted: Boolean
) : Executable.Data {
  /** True when a billing address (first line and country) has been entered. */
  val hasBillingAddress: Boolean
    get() = !addressLine1.isNullOrBlank() && !countryCode.isNullOrBlank()
}
