/*
 * Builds the selection tree for a query reading shopItems.faxNumbers.customNumbers, a list of
 * numbers filtered by four arguments, together with the offering's id. Each argument definition is
 * paired with one operation variable: areaCode, contains, iso and numberType, so the operation
 * must declare all four. The inner field list is finished before faxNumbers and then shopItems
 * wrap it.
 */
package plus.fax.android.selections;

import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledListType;
import plus.fax.android.type.GraphQLID;
import plus.fax.android.type.GraphQLString;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.FaxPlusNumberShopItems;
import plus.fax.android.type.ShopItems;

/**
 * Compiled selection sets of the custom fax numbers query.
 */
public abstract class GetCustomFaxNumbersQuerySelections {
    public static final List customNumbersFields;
    public static final List faxNumbersSelections;
    public static final List<CompiledSelection> shopItemsSelections;

    static {
        CompiledField[] fields = new CompiledField[2];
        fields[0] = new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType)).build();
        // customNumbers returns [String!]!, plain strings rather than objects, so this field has
        // arguments but no sub-selections.
        CompiledField.Builder customNumbersBuilder = new CompiledField.Builder("customNumbers", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.graphQLStringType))));
        // Each slot pairs a specific argument definition with a specific variable, so swapping two
        // variables between lines would send a value to the wrong argument.
        CompiledArgument[] arguments = new CompiledArgument[4];
        arguments[0] = new CompiledArgument.Builder(FaxPlusNumberShopItems.customNumbersFirstArgument).value(new CompiledVariable("areaCode")).build();
        arguments[1] = new CompiledArgument.Builder(FaxPlusNumberShopItems.customNumbersSecondArgument).value(new CompiledVariable("contains")).build();
        arguments[2] = new CompiledArgument.Builder(FaxPlusNumberShopItems.customNumbersThirdArgument).value(new CompiledVariable("iso")).build();
        arguments[3] = new CompiledArgument.Builder(FaxPlusNumberShopItems.customNumbersFourthArgument).value(new CompiledVariable("numberType")).build();
        customNumbersBuilder.arguments(CollectionsKt.listOf(arguments));
        fields[1] = customNumbersBuilder.build();
        customNumbersFields = CollectionsKt.listOf(fields);
        CompiledField.Builder faxNumbersBuilder = new CompiledField.Builder("faxNumbers", FaxPlusNumberShopItems.objectType);
        faxNumbersBuilder.selections(customNumbersFields);
        faxNumbersSelections = CollectionsKt.listOf(faxNumbersBuilder.build());
        CompiledField.Builder shopItemsBuilder = new CompiledField.Builder("shopItems", ShopItems.shopItemsType);
        shopItemsBuilder.selections(faxNumbersSelections);
        shopItemsSelections = CollectionsKt.listOf(shopItemsBuilder.build());
    }
}
