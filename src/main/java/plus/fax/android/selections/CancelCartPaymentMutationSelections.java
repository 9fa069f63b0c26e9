/*
 * Builds the static selection tree for the cartCancelPayment mutation, which returns a cart with
 * its totals, its chosen payment method and its line items. Child lists are built bottom-up:
 * payment method fields first, then cart item fields, then the six cart fields that embed both,
 * and finally the root field. Each builder reads a list assigned earlier in the same static block,
 * so the steps cannot be reordered. The root field carries no arguments, so the operation needs no
 * variables for it.
 */
package plus.fax.android.selections;

import com.apollographql.apollo.api.CompiledListType;
import plus.fax.android.type.GraphQLString;
import plus.fax.android.type.GraphQLBoolean;
import plus.fax.android.type.GraphQLID;
import plus.fax.android.type.GraphQLInt;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.InterfaceType;
import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.Cart;
import plus.fax.android.type.CartItem;
import plus.fax.android.type.GraphQLFloat;
import plus.fax.android.type.PaymentMethod;
import plus.fax.android.type.PaymentMethodType;

import unnamed.GeneralUtils;

/**
 * Compiled selection sets of the cartCancelPayment mutation.
 */
public abstract class CancelCartPaymentMutationSelections {
    public static final List paymentMethodFields;
    public static final List cartItemFields;
    public static final List cartFields;
    public static final List<CompiledSelection> cartCancelPaymentSelections;

    static {
        // These are the same id, default and methodType fields that
        // AddPaymentMethodMutationSelections selects, built separately here.
        CompiledField[] fields = new CompiledField[3];
        CompiledNotNullType idType = new CompiledNotNullType(GraphQLID.graphQLIDType);
        fields[0] = new CompiledField.Builder("id", idType).build();
        CompiledNotNullType defaultType = new CompiledNotNullType(GraphQLBoolean.graphQLBooleanType);
        fields[1] = new CompiledField.Builder("default", defaultType).build();
        CompiledNotNullType methodType = new CompiledNotNullType(PaymentMethodType.type);
        fields[2] = new CompiledField.Builder("methodType", methodType).build();
        paymentMethodFields = CollectionsKt.listOf(fields);
        // Prices are required Floats and itemAmount is a required Int; shopItemId uses the String
        // type rather than the ID type used for the cart id.
        CompiledField[] itemFields = new CompiledField[5];
        CompiledNotNullType nameType = new CompiledNotNullType(GraphQLString.graphQLStringType);
        itemFields[0] = new CompiledField.Builder("name", nameType).build();
        CompiledNotNullType unitPriceType = new CompiledNotNullType(GraphQLFloat.graphQLFloatType);
        itemFields[1] = new CompiledField.Builder("unitPrice", unitPriceType).build();
        CompiledNotNullType itemAmountType = new CompiledNotNullType(GraphQLInt.graphQLIntType);
        itemFields[2] = new CompiledField.Builder("itemAmount", itemAmountType).build();
        CompiledNotNullType shopItemIdType = new CompiledNotNullType(GraphQLString.graphQLStringType);
        itemFields[3] = new CompiledField.Builder("shopItemId", shopItemIdType).build();
        CompiledNotNullType totalPriceType = new CompiledNotNullType(GraphQLFloat.graphQLFloatType);
        itemFields[4] = new CompiledField.Builder("totalPrice", totalPriceType).build();
        cartItemFields = CollectionsKt.listOf(itemFields);
        CompiledField[] cartFieldArray = new CompiledField[6];
        CompiledNotNullType cartIdType = new CompiledNotNullType(GraphQLID.graphQLIDType);
        cartFieldArray[0] = new CompiledField.Builder("id", cartIdType).build();
        CompiledNotNullType totalType = new CompiledNotNullType(GraphQLFloat.graphQLFloatType);
        cartFieldArray[1] = new CompiledField.Builder("total", totalType).build();
        // creditUsed is the only cart scalar not wrapped in CompiledNotNullType here; its field
        // comes from GeneralUtils.buildCompiledField, given the bare Float type.
        cartFieldArray[2] = GeneralUtils.buildCompiledField("creditUsed", GraphQLFloat.graphQLFloatType);
        CompiledNotNullType subtotalType = new CompiledNotNullType(GraphQLFloat.graphQLFloatType);
        cartFieldArray[3] = new CompiledField.Builder("subtotal", subtotalType).build();
        InterfaceType paymentMethodType = PaymentMethod.paymentMethodType;
        // paymentMethod takes the bare interface type with no non-null wrapper, so a null value is
        // accepted for it, unlike items.
        CompiledField.Builder paymentMethodBuilder = new CompiledField.Builder("paymentMethod", paymentMethodType);
        paymentMethodBuilder.selections(paymentMethodFields);
        cartFieldArray[4] = paymentMethodBuilder.build();
        // The type reads as [CartItem!]!: a required list whose entries are also required, so an
        // empty list fits but neither a null list nor a null entry does.
        CompiledNotNullType itemsType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(CartItem.interfaceType)));
        CompiledField.Builder itemsBuilder = new CompiledField.Builder("items", itemsType);
        itemsBuilder.selections(cartItemFields);
        cartFieldArray[5] = itemsBuilder.build();
        cartFields = CollectionsKt.listOf(cartFieldArray);
        ObjectType cartType = Cart.objectType;
        // The mutation returns the Cart object itself, so cartCancelPaymentSelections holds one
        // root field whose children are the six cart fields built above.
        CompiledField.Builder cancelBuilder = new CompiledField.Builder("cartCancelPayment", cartType);
        cancelBuilder.selections(cartFields);
        cartCancelPaymentSelections = CollectionsKt.listOf(cancelBuilder.build());
    }
}
