/*
 * Holds an order's totals, optional discount and coupon, and its items; orderItems is a mutable
 * ArrayList whose entries may be null, each wrapping an OrderItemFragment.
 */
package plus.fax.android.fragment

import com.apollographql.apollo.api.Executable

data class OrderFragment(
  val __typename: String,
  val id: String,
  val discount: Discount?,
  val coupon: String?,
  val subtotal: Double,
  val total: Double,
  val orderItems: ArrayList<OrderItem?>,
  val onArchivedOrder: OnArchivedOrder?
) : Executable.Data {
  data class Discount(
    val code: String,
    val amount: Double
  )

  data class OrderItem(
    val __typename: String,
    val orderItemFragment: OrderItemFragment
  )

  data class OnArchivedOrder(
    val closedAt: Double
  )
}
