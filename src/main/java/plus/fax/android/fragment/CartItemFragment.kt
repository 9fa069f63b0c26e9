/*
 * Describes one cart line with its name, unit price, amount, total and marketing data, plus
 * nullable wrappers that carry extra data for particular item kinds such as numbers, extra
 * numbers, replacements, plans or setup. Most wrappers pair a __typename with a nested fragment,
 * so callers check which wrapper is non-null to read kind-specific fields.
 */
package plus.fax.android.fragment

import com.apollographql.apollo.api.Executable

/**
 * totalPrice is stored as given and not computed here, so nothing makes it equal unitPrice times
 * itemAmount.
 */
data class CartItemFragment(
  val __typename: String,
  val name: String,
  val unitPrice: Double,
  val marketingData: MarketingData,
  val itemAmount: Int,
  val shopItemId: String,
  val totalPrice: Double,
  val onFaxPlusNumberCartItem: OnFaxPlusNumberCartItem?,
  val onFaxPlusExtraNumberCartItem: OnFaxPlusExtraNumberCartItem?,
  val onFaxPlusNumberReplacementCartItem: OnFaxPlusNumberReplacementCartItem?,
  val onFaxPlusPlanCartItem: OnFaxPlusPlanCartItem?,
  val onAlohiCompensationCartItem: OnAlohiCompensationCartItem?,
  val onFaxPlusNumberSetupCartItem: OnFaxPlusNumberSetupCartItem?,
  /** What of this item is charged when the cart is paid; null when nothing is due for it now. */
  val paymentDue: Double? = null
) : Executable.Data {
  data class MarketingData(
    val __typename: String,
    val marketingDataFragment: MarketingDataFragment
  )

  data class OnFaxPlusNumberCartItem(
    val __typename: String,
    val faxPlusNumberCartItemFragment: FaxPlusNumberCartItemFragment
  )

  data class OnFaxPlusExtraNumberCartItem(
    val __typename: String,
    val faxPlusExtraNumberCartItemFragment: FaxPlusExtraNumberCartItemFragment
  )

  data class OnFaxPlusNumberReplacementCartItem(
    val __typename: String,
    val faxPlusNumberReplacementCartItemFragment: FaxPlusNumberReplacementCartItemFragment
  )

  data class OnFaxPlusPlanCartItem(
    val __typename: String,
    val faxPlusPlanCartItemFragment: FaxPlusPlanCartItemFragment
  )

  /**
   * Unlike the other wrappers, this one carries only a totalPrice, with no __typename or nested
   * fragment.
   */
  data class OnAlohiCompensationCartItem(
    val totalPrice: Double
  )

  data class OnFaxPlusNumberSetupCartItem(
    val __typename: String,
    val faxPlusNumberSetupCartItemFragment: FaxPlusNumberSetupCartItemFragment
  )
}
