/*
 * Holds a cart item's fields, including number and totalPrice, as one value; its nested Limits is
 * a distinct class from the replacing item's, so the two never compare equal.
 */
package plus.fax.android.fragment

import com.apollographql.apollo.api.Executable
import plus.fax.android.type.FaxNumberChannel
import plus.fax.android.type.FaxNumberType

data class FaxPlusNumberSetupCartItemFragment(
  val shopItemId: String,
  val selectedBundleSid: String?,
  val selectedAddressSid: String?,
  val limits: Limits?,
  val iso: String,
  val channel: FaxNumberChannel,
  val type: FaxNumberType,
  val number: String,
  val totalPrice: Double,
  val __typename: String
) : Executable.Data {
  data class Limits(
    val cids: List<Any?>?,
    val minAmount: Int?,
    val maxAmount: Int?,
    val __typename: String
  )
}
