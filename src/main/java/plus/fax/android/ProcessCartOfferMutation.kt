/*
 * Builds the GraphQL mutation that processes the cart with optional subscription-cancel feedback
 * and returns either an archived order or a cart. The request is formed the same way as in the
 * payment variant: id(), document() and name() describe the operation, and serializeVariables()
 * writes only the cancelFeedback variable when it is Present. adapter() then turns the reply into
 * Data, where the concrete type named by __typename decides whether onArchivedOrder or onCart is
 * filled. No payment-next-action branch is selected here.
 */
package plus.fax.android

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.PresentAdapter
import com.apollographql.apollo.api.json.JsonWriter
import plus.fax.android.adapter.`ProcessCartOfferMutation_ResponseAdapter$Data`
import plus.fax.android.fragment.CartFragment
import plus.fax.android.fragment.OrderFragment
import plus.fax.android.selections.ProcessCartOfferMutationSelections
import plus.fax.android.type.SubscriptionCancelInput
import plus.fax.android.type.adapter.SubscriptionCancelInput_InputAdapter

/**
 * cancelFeedback defaults to Optional.Absent, which omits the variable entirely.
 * Optional.Present(null) sends "cancelFeedback":null.
 */
class ProcessCartOfferMutation(
  public val cancelFeedback: Optional<SubscriptionCancelInput?> = Optional.Absent,
) : Mutation<ProcessCartOfferMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters, withDefaultValues: Boolean) {
    // With cancelFeedback Absent, nothing is written and the variables object stays empty.
    if (cancelFeedback is Optional.Present) {
      writer.name("cancelFeedback")
      // Each wrapper layer handles one step: PresentAdapter unwraps the Optional, NullableAdapter
      // writes JSON null for a null input, and ObjectAdapter writes the input's fields through
      // SubscriptionCancelInput_InputAdapter.
      PresentAdapter(NullableAdapter(ObjectAdapter(SubscriptionCancelInput_InputAdapter.INSTANCE, false))).toJson(writer,
          customScalarAdapters, cancelFeedback)
    }
  }

  public override fun adapter(): Adapter<Data> = dataAdapter

  /**
   * The selection tree is taken from ProcessCartOfferMutationSelections.cartOfferProcessSelections
   * and rooted at the schema's Mutation type.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", plus.fax.android.type.Mutation.mutationType)
      .selections(ProcessCartOfferMutationSelections.cartOfferProcessSelections)
      .build()

  /**
   * The root field is named cartProcess here as well, so both mutations read the result under the
   * same key.
   */
  public data class Data(
    public val cartProcess: CartProcess?,
  ) : Mutation.Data

  /**
   * Only two branches exist here. An ArchivedOrder reply fills onArchivedOrder, a Cart reply fills
   * onCart, and the field that does not match stays null.
   */
  public data class CartProcess(
    public val __typename: String,
    public val onArchivedOrder: OnArchivedOrder?,
    public val onCart: OnCart?,
  )

  /**
   * Order data for this branch is read through the shared OrderFragment.
   */
  public data class OnArchivedOrder(
    public val __typename: String,
    public val orderFragment: OrderFragment,
  )

  /**
   * Cart contents for this branch are read through the shared CartFragment.
   */
  public data class OnCart(
    public val __typename: String,
    public val cartFragment: CartFragment,
  )

  public companion object {
    public val OPERATION_ID: String =
        "eaeb7cc0d4f5665fa3048f0e00f7426d4c4347b1240e816ebd51be8716ae1a2d"

    /**
     * waitForCompletion is fixed to true in this text. The trailing fragment definitions match
     * those of the payment variant, so both mutations parse orders and carts through the same
     * fragments.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation ProcessCartOffer(${'$'}cancelFeedback: SubscriptionCancelInput) { cartProcess(waitForCompletion: true, cancelFeedback: ${'$'}cancelFeedback) { __typename ... on ArchivedOrder { __typename ...OrderFragment } ... on Cart { __typename ...CartFragment } } }  fragment MarketingDataFragment on MarketingData { name price __typename }  fragment OrderItemFragment on OrderItem { __typename name marketingData { __typename ...MarketingDataFragment } unitPrice itemAmount processed ... on FaxPlusPlanOrderItem { id pages period shopItemId planType pages numbers { id number requestedNumber } } ... on FaxPlusNumberOrderItem { id number requestedNumber } }  fragment OrderFragment on Order { __typename id discount { code amount } coupon subtotal total orderItems { __typename ...OrderItemFragment } ... on ArchivedOrder { closedAt } }  fragment FaxPlusNumberCartItemFragment on FaxPlusNumberCartItem { id idx period iso type limits { cids minAmount maxAmount __typename } number notAvailable channel regulatoryRequirement __typename }  fragment FaxPlusExtraNumberCartItemFragment on FaxPlusExtraNumberCartItem { id idx period iso type limits { cids minAmount maxAmount __typename } number notAvailable monthsToPay channel regulatoryRequirement __typename }  fragment FaxPlusNumberReplacementCartItemFragment on FaxPlusNumberReplacementCartItem { shopItemId selectedBundleSid selectedAddressSid limits { cids minAmount maxAmount __typename } iso channel type replaces __typename }  fragment FaxPlusPlanCartItemFragment on FaxPlusPlanCartItem { id pages numbersIncluded seats { value infinity __typename } maxNumbers extraPageRate period planType limits { cids minAmount maxAmount __typename } dstLimits __typename }  fragment FaxPlusNumberSetupCartItemFragment on FaxPlusNumberSetupCartItem { shopItemId selectedBundleSid selectedAddressSid limits { cids minAmount maxAmount __typename } iso channel type number totalPrice __typename }  fragment CartItemFragment on CartItem { __typename name unitPrice marketingData { __typename ...MarketingDataFragment } itemAmount shopItemId totalPrice ... on FaxPlusNumberCartItem { __typename ...FaxPlusNumberCartItemFragment } ... on FaxPlusExtraNumberCartItem { __typename ...FaxPlusExtraNumberCartItemFragment } ... on FaxPlusNumberReplacementCartItem { __typename ...FaxPlusNumberReplacementCartItemFragment } ... on FaxPlusPlanCartItem { __typename ...FaxPlusPlanCartItemFragment } ... on AlohiCompensationCartItem { totalPrice } ... on FaxPlusNumberSetupCartItem { __typename ...FaxPlusNumberSetupCartItemFragment } }  fragment CartFragment on Cart { id total subtotal items { __typename ...CartItemFragment } creditUsed }"

    public val OPERATION_NAME: String = "ProcessCartOffer"

    /**
     * The shared adapter that turns the response's data object into Data.
     */
    public val dataAdapter: Adapter<Data> = ObjectAdapter(`ProcessCartOfferMutation_ResponseAdapter$Data`.instance, false)
  }
}
