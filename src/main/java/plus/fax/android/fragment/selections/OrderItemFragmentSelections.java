/*
 * Builds the selections shared by every order item. These are common fields such as name, unit
 * price, item amount and a processed flag, a nested marketingData object, and two type-conditioned
 * fragments that add plan-specific and number-specific fields. marketingData reuses
 * MarketingDataFragmentSelections through a fragment, so reading that list here triggers that
 * class's initialization. OrderFragmentSelections reads the finished orderItemSelections. Within
 * the static block, each nested list is assigned before any builder that takes it as selections.
 */
package plus.fax.android.fragment.selections;

import com.apollographql.apollo.api.CompiledListType;
import plus.fax.android.type.GraphQLBoolean;
import plus.fax.android.type.GraphQLFloat;
import plus.fax.android.type.GraphQLID;
import plus.fax.android.type.GraphQLInt;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.FaxPlusNumberOrderItem;
import plus.fax.android.type.GraphQLString;
import plus.fax.android.type.MarketingData;
import plus.fax.android.type.Period;
import plus.fax.android.type.PlanType;

import unnamed.GeneralUtils;

public abstract class OrderItemFragmentSelections {
  public static final List marketingDataSelections;

  public static final List numbersFields;

  public static final List planOrderItemFields;

  public static final List numberOrderItemFields;

  public static final List orderItemSelections;

  static {
    // marketingData is read through a fragment whose only type condition is MarketingData.
    // __typename sits alongside the fragment so the runtime can check the match.
    CompiledField marketingTypenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType)).build();
    CompiledFragment.Builder marketingDataBuilder =
        new CompiledFragment.Builder("MarketingData", CollectionsKt.listOf("MarketingData"));
    marketingDataBuilder.selections(MarketingDataFragmentSelections.marketingDataFields);
    marketingDataSelections = CollectionsKt.listOf(new CompiledSelection[]{marketingTypenameField, marketingDataBuilder.build()});
    // numbersFields describes each entry of a plan item's numbers list. id and number are
    // non-null, and requestedNumber goes through the GeneralUtils helper.
    numbersFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType)).build(),
        new CompiledField.Builder("number", new CompiledNotNullType(GraphQLString.graphQLStringType)).build(),
        GeneralUtils.buildCompiledField("requestedNumber", GraphQLString.graphQLStringType)
    });
    // The plan fields are built as separate locals and collected in planOrderItemFields. They
    // reach the item selection only through the FaxPlusPlanOrderItem fragment below.
    CompiledField planIdField = new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType)).build();
    CompiledField pagesField = new CompiledField.Builder("pages", new CompiledNotNullType(GraphQLInt.graphQLIntType)).build();
    CompiledField periodField = new CompiledField.Builder("period", new CompiledNotNullType(Period.type)).build();
    CompiledField shopItemIdField = new CompiledField.Builder("shopItemId", new CompiledNotNullType(GraphQLString.graphQLStringType)).build();
    CompiledField planTypeField = new CompiledField.Builder("planType", new CompiledNotNullType(PlanType.type)).build();
    CompiledField secondPagesField = new CompiledField.Builder("pages", new CompiledNotNullType(GraphQLInt.graphQLIntType)).build();
    // numbers is non-null at both levels, so a plan item with no numbers has an empty list; each
    // entry is read with numbersFields, assigned above.
    CompiledField.Builder numbersBuilder = new CompiledField.Builder("numbers", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(FaxPlusNumberOrderItem.objectType))));
    numbersBuilder.selections(numbersFields);
    CompiledField numbersField = numbersBuilder.build();
    planOrderItemFields = CollectionsKt.listOf(new CompiledField[]{
        planIdField,
        pagesField,
        periodField,
        shopItemIdField,
        planTypeField,
        secondPagesField,
        numbersField
    });
    // numberOrderItemFields selects the same three fields as numbersFields, but as a separate list
    // used under the FaxPlusNumberOrderItem type condition.
    CompiledField numberIdField = new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType)).build();
    numberOrderItemFields = CollectionsKt.listOf(new CompiledField[]{
        numberIdField,
        new CompiledField.Builder("number", new CompiledNotNullType(GraphQLString.graphQLStringType)).build(),
        GeneralUtils.buildCompiledField("requestedNumber", GraphQLString.graphQLStringType)
    });
    // These common fields sit outside any fragment, so they are read for every order item whatever
    // its __typename.
    CompiledField typenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType)).build();
    CompiledField nameField = new CompiledField.Builder("name", new CompiledNotNullType(GraphQLString.graphQLStringType)).build();
    // marketingData is non-null, so each order item carries a marketingData object. Its contents
    // come from marketingDataSelections, which must already be assigned.
    CompiledField.Builder marketingDataFieldBuilder =
        new CompiledField.Builder("marketingData", new CompiledNotNullType(MarketingData.marketingDataType));
    marketingDataFieldBuilder.selections(marketingDataSelections);
    CompiledField marketingDataField = marketingDataFieldBuilder.build();
    CompiledField unitPriceField = new CompiledField.Builder("unitPrice", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build();
    CompiledField itemAmountField = new CompiledField.Builder("itemAmount", new CompiledNotNullType(GraphQLInt.graphQLIntType)).build();
    CompiledField processedField = new CompiledField.Builder("processed", new CompiledNotNullType(GraphQLBoolean.graphQLBooleanType)).build();
    // Each fragment lists exactly one type name. An item with __typename FaxPlusPlanOrderItem gets
    // the plan fields, one with FaxPlusNumberOrderItem gets the number fields, and any other item
    // type reads only the six common fields: __typename, name, marketingData, unitPrice,
    // itemAmount and processed.
    CompiledFragment.Builder planFragmentBuilder =
        new CompiledFragment.Builder("FaxPlusPlanOrderItem", CollectionsKt.listOf("FaxPlusPlanOrderItem"));
    planFragmentBuilder.selections(planOrderItemFields);
    CompiledFragment planFragment = planFragmentBuilder.build();
    CompiledFragment.Builder numberFragmentBuilder =
        new CompiledFragment.Builder("FaxPlusNumberOrderItem", CollectionsKt.listOf("FaxPlusNumberOrderItem"));
    numberFragmentBuilder.selections(numberOrderItemFields);
    // __typename comes first in the list, and the two fragments at the end rely on it to decide
    // which of them apply to a given item.
    orderItemSelections = CollectionsKt.listOf(new CompiledSelection[]{
        typenameField,
        nameField,
        marketingDataField,
        unitPriceField,
        itemAmountField,
        processedField,
        planFragment,
        numberFragmentBuilder.build()
    });
  }
}
