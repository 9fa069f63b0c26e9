/*
 * Builds the Apollo compiled selection tree for the GetUserSubscriptions query. The tree covers a
 * customer's id, credit currency and subscriptions list. Each subscription carries its billing
 * fields and an items list, and items matching FaxPlusPlanSubscriptionItem expose plan details
 * with nested marketingData and fax numbers. Leaf field lists are assembled first and passed into
 * the builders of their parents. This order of assignment inside the static block is required,
 * because a parent cannot take a list that is not yet assigned. Three fields are built through
 * GeneralUtils.buildCompiledField with a bare scalar type, while the others are built with a
 * CompiledField.Builder and a not-null wrapper.
 */
package plus.fax.android.selections;

import com.apollographql.apollo.api.CompiledListType;
import plus.fax.android.type.GraphQLBoolean;
import plus.fax.android.type.GraphQLID;
import plus.fax.android.type.GraphQLInt;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.ActiveSubscription;
import plus.fax.android.type.Credit;
import plus.fax.android.type.Currency;
import plus.fax.android.type.Customer;
import plus.fax.android.type.FaxPlusNumberSubscriptionItem;
import plus.fax.android.type.GraphQLFloat;
import plus.fax.android.type.GraphQLString;
import plus.fax.android.type.MarketingData;
import plus.fax.android.type.Period;
import plus.fax.android.type.PlanType;
import plus.fax.android.type.SubscriptionItem;
import plus.fax.android.type.SubscriptionManagerType;

import unnamed.GeneralUtils;

/**
 * Compiled selection sets of the GetUserSubscriptions query.
 */
public abstract class GetUserSubscriptionsQuerySelections {
  /**
   * Child selection of credit: a single required currency enum.
   */
  public static final List<CompiledSelection> currencySelections;

  public static final List<CompiledSelection> marketingDataFields;

  public static final List<CompiledSelection> faxNumberSubscriptionFields;

  public static final List<CompiledSelection> planSubscriptionFields;

  public static final List<CompiledSelection> planSubscriptionItemSelections;

  public static final List<CompiledSelection> activeSubscriptionsSelections;

  public static final List<CompiledSelection> customerFields;

  public static final List<CompiledSelection> customerSelections;

  static {
    currencySelections = CollectionsKt.listOf(new
        CompiledField.Builder("currency", new CompiledNotNullType(Currency.enumType)).build());

    // name and price are required, while discount is built through the helper from the bare float
    // type without a CompiledNotNullType wrapper.
    marketingDataFields = CollectionsKt.listOf(new
        CompiledField.Builder("name", new CompiledNotNullType(GraphQLString.graphQLStringType)).build(), new
        CompiledField.Builder("price", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build(),
        GeneralUtils.buildCompiledField("discount", GraphQLFloat.graphQLFloatType));

    // Fields of each fax number entry: its id, number string and a required cancelled flag.
    faxNumberSubscriptionFields = CollectionsKt.listOf(new
        CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType)).build(), new
        CompiledField.Builder("number", new CompiledNotNullType(GraphQLString.graphQLStringType)).build(), new
        CompiledField.Builder("cancelled", new CompiledNotNullType(GraphQLBoolean.graphQLBooleanType)).build());

