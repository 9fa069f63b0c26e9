/*
 * Builds the SetCart GraphQL mutation, which replaces the cart's items and returns the resulting
 * cart. The constructor takes the item list and the credit and schedule flags. serializeVariables
 * writes them as JSON variables for OPERATION_DOCUMENT, and the shared companion adapter parses
 * the reply into Data, whose CartSet carries the cart through CartFragment. Every instance sends
 * the same operation text and differs only in its variables.
 */
package plus.fax.android

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import plus.fax.android.adapter.`SetCartMutation_ResponseAdapter$Data`
import plus.fax.android.fragment.CartFragment
import plus.fax.android.selections.SetCartMutationSelections
import plus.fax.android.type.SetCartItemInput
import plus.fax.android.type.adapter.SetCartItemInput_InputAdapter

/**
 * Not a data class, so equality, hashing and toString are written by hand over all four variable
 * properties.
 */
class SetCartMutation(
  val items: List<SetCartItemInput>,
  useCredit: Optional.Present<Boolean?>,
  schedule: Optional.Present<Boolean?>
) : Mutation<SetCartMutation.Data> {
  val discountCode: Optional<String?> = Optional.Absent

  /**
   * The property is typed as the wider Optional, but the constructor demands Optional.Present, so
   * an instance built here always serializes useCredit and schedule, even when they hold null.
   */
  val useCredit: Optional<Boolean?> = useCredit

  val schedule: Optional<Boolean?> = schedule

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = ROOT_FIELD

  override fun adapter(): ObjectAdapter<Data> = adapter

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):
      Unit {
    // Items are written first and on every call because the document declares them non-null. Each
    // SetCartItemInput becomes one JSON object, in list order, and an empty list is written as [].
    writer.name("items")
    ListAdapter(ObjectAdapter(SetCartItemInput_InputAdapter.INSTANCE, false)).toJson(writer,
        customScalarAdapters, items)

    // Optional variables are written only when present. An absent one is left out of the JSON,
    // while a present null writes the key with JSON null, for example "useCredit": null.
    if (discountCode is Optional.Present) {
      writer.name("discountCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          discountCode)
    }

    if (useCredit is Optional.Present) {
      writer.name("useCredit")
      // The present() wrapper unwraps the Optional.Present and writes its inner Boolean, or null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          useCredit)
    }

    if (schedule is Optional.Present) {
      writer.name("schedule")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          schedule)
    }
  }

  /**
   * Compares all four variables, so two separately built mutations with equal item lists and equal
   * optionals are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SetCartMutation) return false
    return items == other.items && discountCode == other.discountCode &&
        useCredit == other.useCredit && schedule == other.schedule
  }

  /**
   * Folds the four hashes with the factor 31 in the same order equals checks them. For example,
   * hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
   */
  override fun hashCode(): Int {
    var result = items.hashCode()
    result = 31 * result + discountCode.hashCode()
    result = 31 * result + useCredit.hashCode()
    result = 31 * result + schedule.hashCode()
    return result
  }

  override fun toString(): String =
      "SetCartMutation(items=$items, discountCode=$discountCode, useCredit=$useCredit, schedule=$schedule)"

  /**
   * cartSet is nullable, so a reply with a null cartSet parses to Data(null).
   */
  data class Data(
    val cartSet: CartSet?
  ) : Mutation.Data

  /**
   * __typename and the CartFragment fields are read from the same JSON object, since the document
   * spreads the fragment directly inside cartSet.
   */
  data class CartSet(
    val __typename: String,
    val cartFragment: CartFragment
  )

  companion object {
    val adapter: ObjectAdapter<Data> = ObjectAdapter(`SetCartMutation_ResponseAdapter$Data`.INSTANCE, false)

    val ROOT_FIELD: CompiledField = run {
      // Root field of the operation; built but not kept
      CompiledField.Builder("data", plus.fax.android.type.Mutation.mutationType)
          .selections(SetCartMutationSelections.cartSetSelections)
          .build()
    }

    val OPERATION_ID: String =
        "9a2cbaaf2590ab4c1eda65ddcd1a31f3b6d2ba0cb08bb1ed4be05b798b293d03"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string without starting a template. The
     * text defines every fragment reachable from CartFragment, including those reached through
     * CartItemFragment, because each spread fragment must be defined in the same request.
     */
    val OPERATION_DOCUMENT: String =
        "mutation SetCart(${'$'}items: [SetCartItemInput!]!, ${'$'}discountCode: String, ${'$'}useCredit: Boolean, ${'$'}schedule: Boolean) " +
        "{ cartSet(items: ${'$'}items, discountCode: ${'$'}discountCode, useCredit: ${'$'}useCredit, schedule: ${'$'}schedule) " +
        "{ __typename ...CartFragment } } " +
        " " +
        "fragment MarketingDataFragment on MarketingData " +
        "{ name price __typename } " +
        " " +
        "fragment FaxPlusNumberCartItemFragment on FaxPlusNumberCartItem " +
        "{ id idx period iso type limits { cids minAmount maxAmount __typename } " +
        "number notAvailable channel regulatoryRequirement __typename } " +
        " " +
        "fragment FaxPlusExtraNumberCartItemFragment on FaxPlusExtraNumberCartItem " +
        "{ id idx period iso type limits { cids minAmount maxAmount __typename } " +
        "number notAvailable monthsToPay channel regulatoryRequirement __typename } " +
        " " +
        "fragment FaxPlusNumberReplacementCartItemFragment on FaxPlusNumberReplacementCartItem " +
        "{ shopItemId selectedBundleSid selectedAddressSid limits { cids minAmount maxAmount __typename } iso channel type replaces __typename } " +
        " " +
        "fragment FaxPlusPlanCartItemFragment on FaxPlusPlanCartItem " +
        "{ id pages numbersIncluded seats { value infinity " +
        "__typename } maxNumbers extraPageRate period planType limits { cids minAmount maxAmount __typename } dstLimits __typename } " +
        " " +
        "fragment FaxPlusNumberSetupCartItemFragment on FaxPlusNumberSetupCartItem " +
        "{ shopItemId selectedBundleSid selectedAddressSid limits { cids minAmount maxAmount __typename } iso channel type number totalPrice __typename } " +
        " " +
        "fragment CartItemFragment on CartItem " +
        "{ __typename name unitPrice marketingData { __typename ...MarketingDataFragment } itemAmount shopItemId totalPrice paymentDue ... on FaxPlusNumberCartItem " +
        "{ __typename ...FaxPlusNumberCartItemFragment } ... on FaxPlusExtraNumberCartItem " +
        "{ __typename ...FaxPlusExtraNumberCartItemFragment } ... on FaxPlusNumberReplacementCartItem " +
        "{ __typename ...FaxPlusNumberReplacementCartItemFragment } ... on FaxPlusPlanCartItem " +
        "{ __typename ...FaxPlusPlanCartItemFragment } ... on AlohiCompensationCartItem { totalPrice } ... on FaxPlusNumberSetupCartItem " +
        "{ __typename ...FaxPlusNumberSetupCartItemFragment } } " +
        " " +
        "fragment CartFragment on Cart " +
        "{ id total subtotal items { __typename ...CartItemFragment } creditUsed }"

    val OPERATION_NAME: String = "SetCart"
  }
}
