/*
 * Holds an order item's shared fields plus two nullable nested groups: plan details with a list of
 * numbers, and a single number.
 */
package plus.fax.android.fragment

import com.apollographql.apollo.api.Executable
import plus.fax.android.type.PlanType
import plus.fax.android.type.Period

data class OrderItemFragment(
  val __typename: String,
  val name: String,
  val marketingData: MarketingData,
  val unitPrice: Double,
  val itemAmount: Int,
  val processed: Boolean,
  val onFaxPlusPlanOrderItem: OnFaxPlusPlanOrderItem?,
  val onFaxPlusNumberOrderItem: OnFaxPlusNumberOrderItem?
) : Executable.Data {
  data class MarketingData(
    val __typename: String,
    val marketingDataFragment: MarketingDataFragment
  )

  data class OnFaxPlusPlanOrderItem(
    val id: String,
    val pages: Int,
    val period: Period,
    val shopItemId: String,
    val planType: PlanType,
    val numbers: ArrayList<Number>
  )

  /**
   * Inside OrderItemFragment this name hides kotlin.Number, so numbers holds these records, not
   * numeric values; they match OnFaxPlusNumberOrderItem's fields but never compare equal to it.
   */
  data class Number(
    val id: String,
    val number: String,
    val requestedNumber: String?
  )

  data class OnFaxPlusNumberOrderItem(
    val id: String,
    val number: String,
    val requestedNumber: String?
  )
}
