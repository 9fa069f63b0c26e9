/*
 * Builds the GraphQL mutation that processes the current cart, optionally with a payment method id
 * and an in-app purchase input. The Apollo client reads id(), document() and name() to form the
 * request, calls serializeVariables() to write the variables JSON, and then parses the reply with
 * adapter() into Data. The reply's cartProcess field can be one of three server types, and each
 * one fills its own On* field: ArchivedOrder fills onArchivedOrder, PaymentNextAction fills
 * onPaymentNextAction, and Cart fills onCart.
 */
package plus.fax.android

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.PresentAdapter
import com.apollographql.apollo.api.json.JsonWriter
import plus.fax.android.adapter.`ProcessCartMutation_ResponseAdapter$Data`
import plus.fax.android.fragment.CartFragment
import plus.fax.android.fragment.OrderFragment
import plus.fax.android.selections.ProcessCartMutationSelections
import plus.fax.android.type.InAppPurchaseInput
import plus.fax.android.type.adapter.InAppPurchaseInput_InputAdapter

/**
 * Both arguments default to Optional.Absent, which leaves them out of the variables JSON.
 * Optional.Present(null) sends an explicit null instead.
 */
class ProcessCartMutation(
  public val paymentMethod: Optional<String?> = Optional.Absent,
  public val iapInput: Optional<InAppPurchaseInput?> = Optional.Absent,
) : Mutation<ProcessCartMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters, withDefaultValues: Boolean) {
    // Only Present values are written, so with both arguments Absent the variables object stays
    // empty. Present("x") writes "paymentMethod":"x", and Present(null) writes
    // "paymentMethod":null through NullableStringAdapter.
    if (paymentMethod is Optional.Present) {
      writer.name("paymentMethod")
      PresentAdapter(NullableStringAdapter).toJson(writer,
          customScalarAdapters, paymentMethod)
    }
    if (iapInput is Optional.Present) {
      writer.name("iapInput")
      // PresentAdapter unwraps the Optional, NullableAdapter writes JSON null for a null input,
      // and otherwise ObjectAdapter delegates the object's fields to
      // InAppPurchaseInput_InputAdapter.
      PresentAdapter(NullableAdapter(ObjectAdapter(InAppPurchaseInput_InputAdapter.INSTANCE, false))).toJson(writer,
          customScalarAdapters, iapInput)
    }
  }

  /**
   * The same companion adapter is returned on every call.
   */
  public override fun adapter(): Adapter<Data> = dataAdapter

  /**
   * Gives the selection tree for this operation, rooted at the schema's Mutation type and taken
   * from ProcessCartMutationSelections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", plus.fax.android.type.Mutation.mutationType)
      .selections(ProcessCartMutationSelections.mutationRootSelections)
      .build()

  /**
   * cartProcess is nullable, so a reply whose cartProcess is null still parses into Data.
   */
  public data class Data(
    public val cartProcess: CartProcess?,
  ) : Mutation.Data

  /**
   * __typename holds the concrete server type. Of the three On* fields, only the one whose inline
   * fragment matches that type is filled, and the others stay null.
   */
  public data class CartProcess(
    public val __typename: String,
    public val onArchivedOrder: OnArchivedOrder?,
    public val onPaymentNextAction: OnPaymentNextAction?,
    public val onCart: OnCart?,
  )

  /**
   * Filled when the result is an ArchivedOrder. Its order details are read through the shared
   * OrderFragment.
   */
  public data class OnArchivedOrder(
    public val __typename: String,
    public val orderFragment: OrderFragment,
  )

  /**
   * Holds the scalar fields selected on PaymentNextAction. Unlike the other branches, this branch
   * selects no __typename and spreads no fragment.
   */
  public data class OnPaymentNextAction(
    public val onSession: Boolean,
    public val action: String,
    public val clientSecret: String,
    public val url: String,
  )

  /**
   * Filled when the result is a Cart, such as a cart that is not yet settled. Its contents are
   * read through CartFragment.
   */
  public data class OnCart(
    public val __typename: String,
    public val cartFragment: CartFragment,
  )

  public companion object {
    public val OPERATION_ID: String =
        "b440233ac0b6f2f9a13120e40cfb80041663d9738cba06a23640aa4ebf38cddb"

    /**
     * This text is what document() sends. waitForCompletion is fixed to true inside the text, and
     * the fragment definitions after the operation supply OrderFragment, CartFragment and every
     * fragment they spread.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation ProcessCart(${'$'}paymentMethod: ID, ${'$'}iapInput: InAppPurchaseInput) { cartProcess(paymentMethod: ${'$'}paymentMethod, waitForCompletion: true, inAppPurchase: ${'$'}iapInput) { __typename ... on ArchivedOrder { __typename ...OrderFragment } ... on PaymentNextAction { onSession action clientSecret url } ... on Cart { __typename ...CartFragment } } }  fragment MarketingDataFragment on MarketingData { name price __typename }  fragment OrderItemFragment on OrderItem { __typename name marketingData { __typename ...MarketingDataFragment } unitPrice itemAmount processed ... on FaxPlusPlanOrderItem { id pages period shopItemId planType pages numbers { id number requestedNumber } } ... on FaxPlusNumberOrderItem { id number requestedNumber } }  fragment OrderFragment on Order { __typename id discount { code amount } coupon subtotal total orderItems { __typename ...OrderItemFragment } ... on ArchivedOrder { closedAt } }  fragment FaxPlusNumberCartItemFragment on FaxPlusNumberCartItem { id idx period iso type limits { cids minAmount maxAmount __typename } number notAvailable channel regulatoryRequirement __typename }  fragment FaxPlusExtraNumberCartItemFragment on FaxPlusExtraNumberCartItem { id idx period iso type limits { cids minAmount maxAmount __typename } number notAvailable monthsToPay channel regulatoryRequirement __typename }  fragment FaxPlusNumberReplacementCartItemFragment on FaxPlusNumberReplacementCartItem { shopItemId selectedBundleSid selectedAddressSid limits { cids minAmount maxAmount __typename } iso channel type replaces __typename }  fragment FaxPlusPlanCartItemFragment on FaxPlusPlanCartItem { id pages numbersIncluded seats { value infinity __typename } maxNumbers extraPageRate period planType limits { cids minAmount maxAmount __typename } dstLimits __typename }  fragment FaxPlusNumberSetupCartItemFragment on FaxPlusNumberSetupCartItem { shopItemId selectedBundleSid selectedAddressSid limits { cids minAmount maxAmount __typename } iso channel type number totalPrice __typename }  fragment CartItemFragment on CartItem { __typename name unitPrice marketingData { __typename ...MarketingDataFragment } itemAmount shopItemId totalPrice ... on FaxPlusNumberCartItem { __typename ...FaxPlusNumberCartItemFragment } ... on FaxPlusExtraNumberCartItem { __typename ...FaxPlusExtraNumberCartItemFragment } ... on FaxPlusNumberReplacementCartItem { __typename ...FaxPlusNumberReplacementCartItemFragment } ... on FaxPlusPlanCartItem { __typename ...FaxPlusPlanCartItemFragment } ... on AlohiCompensationCartItem { totalPrice } ... on FaxPlusNumberSetupCartItem { __typename ...FaxPlusNumberSetupCartItemFragment } }  fragment CartFragment on Cart { id total subtotal items { __typename ...CartItemFragment } creditUsed }"

    public val OPERATION_NAME: String = "ProcessCart"

    /**
     * A single adapter is shared by all instances. It parses the response's data object into Data.
     */
    public val dataAdapter: Adapter<Data> = ObjectAdapter(`ProcessCartMutation_ResponseAdapter$Data`.INSTANCE, false)
  }
}
