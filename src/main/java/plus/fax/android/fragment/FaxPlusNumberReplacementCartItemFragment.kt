/*
 * Holds the fields of a cart item that names what it replaces, as one immutable value with nested
 * limits that may be absent; data-class equality compares every constructor property, including
 * __typename.
 */
package plus.fax.android.fragment

import com.apollographql.apollo.api.Executable
import plus.fax.android.type.FaxNumberChannel
import plus.fax.android.type.FaxNumberType

data class FaxPlusNumberReplacementCartItemFragment(
  val shopItemId: String,
  val selectedBundleSid: String?,
  val selectedAddressSid: String?,
  val limits: Limits?,
  val iso: String,
  val channel: FaxNumberChannel,
  val type: FaxNumberType,
  val replaces: String,
  val __typename: String
) : Executable.Data {
  data class Limits(
    val cids: List<Any?>?,
    val minAmount: Int?,
    val maxAmount: Int?,
    val __typename: String
  )
}
