/*
 * Builds the selection tree for a query that reads shopItems.faxNumbers.areas, returning the id of
 * the number offering and the name and prefix of each area. The areas field takes one argument
 * bound to the operation variable iso, so the operation must declare that variable. Lists are
 * built from the innermost area fields outward, and each builder attaches the list assigned just
 * before it.
 */
package plus.fax.android.selections;

import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledListType;
import plus.fax.android.type.GraphQLID;
import plus.fax.android.type.GraphQLString;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.FaxPlusNumberArea;
import plus.fax.android.type.FaxPlusNumberShopItems;
import plus.fax.android.type.ShopItems;

/**
 * Compiled selection sets of the area code items query.
 */
public abstract class GetAreaCodeItemsQuerySelections {
    public static final List areaFields;
    public static final List faxNumberFields;
    public static final List faxNumbersSelections;
    public static final List<CompiledSelection> shopItemsSelections;

    static {
        // Each area entry selects two required strings, name and prefix.
        CompiledField[] fields = new CompiledField[2];
        CompiledNotNullType nameType = new CompiledNotNullType(GraphQLString.graphQLStringType);
        fields[0] = new CompiledField.Builder("name", nameType).build();
        CompiledNotNullType prefixType = new CompiledNotNullType(GraphQLString.graphQLStringType);
        fields[1] = new CompiledField.Builder("prefix", prefixType).build();
        areaFields = CollectionsKt.listOf(fields);
        CompiledField[] numberFields = new CompiledField[2];
        CompiledNotNullType idType = new CompiledNotNullType(GraphQLID.graphQLIDType);
        numberFields[0] = new CompiledField.Builder("id", idType).build();
        new CompiledNotNullType(FaxPlusNumberArea.objectType);
        // The type reads as [FaxPlusNumberArea!]!: a required list of required entries, so an
        // empty list still fits.
        CompiledNotNullType areasType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(FaxPlusNumberArea.objectType)));
        CompiledField.Builder areasBuilder = new CompiledField.Builder("areas", areasType);
        CompiledArgumentDefinition argumentDefinition = FaxPlusNumberShopItems.areasArgument;
        // Only areas takes an argument; the sibling id field on faxNumbers is read without one.
        areasBuilder.arguments(CollectionsKt.listOf(new CompiledArgument.Builder(argumentDefinition).value(new CompiledVariable("iso")).build()));
        areasBuilder.selections(areaFields);
        numberFields[1] = areasBuilder.build();
        faxNumberFields = CollectionsKt.listOf(numberFields);
        ObjectType faxNumbersType = FaxPlusNumberShopItems.objectType;
        CompiledField.Builder faxNumbersBuilder = new CompiledField.Builder("faxNumbers", faxNumbersType);
        faxNumbersBuilder.selections(faxNumberFields);
        faxNumbersSelections = CollectionsKt.listOf(faxNumbersBuilder.build());
        // shopItems is the only root field, and its object type is not wrapped, so a null root
        // value is accepted.
        ObjectType shopItemsType = ShopItems.shopItemsType;
        CompiledField.Builder shopItemsBuilder = new CompiledField.Builder("shopItems", shopItemsType);
        shopItemsBuilder.selections(faxNumbersSelections);
        shopItemsSelections = CollectionsKt.listOf(shopItemsBuilder.build());
    }
}
