/*
 * Builds the selection tree for a query with two root fields. shopItems drills into the credit
 * shop offering, and customer reads the currency of the customer's credit. Shop item scalars are
 * built first, then wrapped by alohiCredit together with the minimum and maximum custom amounts,
 * then by shopItems. The customer branch is built separately, and both branches are joined in
 * rootSelections. The alohiCredit argument is a fixed literal, so the query declares no variables.
 */
package plus.fax.android.selections;

import com.apollographql.apollo.api.CompiledListType;
import plus.fax.android.type.GraphQLID;
import plus.fax.android.type.GraphQLBoolean;
import plus.fax.android.type.GraphQLString;
import plus.fax.android.type.GraphQLFloat;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.EnumType;
import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.AlohiCreditShopItem;
import plus.fax.android.type.AlohiCreditShopItems;
import plus.fax.android.type.Credit;
import plus.fax.android.type.Currency;
import plus.fax.android.type.Customer;
import plus.fax.android.type.ShopItems;

/**
 * Compiled selection sets of the credit shop items query.
 */
public abstract class GetAlohiCreditShopItemsQuerySelections {
    public static final List shopItemFields;
    public static final List alohiCreditFields;
    public static final List alohiCreditSelections;
    public static final List currencyFields;
    public static final List creditSelections;
    public static final List<CompiledSelection> rootSelections;

    static {
        // Five of the six item fields are required; notAvailable uses the Error enum with no
        // non-null wrapper, so a null value is accepted for it.
        CompiledField[] fields = new CompiledField[6];
        CompiledNotNullType idType = new CompiledNotNullType(GraphQLID.graphQLIDType);
        fields[0] = new CompiledField.Builder("id", idType).build();
        CompiledNotNullType unitPriceType = new CompiledNotNullType(GraphQLFloat.graphQLFloatType);
        fields[1] = new CompiledField.Builder("unitPrice", unitPriceType).build();
        CompiledNotNullType creditAmountType = new CompiledNotNullType(GraphQLFloat.graphQLFloatType);
        fields[2] = new CompiledField.Builder("creditAmount", creditAmountType).build();
        CompiledNotNullType nameType = new CompiledNotNullType(GraphQLString.graphQLStringType);
        fields[3] = new CompiledField.Builder("name", nameType).build();
        CompiledNotNullType hiddenByDefaultType = new CompiledNotNullType(GraphQLBoolean.graphQLBooleanType);
        fields[4] = new CompiledField.Builder("hiddenByDefault", hiddenByDefaultType).build();
        // The type is named in full because an unqualified Error would resolve to java.lang.Error,
        // which every Java file imports implicitly.
        EnumType errorType = plus.fax.android.type.Error.enumType;
        fields[5] = new CompiledField.Builder("notAvailable", errorType).build();
        shopItemFields = CollectionsKt.listOf(fields);
        // The minimum and maximum custom credit amounts are required Floats, returned alongside
        // the item list.
        CompiledField[] creditFields = new CompiledField[3];
        CompiledNotNullType minAmountType = new CompiledNotNullType(GraphQLFloat.graphQLFloatType);
        creditFields[0] = new CompiledField.Builder("customCreditMinAmount", minAmountType).build();
        CompiledNotNullType maxAmountType = new CompiledNotNullType(GraphQLFloat.graphQLFloatType);
        creditFields[1] = new CompiledField.Builder("customCreditMaxAmount", maxAmountType).build();
        // The type reads as [AlohiCreditShopItem!]!, and each entry is read with the six fields in
        // shopItemFields.
        CompiledNotNullType itemsType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(AlohiCreditShopItem.objectType)));
        CompiledField.Builder itemsBuilder = new CompiledField.Builder("items", itemsType);
        itemsBuilder.selections(shopItemFields);
        creditFields[2] = itemsBuilder.build();
        alohiCreditFields = CollectionsKt.listOf(creditFields);
        ObjectType alohiCreditType = AlohiCreditShopItems.objectType;
        CompiledField.Builder alohiCreditBuilder = new CompiledField.Builder("alohiCredit", alohiCreditType);
        CompiledArgumentDefinition argumentDefinition = ShopItems.alohiCreditArgument;
        // The argument value is the fixed string ANDROID, sent literally with every request rather
        // than through a variable.
        alohiCreditBuilder.arguments(CollectionsKt.listOf(new CompiledArgument.Builder(argumentDefinition).value("ANDROID").build()));
        alohiCreditBuilder.selections(alohiCreditFields);
        alohiCreditSelections = CollectionsKt.listOf(alohiCreditBuilder.build());
        CompiledNotNullType currencyType = new CompiledNotNullType(Currency.enumType);
        currencyFields = CollectionsKt.listOf(new CompiledField.Builder("currency", currencyType).build());
        // credit is marked non-null, while the enclosing customer field is not wrapped, so the
        // customer itself may come back null.
        CompiledNotNullType creditType = new CompiledNotNullType(Credit.objectType);
        CompiledField.Builder creditBuilder = new CompiledField.Builder("credit", creditType);
        creditBuilder.selections(currencyFields);
        creditSelections = CollectionsKt.listOf(creditBuilder.build());
        // The order of entries in rootFields sets the order of the root selections: shopItems
        // first, then customer.
        CompiledField[] rootFields = new CompiledField[2];
        ObjectType shopItemsType = ShopItems.shopItemsType;
        CompiledField.Builder shopItemsBuilder = new CompiledField.Builder("shopItems", shopItemsType);
        shopItemsBuilder.selections(alohiCreditSelections);
        rootFields[0] = shopItemsBuilder.build();
        ObjectType customerType = Customer.objectType;
        CompiledField.Builder customerBuilder = new CompiledField.Builder("customer", customerType);
        customerBuilder.selections(creditSelections);
        rootFields[1] = customerBuilder.build();
        rootSelections = CollectionsKt.listOf(rootFields);
    }
}