    // The plan fields below are built one by one and then listed in a fixed order, which is the
    // order the fragment selects them in. Each id field is scoped to its own parent, so the
    // several "id" fields in this class do not clash.
    CompiledField planIdField = new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType)).build();
    CompiledField shopItemIdField = new CompiledField.Builder("shopItemId", new CompiledNotNullType(GraphQLString.graphQLStringType)).build();
    CompiledField highVolumeField = new CompiledField.Builder("highVolume", new CompiledNotNullType(GraphQLBoolean.graphQLBooleanType)).build();
    CompiledField pagesField = new CompiledField.Builder("pages", new CompiledNotNullType(GraphQLInt.graphQLIntType)).build();
    CompiledField planTypeField = new CompiledField.Builder("planType", new CompiledNotNullType(PlanType.type)).build();
    // period and reloadPeriod share the Period enum type but are separate required fields.
    CompiledField planPeriodField = new CompiledField.Builder("period", new CompiledNotNullType(Period.type)).build();
    CompiledField reloadPeriodField = new CompiledField.Builder("reloadPeriod", new CompiledNotNullType(Period.type)).build();
    CompiledField unitPriceField = new CompiledField.Builder("unitPrice", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build();
    CompiledField itemAmountField = new CompiledField.Builder("itemAmount", new CompiledNotNullType(GraphQLInt.graphQLIntType)).build();
    CompiledField extraPageRateField = new CompiledField.Builder("extraPageRate", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build();
    // marketingData must be built here, before planSubscriptionFields, because the list takes the
    // finished field object.
    CompiledField.Builder marketingDataBuilder = new CompiledField.Builder("marketingData",
        new CompiledNotNullType(MarketingData.marketingDataType));
    marketingDataBuilder.selections(marketingDataFields);
    CompiledField marketingDataField = marketingDataBuilder.build();
    // numbers is [FaxPlusNumberSubscriptionItem!]!, and each entry is parsed with
    // faxNumberSubscriptionFields.
    CompiledField.Builder numbersBuilder = new CompiledField.Builder("numbers", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(FaxPlusNumberSubscriptionItem.objectType))));
    numbersBuilder.selections(faxNumberSubscriptionFields);
    CompiledField numbersField = numbersBuilder.build();
    // Twelve entries: ten scalar or enum fields followed by the two nested objects, marketingData
    // and numbers.
    planSubscriptionFields = CollectionsKt.listOf(planIdField, shopItemIdField, highVolumeField, pagesField,
        planTypeField, planPeriodField, reloadPeriodField, unitPriceField, itemAmountField, extraPageRateField,
        marketingDataField, numbersField);

    CompiledField planSubscriptionTypename = new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType)).build();
    // Items are typed by the SubscriptionItem interface, so the plan fields are applied only when
    // the sibling __typename matches FaxPlusPlanSubscriptionItem; other item types return just
    // __typename.
    CompiledFragment.Builder planSubscriptionFragment = new CompiledFragment.Builder("FaxPlusPlanSubscriptionItem",
        CollectionsKt.listOf("FaxPlusPlanSubscriptionItem"));
    planSubscriptionFragment.selections(planSubscriptionFields);
    planSubscriptionItemSelections = CollectionsKt.listOf(planSubscriptionTypename, planSubscriptionFragment.build());

    CompiledField subscriptionIdField = new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType)).build();
    CompiledField managedByField = new CompiledField.Builder("managedBy",
        new CompiledNotNullType(SubscriptionManagerType.type)).build();
    // externalId and reloadAt go through the helper with bare types, unlike the neighbouring
    // fields, which are wrapped in CompiledNotNullType.
    CompiledField externalIdField = GeneralUtils.buildCompiledField("externalId", GraphQLString.graphQLStringType);
    CompiledField expiresAtField = new CompiledField.Builder("expiresAt", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build();
    CompiledField reloadAtField = GeneralUtils.buildCompiledField("reloadAt", GraphQLFloat.graphQLFloatType);
    CompiledField subscriptionPeriodField = new CompiledField.Builder("period", new CompiledNotNullType(Period.type)).build();
    CompiledField lastRechargeDateField = new CompiledField.Builder("lastRechargeDate", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build();
    CompiledField autoRenewField = new CompiledField.Builder("autoRenew", new CompiledNotNullType(GraphQLBoolean.graphQLBooleanType)).build();
    // Required list of required SubscriptionItem values, each read with the
    // __typename-plus-fragment selection.
    CompiledField.Builder itemsBuilder = new CompiledField.Builder("items", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(SubscriptionItem.subscriptionItemType))));
    itemsBuilder.selections(planSubscriptionItemSelections);
    // Nine fields per subscription, ending with items, which is the only nested selection at this
    // level.
    activeSubscriptionsSelections = CollectionsKt.listOf(subscriptionIdField, managedByField, externalIdField,
        expiresAtField, reloadAtField, subscriptionPeriodField, lastRechargeDateField, autoRenewField,
        itemsBuilder.build());

    CompiledField customerIdField = new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType)).build();
    // credit is a required object whose only child is currency.
    CompiledField.Builder creditBuilder = new CompiledField.Builder("credit", new CompiledNotNullType(Credit.objectType));
    creditBuilder.selections(currencySelections);
    CompiledField creditField = creditBuilder.build();
    new CompiledNotNullType(ActiveSubscription.objectType);
    // Required list of required ActiveSubscription objects using the nine-field selection above.
    CompiledField.Builder subscriptionsBuilder = new CompiledField.Builder("subscriptions", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ActiveSubscription.objectType))));
    subscriptionsBuilder.selections(activeSubscriptionsSelections);
    // Customer-level fields, in order: id, credit and subscriptions.
    customerFields = CollectionsKt.listOf(customerIdField, creditField, subscriptionsBuilder.build());

    // customer is nullable at the root, and customerSelections is the single-entry list holding
    // the whole query tree.
    CompiledField.Builder customerBuilder = new CompiledField.Builder("customer", Customer.objectType);
    customerBuilder.selections(customerFields);
    customerSelections = CollectionsKt.listOf(customerBuilder.build());
  }
}
