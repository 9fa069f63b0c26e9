package plus.fax.android.fragment.selections;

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

/**
 * Selections for one order item: common fields first, then fields that only plan items or only
 * number items carry.
 */
public abstract class OrderItemFragmentSelections {
  public static final List marketingDataSelections;

  public static final List numbersFields;

  public static final List planOrderItemFields;

  public static final List numberOrderItemFields;

  public static final List orderItemSelections;

  static {
    // The first read of MarketingDataFragmentSelections here initializes that class.
    // OrderFragmentSelections in turn reads this class, so the chain of reads has to stay one-way.
    CompiledField marketingTypenameField = new CompiledField.Builder("__typename", new CompiledNotNullType()).a();
    CompiledFragment.Builder marketingDataBuilder =
        new CompiledFragment.Builder("MarketingData", CollectionsKt.listOf("MarketingData"));
    marketingDataBuilder.c = MarketingDataFragmentSelections.marketingDataFields;
    marketingDataSelections = CollectionsKt.listOf(new CompiledSelection[]{marketingTypenameField, marketingDataBuilder.a()});
    // Numbers attached to a plan item. requestedNumber is the only field in this list not wrapped
    // in CompiledNotNullType.
    numbersFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder("id", new CompiledNotNullType()).a(),
        new CompiledField.Builder("number", new CompiledNotNullType()).a(),
        GeneralUtils.buildCompiledField("requestedNumber", GraphQLString.type)
    });
    CompiledField planIdField = new CompiledField.Builder("id", new CompiledNotNullType()).a();
    CompiledField pagesField = new CompiledField.Builder("pages", new CompiledNotNullType()).a();
    CompiledField periodField = new CompiledField.Builder("period", CompiledGraphQL.a(Period.type)).a();
    CompiledField shopItemIdField = new CompiledField.Builder("shopItemId", new CompiledNotNullType()).a();
    CompiledField planTypeField = new CompiledField.Builder("planType", CompiledGraphQL.a(PlanType.type)).a();
    CompiledField secondPagesField = new CompiledField.Builder("pages", new CompiledNotNullType()).a();
    CompiledGraphQL.a(FaxPlusNumberOrderItem.type);
    CompiledField.Builder numbersBuilder = new CompiledField.Builder("numbers", new CompiledNotNullType());
    numbersBuilder.d = numbersFields;
    CompiledField numbersField = numbersBuilder.a();
    planOrderItemFields = CollectionsKt.listOf(new CompiledField[]{
        planIdField,
        pagesField,
        periodField,
        shopItemIdField,
        planTypeField,
        secondPagesField,
        numbersField
    });
    CompiledField numberIdField = new CompiledField.Builder("id", new CompiledNotNullType()).a();
    // These are the same three fields as numbersFields, but selected directly on
    // FaxPlusNumberOrderItem rather than under a numbers list. Editing one list does not change
    // the other.
    numberOrderItemFields = CollectionsKt.listOf(new CompiledField[]{
        numberIdField,
        new CompiledField.Builder("number", new CompiledNotNullType()).a(),
        GeneralUtils.buildCompiledField("requestedNumber", GraphQLString.type)
    });
    CompiledField typenameField = new CompiledField.Builder("__typename", new CompiledNotNullType()).a();
    CompiledField nameField = new CompiledField.Builder("name", new CompiledNotNullType()).a();
    CompiledField.Builder marketingDataFieldBuilder =
        new CompiledField.Builder("marketingData", CompiledGraphQL.a(MarketingData.type));
    // marketingData gets its own __typename plus the MarketingData fragment. Both are built at the
    // top of this block, which therefore has to run before this line.
    marketingDataFieldBuilder.d = marketingDataSelections;
    CompiledField marketingDataField = marketingDataFieldBuilder.a();
    CompiledField unitPriceField = new CompiledField.Builder("unitPrice", new CompiledNotNullType()).a();
    CompiledField itemAmountField = new CompiledField.Builder("itemAmount", new CompiledNotNullType()).a();
    CompiledField processedField = new CompiledField.Builder("processed", new CompiledNotNullType()).a();
    CompiledFragment.Builder planFragmentBuilder =
        new CompiledFragment.Builder("FaxPlusPlanOrderItem", CollectionsKt.listOf("FaxPlusPlanOrderItem"));
    planFragmentBuilder.c = planOrderItemFields;
    CompiledFragment planFragment = planFragmentBuilder.a();
    CompiledFragment.Builder numberFragmentBuilder =
        new CompiledFragment.Builder("FaxPlusNumberOrderItem", CollectionsKt.listOf("FaxPlusNumberOrderItem"));
    numberFragmentBuilder.c = numberOrderItemFields;
    // The last two entries are type-conditioned. Plan fields appear only for FaxPlusPlanOrderItem
    // and number fields only for FaxPlusNumberOrderItem; every other item type gets just the
    // common fields.
    orderItemSelections = CollectionsKt.listOf(new CompiledSelection[]{
        typenameField,
        nameField,
        marketingDataField,
        unitPriceField,
        itemAmountField,
        processedField,
        planFragment,
        numberFragmentBuilder.a()
    });
  }
}
