/*
 * Describes the CancelCartPayment GraphQL mutation, which takes no variables and selects a cart:
 * its totals, optional credit used, optional payment method and item lines. The Apollo client
 * takes the query text, id and name from the overrides and parses the reply through
 * RESPONSE_ADAPTER. The parsed result fills Data, CartCancelPayment, PaymentMethod and Item,
 * nested in that order. Because the operation holds no state, every instance equals every other,
 * and hashCode returns the class hash so that it agrees with equals.
 */
package plus.fax.android

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import plus.fax.android.adapter.`CancelCartPaymentMutation_ResponseAdapter$Data`
import plus.fax.android.selections.CancelCartPaymentMutationSelections
import plus.fax.android.type.PaymentMethodType

class CancelCartPaymentMutation : Mutation<CancelCartPaymentMutation.Data> {

    override fun adapter() = RESPONSE_ADAPTER

    /**
     * Left empty because the query declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {

    }

    override fun document() = "mutation CancelCartPayment { cartCancelPayment { id total creditUsed subtotal paymentMethod { id default methodType } items { name unitPrice itemAmount shopItemId totalPrice } } }"

    /**
     * Any two instances are equal since there are no fields to compare.
     */
    override fun equals(other: Any?) = other is CancelCartPaymentMutation

    override fun hashCode() = this::class.hashCode()

    override fun id() = OPERATION_ID

    override fun name() = OPERATION_NAME

    override fun rootField(): CompiledField = ROOT_FIELD


    /**
     * Holds the fields selected under cartCancelPayment. creditUsed and paymentMethod may be null;
     * items may not be null, though the list can be empty.
     */
    class CartCancelPayment(
            val id: String,
            val total: Double,
            val creditUsed: Double?,
            val subtotal: Double,
            val paymentMethod: PaymentMethod?,
            val items: List<Item>
    ) {
        override fun toString() = "CartCancelPayment(id=$id, total=$total, creditUsed=$creditUsed, subtotal=$subtotal, paymentMethod=$paymentMethod, items=$items)"

        /**
         * Non-null Doubles are compared with compareTo, which treats NaN as equal to NaN and tells
         * 0.0 from -0.0, so equality stays consistent with Double.hashCode. Nullable creditUsed
         * uses ==, so two nulls are equal. items compare element by element, in order.
         */
        override fun equals(other: Any?) = this === other
                || other is CartCancelPayment
                && id == other.id
                && total.compareTo(other.total) == 0
                && creditUsed == other.creditUsed
                && subtotal.compareTo(other.subtotal) == 0
                && paymentMethod == other.paymentMethod
                && items == other.items

        /**
         * Folds each field in declaration order with the 31 multiplier; a null creditUsed or
         * paymentMethod contributes 0.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + total.hashCode()
            result = 31 * result + creditUsed.hashCode()
            result = 31 * result + subtotal.hashCode()
            result = 31 * result + paymentMethod.hashCode()
            result = 31 * result + items.hashCode()
            return result
        }
    }

    /**
     * cartCancelPayment may be null, and hashCode then returns 0.
     */
    class Data(
            val cartCancelPayment: CartCancelPayment?
    ) : Mutation.Data {

        override fun toString() = "Data(cartCancelPayment=$cartCancelPayment)"

        override fun equals(other: Any?) = this === other
                || other is Data
                && cartCancelPayment == other.cartCancelPayment

        override fun hashCode() = cartCancelPayment.hashCode()
    }

    /**
     * One cart line as selected under items; its Double prices use compareTo in equals, so NaN and
     * signed-zero cases agree with hashCode.
     */
    class Item(
            val name: String,
            val unitPrice: Double,
            val itemAmount: Int,
            val shopItemId: String,
            val totalPrice: Double
    ) {
        override fun toString() = "Item(name=$name, unitPrice=$unitPrice, itemAmount=$itemAmount, shopItemId=$shopItemId, totalPrice=$totalPrice)"

        override fun equals(other: Any?) = this === other
                || other is Item
                && name == other.name
                && unitPrice.compareTo(other.unitPrice) == 0
                && itemAmount == other.itemAmount
                && shopItemId == other.shopItemId
                && totalPrice.compareTo(other.totalPrice) == 0

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + unitPrice.hashCode()
            result = 31 * result + itemAmount.hashCode()
            result = 31 * result + shopItemId.hashCode()
            result = 31 * result + totalPrice.hashCode()
            return result
        }
    }

    /**
     * Has the same shape as AddPaymentMethodMutation.PaymentMethodAdd but is a separate class, so
     * instances of the two never compare equal.
     */
    class PaymentMethod(
            val id: String,
            val default: Boolean,
            val methodType: PaymentMethodType
    ) {
        override fun toString() = "PaymentMethod(id=$id, default=$default, methodType=$methodType)"

        override fun equals(other: Any?) = this === other
                || other is PaymentMethod
                && id == other.id
                && default == other.default
                && methodType == other.methodType

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + default.hashCode()
            result = 31 * result + methodType.hashCode()
            return result
        }
    }

    companion object {
        const val OPERATION_ID = "d9e3a32aa641cfe952de849c34cbc838390bf25ef8aee20d081f4aeafb62b007"

        const val OPERATION_NAME = "CancelCartPayment"

        private val RESPONSE_ADAPTER = ObjectAdapter(`CancelCartPaymentMutation_ResponseAdapter$Data`.INSTANCE, false)

        /**
         * Roots the cartCancelPayment selection tree under data, typed as the schema's Mutation
         * type.
         */
        val ROOT_FIELD: CompiledField = run {
            // Root field is built during class initialization; rootField() returns it.
            val builder = CompiledField.Builder("data", plus.fax.android.type.Mutation.mutationType)
            builder.selections(CancelCartPaymentMutationSelections.cartCancelPaymentSelections)
            builder.build()
        }
    }
}
