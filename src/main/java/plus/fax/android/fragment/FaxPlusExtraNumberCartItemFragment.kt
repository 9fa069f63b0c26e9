/*
 * Holds an extra fax number offered in a cart, with its period, type, channel, optional limits and
 * regulatory requirement; its fields match FaxPlusNumberCartItemFragment apart from the added
 * monthsToPay.
 */
package plus.fax.android.fragment

import com.apollographql.apollo.api.Executable
import plus.fax.android.type.Error
import plus.fax.android.type.FaxNumberChannel
import plus.fax.android.type.FaxNumberType
import plus.fax.android.type.Period
import plus.fax.android.type.RegulatoryRequirementType

data class FaxPlusExtraNumberCartItemFragment(
  val id: String,
  val idx: Int,
  val period: Period,
  val iso: String,
  val type: FaxNumberType,
  val limits: Limits?,
  val number: String,
  val notAvailable: Error?,
  val monthsToPay: Int,
  val channel: FaxNumberChannel,
  val regulatoryRequirement: RegulatoryRequirementType?,
  val __typename: String
) : Executable.Data {
  /**
   * cids and both amount bounds are nullable, so any of them may be absent.
   */
  data class Limits(
    val cids: List<*>?,
    val minAmount: Int?,
    val maxAmount: Int?,
    val __typename: String
  )
}
