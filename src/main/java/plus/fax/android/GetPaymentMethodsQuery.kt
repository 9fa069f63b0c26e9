/*
 * Fetches a customer's saved payment methods through a GraphQL query and defines the typed result
 * tree the response is parsed into. Apollo sends the fixed text from document() with no variables
 * and reads the JSON response into Data through the shared adapter. It uses ROOT_FIELD, built from
 * the generated selections, to describe the selected fields. The nested data classes mirror the
 * query one level at a time, and each inline fragment on a payment method gets its own nullable
 * class.
 */
package plus.fax.android

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import plus.fax.android.adapter.`GetPaymentMethodsQuery_ResponseAdapter$Data`
import plus.fax.android.selections.GetPaymentMethodsQuerySelections
import plus.fax.android.type.PaymentMethodStripeCardType
import plus.fax.android.type.PaymentMethodType

class GetPaymentMethodsQuery : Query<GetPaymentMethodsQuery.Data> {

  override fun adapter(): ObjectAdapter<Data> = adapter

  /**
   * The query declares no variables, so nothing is written and the writer and flags are ignored.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun document(): String =
    "query GetPaymentMethods { customer { billingData { id paymentMethods { id methods { __typename default id methodType ... on PaymentMethodStripe { cardType last4 token expYear expMonth } ... on PaymentMethodGooglePay { last4 expMonth expYear } ... on PaymentMethodApplePay { last4 expMonth expYear } ... on PaymentMethodPaypal { email token } } } } } }"

  override fun name(): String = "GetPaymentMethods"

  override fun rootField(): CompiledField = ROOT_FIELD

  override fun id(): String = "3ec46ee9e1b20efdbb23e56703db9518a711660bd6e99cbc1f1301add005f4c9"

  /**
   * With no variables every instance asks the same question, so any two instances are equal and
   * hashCode depends on the class alone, which keeps the two consistent.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean = other != null && other::class == GetPaymentMethodsQuery::class

  override fun hashCode(): kotlin.Int = GetPaymentMethodsQuery::class.hashCode()

  /**
   * customer is nullable, so callers must handle a response in which no customer comes back before
   * reaching billingData.
   */
  data class Data(
    val customer: Customer?,
  ) : Query.Data

  data class Customer(
    val billingData: BillingData,
  )

  data class BillingData(
    val id: kotlin.String,
    val paymentMethods: PaymentMethods,
  )

  data class PaymentMethods(
    val id: kotlin.String,
    val methods: kotlin.collections.ArrayList<Method>,
  )

  /**
   * Each on* field matches one inline fragment in document(). GraphQL returns a fragment's fields
   * only when __typename names that type, so a PaymentMethodPaypal entry is expected to fill only
   * onPaymentMethodPaypal with email and token.
   */
  data class Method(
    val __typename: kotlin.String,
    val default: kotlin.Boolean,
    val id: kotlin.String,
    val methodType: PaymentMethodType,
    val onPaymentMethodStripe: OnPaymentMethodStripe?,
    val onPaymentMethodGooglePay: OnPaymentMethodGooglePay?,
    val onPaymentMethodApplePay: OnPaymentMethodApplePay?,
    val onPaymentMethodPaypal: OnPaymentMethodPaypal?,
  )

  /**
   * Unlike the wallet fragments, the Stripe fragment also carries cardType and token.
   */
  data class OnPaymentMethodStripe(
    val cardType: PaymentMethodStripeCardType,
    val last4: kotlin.String,
    val token: kotlin.String,
    val expYear: kotlin.Int,
    val expMonth: kotlin.Int,
  )

  data class OnPaymentMethodGooglePay(
    val last4: kotlin.String,
    val expMonth: kotlin.Int,
    val expYear: kotlin.Int,
  )

  data class OnPaymentMethodApplePay(
    val last4: kotlin.String,
    val expMonth: kotlin.Int,
    val expYear: kotlin.Int,
  )

  data class OnPaymentMethodPaypal(
    val email: kotlin.String,
    val token: kotlin.String,
  )

  companion object {
    @JvmField
    val adapter: ObjectAdapter<Data> = ObjectAdapter(`GetPaymentMethodsQuery_ResponseAdapter$Data`.INSTANCE, false)

    val ROOT_FIELD: CompiledField = run {
      // The root field is built here once; rootField() returns it.
      CompiledField.Builder(
        name = "data",
        type = plus.fax.android.type.Query.queryType
      ).selections(
        selections = GetPaymentMethodsQuerySelections.customerSelections
      ).build()
    }

  }
}
