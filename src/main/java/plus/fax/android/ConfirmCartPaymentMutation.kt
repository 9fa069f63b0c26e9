/*
 * Confirms the current cart's payment with waitForCompletion set to true, and takes no variables.
 * It reads back either just the id of an ActiveOrder or the full OrderFragment of an
 * ArchivedOrder. The Apollo runtime uses id(), document() and name() to identify and send the
 * operation, and serializeVariables to write its variables. It then uses adapter() to parse the
 * JSON reply into Data. The companion's responseAdapter and ROOT_FIELD are built once, when the
 * class is first loaded, and every instance shares them.
 */
package plus.fax.android

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import plus.fax.android.adapter.`ConfirmCartPaymentMutation_ResponseAdapter$Data`
import plus.fax.android.fragment.OrderFragment
import plus.fax.android.selections.ConfirmCartPaymentMutationSelections

class ConfirmCartPaymentMutation : Mutation<ConfirmCartPaymentMutation.Data> {
  public override fun id(): String =
      "77f7edac1a32008fa419388ec36471701f3c8e2e134670b56d88b1430765a806"

  public override fun document(): String =
      "mutation ConfirmCartPayment { cartConfirmPayment(waitForCompletion: true) { __typename ... on ActiveOrder { id } ... on ArchivedOrder { __typename ...OrderFragment } } }  fragment MarketingDataFragment on MarketingData { name price __typename }  fragment OrderItemFragment on OrderItem { __typename name marketingData { __typename ...MarketingDataFragment } unitPrice itemAmount processed ... on FaxPlusPlanOrderItem { id pages period shopItemId planType pages numbers { id number requestedNumber } } ... on FaxPlusNumberOrderItem { id number requestedNumber } }  fragment OrderFragment on Order { __typename id discount { code amount } coupon subtotal total orderItems { __typename ...OrderItemFragment } ... on ArchivedOrder { closedAt } }"

  public override fun name(): String = "ConfirmCartPayment"

  public override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * The document declares no variables, so nothing is written and the body stays empty.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
  }

  public override fun adapter(): ObjectAdapter<Data> = responseAdapter

  /**
   * The class has no properties, so every instance describes the same request. Equality therefore
   * goes by class alone, and hashCode returns the class hash so the two agree in hash-based
   * collections.
   */
  public override fun equals(other: Any?): Boolean = other != null &&
      other::class == ConfirmCartPaymentMutation::class

  public override fun hashCode(): Int = ConfirmCartPaymentMutation::class.hashCode()

  public data class Data(
    public val cartConfirmPayment: CartConfirmPayment?,
  ) : Mutation.Data

  /**
   * The two on-fields follow the inline fragments in document(). onActiveOrder matches ActiveOrder
   * and onArchivedOrder matches ArchivedOrder, and __typename tells which branch the server
   * returned.
   */
  public data class CartConfirmPayment(
    public val __typename: String,
    public val onActiveOrder: OnActiveOrder?,
    public val onArchivedOrder: OnArchivedOrder?,
  )

  public data class OnActiveOrder(
    /**
     * Order ID.
     */
    public val id: String,
  )

  public data class OnArchivedOrder(
    public val __typename: String,
    public val orderFragment: OrderFragment,
  )

  public companion object {
    /**
     * obj() turns the Data adapter into an ObjectAdapter, which reads and writes the reply as one
     * JSON object.
     */
    public val responseAdapter: ObjectAdapter<Data> =
        `ConfirmCartPaymentMutation_ResponseAdapter$Data`.INSTANCE.obj()

    val ROOT_FIELD: CompiledField = run {
      // Root field over the data selections; rootField() returns it.
      CompiledField.Builder("data", plus.fax.android.type.Mutation.mutationType)
          .selections(ConfirmCartPaymentMutationSelections.cartConfirmPaymentSelections)
          .build()
    }
  }
}
