/*
 * Holds a cart's id, totals, optional credit used and its items, each wrapping a CartItemFragment.
 */
package plus.fax.android.fragment

import com.apollographql.apollo.api.Executable

data class CartFragment(
  val id: String,
  val total: Double,
  val subtotal: Double,
  val items: List<Item>,
  val creditUsed: Double?
) : Executable.Data {
  data class Item(
    val __typename: String,
    val cartItemFragment: CartItemFragment
  )
}
