/*
 * Holds a plan cart item's fields as one value; limits and maxNumbers may be null, while dstLimits
 * is never null though its elements may be.
 */
package plus.fax.android.fragment

import com.apollographql.apollo.api.Executable
import plus.fax.android.type.PlanType
import plus.fax.android.type.Period

data class FaxPlusPlanCartItemFragment(
  val id: String,
  val pages: Int,
  val numbersIncluded: Int,
  val seats: Seats,
  val maxNumbers: Int?,
  val extraPageRate: Double,
  val period: Period,
  val planType: PlanType,
  val limits: Limits?,
  val dstLimits: List<Any?>,
  val __typename: String
) : Executable.Data {
  data class Limits(
    val cids: List<Any?>?,
    val minAmount: Int?,
    val maxAmount: Int?,
    val __typename: String
  )

  data class Seats(
    val value: Int,
    val __typename: String,
    val infinity: Boolean
  ) {
    // Hashing and printing follow the order value, infinity, __typename
    override fun hashCode(): Int {
      var result = value.hashCode()
      // For value 2 and infinity false this gives 2*31+1237 = 1299 before __typename is mixed in;
      // the generated equals uses the same three properties, so equal Seats hash alike.
      result = result * 31 + infinity.hashCode()
      result = result * 31 + __typename.hashCode()
      return result
    }

    override fun toString(): String =
      "Seats(value=$value, infinity=$infinity, __typename=$__typename)"
  }
}
