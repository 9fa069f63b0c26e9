/*
 * Builds, once in the static initializer, the tree of Apollo compiled selections for an
 * upgrade-flow query whose root asks for customer and shopItems. Leaf lists of CompiledField
 * objects are built first. Each one is then attached under a parent field with selections(...), so
 * the code runs bottom-up. Every list must be assigned before the statement that nests it.
 * Non-null and list shapes come from wrapping types in CompiledNotNullType and CompiledListType.
 * Where a type is polymorphic, a __typename field sits next to CompiledFragment branches so the
 * response can be matched to the right branch. queryRootSelections is the entry point; the other
 * public lists are the intermediate levels of the same tree.
 */
package plus.fax.android.selections;

import com.apollographql.apollo.api.CompiledListType;
import plus.fax.android.type.GraphQLBoolean;
import plus.fax.android.type.GraphQLID;
import plus.fax.android.type.GraphQLInt;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CustomScalarType;
import com.apollographql.apollo.api.EnumType;
import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.fragment.selections.BillingInfoFragmentSelections;
import plus.fax.android.type.ActiveSubscription;
import plus.fax.android.type.BillingData;
import plus.fax.android.type.BillingInfo;
import plus.fax.android.type.Credit;
import plus.fax.android.type.Currency;
import plus.fax.android.type.Customer;
import plus.fax.android.type.CustomerRegulatoryData;
import plus.fax.android.type.FaxPlusNumberShopItemCountries;
import plus.fax.android.type.FaxPlusNumberShopItemCountry;
import plus.fax.android.type.FaxPlusNumberShopItemCountryInfo;
import plus.fax.android.type.FaxPlusNumberShopItemRequirements;
import plus.fax.android.type.FaxPlusNumberShopItems;
import plus.fax.android.type.FaxPlusNumberSubscriptionItem;
import plus.fax.android.type.FaxPlusPlanShopItem;
import plus.fax.android.type.FaxPlusPlanShopItems;
import plus.fax.android.type.GoogleStoreData;
import plus.fax.android.type.GraphQLFloat;
import plus.fax.android.type.GraphQLString;
import plus.fax.android.type.MarketingData;
import plus.fax.android.type.Period;
import plus.fax.android.type.PlanType;
import plus.fax.android.type.RegulatoryAddress;
import plus.fax.android.type.RegulatoryBundle;
import plus.fax.android.type.RegulatoryBundleStatus;
import plus.fax.android.type.RegulatoryRequirementType;
import plus.fax.android.type.ShopItems;
import plus.fax.android.type.SubscriptionItem;
import plus.fax.android.type.TwilioEndUserType;

import unnamed.GeneralUtils;

/**
 * Abstract and holding only static fields, so it is never instantiated; all lists are ready once
 * the class is first initialized.
 */
public abstract class InitUpgradeFlowQuerySelections {
    /**
     * __typename plus an inline fragment on BillingInfo carrying
     * BillingInfoFragmentSelections.__fields; nested under the billingInfo field.
     */
    public static final List billingInfoFragmentSelections;
    /**
     * One billingInfo field over billingInfoFragmentSelections, used as the children of
     * customer.billingData.
     */
    public static final List billingInfoSelections;
    /**
     * id and the non-null countries object built from countryListSelections; children of
     * shopItems.faxNumbers.
     */
    public static final List countriesSelections;
    /**
     * Per-country fields local, tollFree and iso, selected for every element of the inner
     * countries list.
     */
    public static final List countryInfoSelections;
    /**
     * id plus the [FaxPlusNumberShopItemCountry!]! list whose elements use countryInfoSelections.
     */
    public static final List countryListSelections;
    /**
     * id, amount and currency, the children of customer.credit.
     */
    public static final List creditSelections;
    /**
     * The five fields read under the root customer field.
     */
    public static final List customerSelections;
    /**
     * id and iso for each entry of a plan item's numbers list.
     */
    public static final List faxNumberSelections;
    /**
     * id and the list of plan shop items, the children of shopItems.faxPlans.
     */
    public static final List faxPlansSelections;
    /**
     * id and planId, the children of a plan's googleStoreData.
     */
    public static final List googleStoreDataSelections;
    /**
     * discount, price and name, the children of a plan's marketingData.
     */
    public static final List marketingDataSelections;
    /**
     * Only the numbers list; it is placed inside the FaxPlusPlanSubscriptionItem fragment rather
     * than read for every item.
     */
    public static final List numberSubscriptionItemSelections;
    /**
     * The twelve fields read for each plan shop item.
     */
    public static final List planShopItemSelections;
    /**
     * __typename, the fields shared by every subscription item, and the
     * FaxPlusPlanSubscriptionItem fragment.
     */
    public static final List planSubscriptionItemSelections;
    /**
     * Root of the query: customer and shopItems.
     */
    public static final List<CompiledSelection> queryRootSelections;
    /**
     * The nine fields read for each entry of regulatoryData.addresses.
     */
    public static final List regulatoryAddressesSelections;
    /**
     * The eight fields read for each regulatory bundle, including a reduced address.
     */
    public static final List regulatoryBundleSelections;
    /**
     * addresses and bundles, the children of customer.regulatoryData.
     */
    public static final List regulatoryDataSelections;
    /**
     * minimumPlanTypeRequirement and regulatoryRequirement, the children of requirements.
     */
    public static final List requirementDetailSelections;
    /**
     * One requirements field, used as the children of a country's local entry.
     */
    public static final List requirementsSelections;
    /**
     * id, faxPlans and faxNumbers, the children of the root shopItems field.
     */
    public static final List shopItemsSelections;
    /**
     * The six fields read for each active subscription.
     */
    public static final List subscriptionSelections;
    /**
     * __typename alone, used as the only child of tollFree.
     */
    public static final List typenameSelections;
    /**
     * sid and friendlyName, the reduced address read inside each bundle.
     */
    public static final List addressSummarySelections;

    static {
        // Non-null String __typename; selected next to the fragment so the response type name can
        // be compared with the fragment's possible-types list.
        CompiledNotNullType compiledNotNullType = new CompiledNotNullType(GraphQLString.graphQLStringType);
        CompiledField typenameField = new CompiledField.Builder("__typename", compiledNotNullType).build();
        // The possible-types list holds only BillingInfo, so the fragment's fields apply only when
        // __typename is BillingInfo.
        CompiledFragment.Builder builder = new CompiledFragment.Builder("BillingInfo", CollectionsKt.listOf("BillingInfo"));
        List list = BillingInfoFragmentSelections.__fields;
        builder.selections(list);
        billingInfoFragmentSelections = CollectionsKt.listOf(new CompiledSelection[]{typenameField, builder.build()});
        // billingInfo uses the bare object type, so it is nullable, although the billingData field
        // that encloses it is wrapped in CompiledNotNullType.
        CompiledField.Builder builder2 = new CompiledField.Builder("billingInfo", BillingInfo.objectType);
        List list2 = billingInfoFragmentSelections;
        builder2.selections(list2);
        billingInfoSelections = CollectionsKt.listOf(builder2.build());
        // Credit's three fields are all non-null: id as ID, amount as Float and currency as the
        // Currency enum.
        CompiledField[] compiledFieldArr = new CompiledField[3];
        CompiledNotNullType compiledNotNullType2 = new CompiledNotNullType(GraphQLID.graphQLIDType);
        compiledFieldArr[0] = new CompiledField.Builder("id", compiledNotNullType2).build();
        CompiledNotNullType compiledNotNullType3 = new CompiledNotNullType(GraphQLFloat.graphQLFloatType);
        compiledFieldArr[1] = new CompiledField.Builder("amount", compiledNotNullType3).build();
        Currency.Companion.getClass();
        CompiledNotNullType compiledNotNullType4 = new CompiledNotNullType(Currency.enumType);
        compiledFieldArr[2] = new CompiledField.Builder("currency", compiledNotNullType4).build();
        creditSelections = CollectionsKt.listOf(compiledFieldArr);
        // This two-slot array is allocated here but filled only after the full address list is
        // built; its contents become addressSummarySelections.
        CompiledField[] compiledFieldArr2 = new CompiledField[2];
        // Nine address fields. customerName, city, friendlyName, street, region and postalCode go
        // through GeneralUtils.buildCompiledField with the unwrapped String type, while cid, iso
        // and sid are wrapped in CompiledNotNullType.
        CompiledField[] compiledFieldArr3 = new CompiledField[9];
        // This one String type is reused for every String field built through GeneralUtils below,
        // including friendlyName in the address summary and planId in googleStoreData.
        CustomScalarType customScalarType = GraphQLString.graphQLStringType;
        compiledFieldArr3[0] = GeneralUtils.buildCompiledField("customerName", customScalarType);
        CompiledNotNullType compiledNotNullType5 = new CompiledNotNullType(GraphQLString.graphQLStringType);
        compiledFieldArr3[1] = new CompiledField.Builder("cid", compiledNotNullType5).build();
        compiledFieldArr3[2] = GeneralUtils.buildCompiledField("city", customScalarType);
        compiledFieldArr3[3] = GeneralUtils.buildCompiledField("friendlyName", customScalarType);
        CompiledNotNullType compiledNotNullType6 = new CompiledNotNullType(GraphQLString.graphQLStringType);
        compiledFieldArr3[4] = new CompiledField.Builder("iso", compiledNotNullType6).build();
        CompiledNotNullType compiledNotNullType7 = new CompiledNotNullType(GraphQLString.graphQLStringType);
        compiledFieldArr3[5] = new CompiledField.Builder("sid", compiledNotNullType7).build();
        compiledFieldArr3[6] = GeneralUtils.buildCompiledField("street", customScalarType);
        compiledFieldArr3[7] = GeneralUtils.buildCompiledField("region", customScalarType);
        compiledFieldArr3[8] = GeneralUtils.buildCompiledField("postalCode", customScalarType);
        regulatoryAddressesSelections = CollectionsKt.listOf(compiledFieldArr3);
        CompiledNotNullType compiledNotNullType8 = new CompiledNotNullType(GraphQLString.graphQLStringType);
        compiledFieldArr2[0] = new CompiledField.Builder("sid", compiledNotNullType8).build();
        compiledFieldArr2[1] = GeneralUtils.buildCompiledField("friendlyName", customScalarType);
        addressSummarySelections = CollectionsKt.listOf(compiledFieldArr2);
        // Eight fields per bundle. endUserType uses its enum type without a non-null wrapper,
        // while status, createdAt, cid, id, sid and iso are all wrapped.
        CompiledField[] compiledFieldArr4 = new CompiledField[8];
        CompiledNotNullType compiledNotNullType9 = new CompiledNotNullType(GraphQLFloat.graphQLFloatType);
        compiledFieldArr4[0] = new CompiledField.Builder("createdAt", compiledNotNullType9).build();
        TwilioEndUserType.Companion.getClass();
        EnumType endUserTypeEnum = TwilioEndUserType.type;
        compiledFieldArr4[1] = new CompiledField.Builder("endUserType", endUserTypeEnum).build();
        RegulatoryBundleStatus.Companion.getClass();
        CompiledNotNullType compiledNotNullType11 = new CompiledNotNullType(RegulatoryBundleStatus.type);
        compiledFieldArr4[2] = new CompiledField.Builder("status", compiledNotNullType11).build();
        // address is a nullable RegulatoryAddress object that selects only sid and friendlyName,
        // so addressSummarySelections must already be assigned here.
        ObjectType objectType = RegulatoryAddress.regulatoryAddressType;
        CompiledField.Builder builder3 = new CompiledField.Builder("address", objectType);
        List list3 = addressSummarySelections;
        builder3.selections(list3);
        compiledFieldArr4[3] = builder3.build();
        CompiledNotNullType compiledNotNullType12 = new CompiledNotNullType(GraphQLString.graphQLStringType);
        compiledFieldArr4[4] = new CompiledField.Builder("cid", compiledNotNullType12).build();
        CompiledNotNullType compiledNotNullType13 = new CompiledNotNullType(GraphQLID.graphQLIDType);
        compiledFieldArr4[5] = new CompiledField.Builder("id", compiledNotNullType13).build();
        CompiledNotNullType compiledNotNullType14 = new CompiledNotNullType(GraphQLString.graphQLStringType);
        compiledFieldArr4[6] = new CompiledField.Builder("sid", compiledNotNullType14).build();
        CompiledNotNullType compiledNotNullType15 = new CompiledNotNullType(GraphQLString.graphQLStringType);
        compiledFieldArr4[7] = new CompiledField.Builder("iso", compiledNotNullType15).build();
        regulatoryBundleSelections = CollectionsKt.listOf(compiledFieldArr4);
        CompiledField[] compiledFieldArr5 = new CompiledField[2];
        // addresses has the shape [RegulatoryAddress!]!: the list and each element are non-null,
        // so an empty list is allowed but a null one is not. Each element selects the nine address
        // fields.
        CompiledNotNullType compiledNotNullType16 = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(RegulatoryAddress.regulatoryAddressType)));
        CompiledField.Builder builder4 = new CompiledField.Builder("addresses", compiledNotNullType16);
        List list4 = regulatoryAddressesSelections;
        builder4.selections(list4);
        compiledFieldArr5[0] = builder4.build();
        new CompiledNotNullType(RegulatoryBundle.regulatoryBundleType);
        // bundles has the same non-null-list-of-non-null shape, with each element using the eight
        // bundle fields.
        CompiledNotNullType compiledNotNullType17 = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(RegulatoryBundle.regulatoryBundleType)));
        CompiledField.Builder builder5 = new CompiledField.Builder("bundles", compiledNotNullType17);
        List list5 = regulatoryBundleSelections;
        builder5.selections(list5);
        compiledFieldArr5[1] = builder5.build();
        regulatoryDataSelections = CollectionsKt.listOf(compiledFieldArr5);
        CompiledField[] compiledFieldArr6 = new CompiledField[2];
        CompiledNotNullType compiledNotNullType18 = new CompiledNotNullType(GraphQLID.graphQLIDType);
        compiledFieldArr6[0] = new CompiledField.Builder("id", compiledNotNullType18).build();
        CompiledNotNullType compiledNotNullType19 = new CompiledNotNullType(GraphQLString.graphQLStringType);
        compiledFieldArr6[1] = new CompiledField.Builder("iso", compiledNotNullType19).build();
        faxNumberSelections = CollectionsKt.listOf(compiledFieldArr6);
        // numbers is [FaxPlusNumberSubscriptionItem!]!, and each entry carries only id and iso.
        CompiledNotNullType compiledNotNullType20 = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(FaxPlusNumberSubscriptionItem.objectType)));
        CompiledField.Builder builder6 = new CompiledField.Builder("numbers", compiledNotNullType20);
        List list6 = faxNumberSelections;
        builder6.selections(list6);
        numberSubscriptionItemSelections = CollectionsKt.listOf(builder6.build());
        // Subscription items are typed as SubscriptionItem and may be different concrete types.
        // For that reason __typename, shopItemId, period and name are read for every item, while
        // numbers comes only through the fragment.
        CompiledNotNullType compiledNotNullType21 = new CompiledNotNullType(GraphQLString.graphQLStringType);
        CompiledField itemTypenameField = new CompiledField.Builder("__typename", compiledNotNullType21).build();
        CompiledNotNullType compiledNotNullType22 = new CompiledNotNullType(GraphQLString.graphQLStringType);
        CompiledField shopItemIdField = new CompiledField.Builder("shopItemId", compiledNotNullType22).build();
        Period.Companion.getClass();
        CompiledNotNullType compiledNotNullType23 = new CompiledNotNullType(Period.type);
        CompiledField periodField = new CompiledField.Builder("period", compiledNotNullType23).build();
        CompiledNotNullType compiledNotNullType24 = new CompiledNotNullType(GraphQLString.graphQLStringType);
        CompiledField nameField = new CompiledField.Builder("name", compiledNotNullType24).build();
        // The fragment's possible-types list names only FaxPlusPlanSubscriptionItem, so an item
        // with any other __typename yields no numbers.
        CompiledFragment.Builder builder7 = new CompiledFragment.Builder("FaxPlusPlanSubscriptionItem", CollectionsKt.listOf("FaxPlusPlanSubscriptionItem"));
        List list7 = numberSubscriptionItemSelections;
        builder7.selections(list7);
        planSubscriptionItemSelections = CollectionsKt.listOf(new CompiledSelection[]{itemTypenameField, shopItemIdField, periodField, nameField, builder7.build()});
        // Six fields per active subscription. items is [SubscriptionItem!]! over
        // planSubscriptionItemSelections; expiresAt and lastRechargeDate are non-null Float values
        // and autoRenew is a non-null Boolean.
        CompiledField[] compiledFieldArr7 = new CompiledField[6];
        CompiledNotNullType compiledNotNullType25 = new CompiledNotNullType(GraphQLID.graphQLIDType);
        compiledFieldArr7[0] = new CompiledField.Builder("id", compiledNotNullType25).build();
        CompiledNotNullType compiledNotNullType26 = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(SubscriptionItem.subscriptionItemType)));
        CompiledField.Builder builder8 = new CompiledField.Builder("items", compiledNotNullType26);
        List list8 = planSubscriptionItemSelections;
        builder8.selections(list8);
        compiledFieldArr7[1] = builder8.build();
        CompiledNotNullType compiledNotNullType27 = new CompiledNotNullType(GraphQLFloat.graphQLFloatType);
        compiledFieldArr7[2] = new CompiledField.Builder("expiresAt", compiledNotNullType27).build();
        CompiledNotNullType compiledNotNullType28 = new CompiledNotNullType(Period.type);
        compiledFieldArr7[3] = new CompiledField.Builder("period", compiledNotNullType28).build();
        CompiledNotNullType compiledNotNullType29 = new CompiledNotNullType(GraphQLFloat.graphQLFloatType);
        compiledFieldArr7[4] = new CompiledField.Builder("lastRechargeDate", compiledNotNullType29).build();
        CompiledNotNullType compiledNotNullType30 = new CompiledNotNullType(GraphQLBoolean.graphQLBooleanType);
        compiledFieldArr7[5] = new CompiledField.Builder("autoRenew", compiledNotNullType30).build();
        subscriptionSelections = CollectionsKt.listOf(compiledFieldArr7);
        // Customer's fields: billingData, credit and regulatoryData are non-null objects, and
        // subscriptions is [ActiveSubscription!]!. Each nests a list built earlier, so moving this
        // block above any of those assignments would not compile, because a static final field
        // cannot be read before it is definitely assigned.
        CompiledField[] compiledFieldArr8 = new CompiledField[5];
        CompiledNotNullType compiledNotNullType31 = new CompiledNotNullType(GraphQLID.graphQLIDType);
        compiledFieldArr8[0] = new CompiledField.Builder("id", compiledNotNullType31).build();
        CompiledNotNullType compiledNotNullType32 = new CompiledNotNullType(BillingData.objectType);
        CompiledField.Builder builder9 = new CompiledField.Builder("billingData", compiledNotNullType32);
        List list9 = billingInfoSelections;
        builder9.selections(list9);
        compiledFieldArr8[1] = builder9.build();
        CompiledNotNullType compiledNotNullType33 = new CompiledNotNullType(Credit.objectType);
        CompiledField.Builder builder10 = new CompiledField.Builder("credit", compiledNotNullType33);
        List list10 = creditSelections;
        builder10.selections(list10);
        compiledFieldArr8[2] = builder10.build();
        CompiledNotNullType compiledNotNullType34 = new CompiledNotNullType(CustomerRegulatoryData.objectType);
        CompiledField.Builder builder11 = new CompiledField.Builder("regulatoryData", compiledNotNullType34);
        List list11 = regulatoryDataSelections;
        builder11.selections(list11);
        compiledFieldArr8[3] = builder11.build();
        new CompiledNotNullType(ActiveSubscription.objectType);
        CompiledNotNullType compiledNotNullType35 = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ActiveSubscription.objectType)));
        CompiledField.Builder builder12 = new CompiledField.Builder("subscriptions", compiledNotNullType35);
        List list12 = subscriptionSelections;
        builder12.selections(list12);
        compiledFieldArr8[4] = builder12.build();
        customerSelections = CollectionsKt.listOf(compiledFieldArr8);
        // googleStoreData has a non-null id, and planId goes through GeneralUtils with the
        // unwrapped String type.
        CompiledField[] compiledFieldArr9 = new CompiledField[2];
        CompiledNotNullType compiledNotNullType36 = new CompiledNotNullType(GraphQLID.graphQLIDType);
        compiledFieldArr9[0] = new CompiledField.Builder("id", compiledNotNullType36).build();
        compiledFieldArr9[1] = GeneralUtils.buildCompiledField("planId", customScalarType);
        googleStoreDataSelections = CollectionsKt.listOf(compiledFieldArr9);
        // discount goes through GeneralUtils with the bare Float type, while price and name are
        // wrapped as non-null.
        CompiledField[] compiledFieldArr10 = new CompiledField[3];
        compiledFieldArr10[0] = GeneralUtils.buildCompiledField("discount", GraphQLFloat.graphQLFloatType);
        CompiledNotNullType compiledNotNullType37 = new CompiledNotNullType(GraphQLFloat.graphQLFloatType);
        compiledFieldArr10[1] = new CompiledField.Builder("price", compiledNotNullType37).build();
        CompiledNotNullType compiledNotNullType38 = new CompiledNotNullType(GraphQLString.graphQLStringType);
        compiledFieldArr10[2] = new CompiledField.Builder("name", compiledNotNullType38).build();
        marketingDataSelections = CollectionsKt.listOf(compiledFieldArr10);
        // Twelve fields per plan shop item. The last two nest googleStoreData, a nullable object,
        // and marketingData, a non-null object, so both of their lists must already exist.
        CompiledField[] compiledFieldArr11 = new CompiledField[12];
        CompiledNotNullType compiledNotNullType39 = new CompiledNotNullType(GraphQLID.graphQLIDType);
        compiledFieldArr11[0] = new CompiledField.Builder("id", compiledNotNullType39).build();
        PlanType.Companion.getClass();
        // The PlanType enum is kept in a local because it is reused later, unwrapped, for
        // minimumPlanTypeRequirement.
        EnumType planTypeEnum = PlanType.type;
        CompiledNotNullType compiledNotNullType40 = new CompiledNotNullType(planTypeEnum);
        compiledFieldArr11[1] = new CompiledField.Builder("planType", compiledNotNullType40).build();
        CompiledNotNullType compiledNotNullType41 = new CompiledNotNullType(GraphQLBoolean.graphQLBooleanType);
        compiledFieldArr11[2] = new CompiledField.Builder("default", compiledNotNullType41).build();
        CompiledNotNullType compiledNotNullType42 = new CompiledNotNullType(GraphQLString.graphQLStringType);
        compiledFieldArr11[3] = new CompiledField.Builder("shopItemId", compiledNotNullType42).build();
        CompiledNotNullType compiledNotNullType43 = new CompiledNotNullType(GraphQLString.graphQLStringType);
        compiledFieldArr11[4] = new CompiledField.Builder("name", compiledNotNullType43).build();
        CompiledNotNullType compiledNotNullType44 = new CompiledNotNullType(GraphQLInt.graphQLIntType);
        compiledFieldArr11[5] = new CompiledField.Builder("pages", compiledNotNullType44).build();
        CompiledNotNullType compiledNotNullType45 = new CompiledNotNullType(GraphQLInt.graphQLIntType);
        compiledFieldArr11[6] = new CompiledField.Builder("numbersIncluded", compiledNotNullType45).build();
        CompiledNotNullType compiledNotNullType46 = new CompiledNotNullType(Period.type);
        compiledFieldArr11[7] = new CompiledField.Builder("period", compiledNotNullType46).build();
        // The qualified name is needed because the simple name Error would resolve to
        // java.lang.Error, which every Java file imports implicitly. notAvailable uses this enum
        // without a non-null wrapper.
        plus.fax.android.type.Error.Companion.getClass();
        compiledFieldArr11[8] = new CompiledField.Builder("notAvailable", plus.fax.android.type.Error.enumType).build();
        CompiledNotNullType compiledNotNullType47 = new CompiledNotNullType(GraphQLFloat.graphQLFloatType);
        compiledFieldArr11[9] = new CompiledField.Builder("unitPrice", compiledNotNullType47).build();
        ObjectType objectType2 = GoogleStoreData.googleStoreDataType;
        CompiledField.Builder builder13 = new CompiledField.Builder("googleStoreData", objectType2);
        List list13 = googleStoreDataSelections;
        builder13.selections(list13);
        compiledFieldArr11[10] = builder13.build();
        CompiledNotNullType compiledNotNullType48 = new CompiledNotNullType(MarketingData.marketingDataType);
        CompiledField.Builder builder14 = new CompiledField.Builder("marketingData", compiledNotNullType48);
        List list14 = marketingDataSelections;
        builder14.selections(list14);
        compiledFieldArr11[11] = builder14.build();
        planShopItemSelections = CollectionsKt.listOf(compiledFieldArr11);
        // The body of faxPlans: a non-null id and the [FaxPlusPlanShopItem!]! items list.
        CompiledField[] compiledFieldArr12 = new CompiledField[2];
        CompiledNotNullType compiledNotNullType49 = new CompiledNotNullType(GraphQLID.graphQLIDType);
        compiledFieldArr12[0] = new CompiledField.Builder("id", compiledNotNullType49).build();
        CompiledNotNullType compiledNotNullType50 = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(FaxPlusPlanShopItem.faxPlusPlanShopItemType)));
        CompiledField.Builder builder15 = new CompiledField.Builder("items", compiledNotNullType50);
        List list15 = planShopItemSelections;
        builder15.selections(list15);
        compiledFieldArr12[1] = builder15.build();
        faxPlansSelections = CollectionsKt.listOf(compiledFieldArr12);
        // Both requirement fields are nullable enums; minimumPlanTypeRequirement reuses PlanType,
        // which is non-null on planType above.
        CompiledField[] compiledFieldArr13 = new CompiledField[2];
        compiledFieldArr13[0] = new CompiledField.Builder("minimumPlanTypeRequirement", planTypeEnum).build();
        RegulatoryRequirementType.Companion.getClass();
        compiledFieldArr13[1] = new CompiledField.Builder("regulatoryRequirement", RegulatoryRequirementType.type).build();
        requirementDetailSelections = CollectionsKt.listOf(compiledFieldArr13);
        // requirements is a nullable object selecting the two requirement fields.
        CompiledField.Builder builder16 = new CompiledField.Builder("requirements", FaxPlusNumberShopItemRequirements.objectType);
        List list16 = requirementDetailSelections;
        builder16.selections(list16);
        requirementsSelections = CollectionsKt.listOf(builder16.build());
        // A list holding only __typename, so for tollFree just the object's type name is read.
        CompiledNotNullType compiledNotNullType51 = new CompiledNotNullType(GraphQLString.graphQLStringType);
        typenameSelections = CollectionsKt.listOf(new CompiledField.Builder("__typename", compiledNotNullType51).build());
        // local and tollFree share the FaxPlusNumberShopItemCountryInfo type but select different
        // children: local reads requirements and tollFree reads only __typename. iso is a non-null
        // String.
        CompiledField[] compiledFieldArr14 = new CompiledField[3];
        CompiledField.Builder builder17 = new CompiledField.Builder("local", FaxPlusNumberShopItemCountryInfo.objectType);
        List list17 = requirementsSelections;
        builder17.selections(list17);
        compiledFieldArr14[0] = builder17.build();
        CompiledField.Builder builder18 = new CompiledField.Builder("tollFree", FaxPlusNumberShopItemCountryInfo.objectType);
        List list18 = typenameSelections;
        builder18.selections(list18);
        compiledFieldArr14[1] = builder18.build();
        CompiledNotNullType compiledNotNullType52 = new CompiledNotNullType(GraphQLString.graphQLStringType);
        compiledFieldArr14[2] = new CompiledField.Builder("iso", compiledNotNullType52).build();
        countryInfoSelections = CollectionsKt.listOf(compiledFieldArr14);
        CompiledField[] compiledFieldArr15 = new CompiledField[2];
        CompiledNotNullType compiledNotNullType53 = new CompiledNotNullType(GraphQLID.graphQLIDType);
        compiledFieldArr15[0] = new CompiledField.Builder("id", compiledNotNullType53).build();
        CompiledNotNullType compiledNotNullType54 = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(FaxPlusNumberShopItemCountry.objectType)));
        CompiledField.Builder builder19 = new CompiledField.Builder("countries", compiledNotNullType54);
        List list19 = countryInfoSelections;
        builder19.selections(list19);
        compiledFieldArr15[1] = builder19.build();
        countryListSelections = CollectionsKt.listOf(compiledFieldArr15);
        // The outer countries is a single non-null FaxPlusNumberShopItemCountries object holding
        // an id and the inner countries list, giving the path faxNumbers.countries.countries.
        CompiledField[] compiledFieldArr16 = new CompiledField[2];
        CompiledNotNullType compiledNotNullType55 = new CompiledNotNullType(GraphQLID.graphQLIDType);
        compiledFieldArr16[0] = new CompiledField.Builder("id", compiledNotNullType55).build();
        CompiledNotNullType compiledNotNullType56 = new CompiledNotNullType(FaxPlusNumberShopItemCountries.objectType);
        CompiledField.Builder builder20 = new CompiledField.Builder("countries", compiledNotNullType56);
        List list20 = countryListSelections;
        builder20.selections(list20);
        compiledFieldArr16[1] = builder20.build();
        countriesSelections = CollectionsKt.listOf(compiledFieldArr16);
        // shopItems reads id, faxPlans and faxNumbers; the last two are nullable objects.
        CompiledField[] compiledFieldArr17 = new CompiledField[3];
        CompiledNotNullType compiledNotNullType57 = new CompiledNotNullType(GraphQLID.graphQLIDType);
        compiledFieldArr17[0] = new CompiledField.Builder("id", compiledNotNullType57).build();
        // The faxPlans argument is the literal string ANDROID, bound to
        // ShopItems.faxPlansSecondArgument rather than to a CompiledVariable.
        CompiledField.Builder builder21 = new CompiledField.Builder("faxPlans", FaxPlusPlanShopItems.faxPlusPlanShopItemsType);
        // the argument builder is created but its result is not used
        builder21.arguments(CollectionsKt.listOf(new CompiledArgument.Builder(ShopItems.faxPlansSecondArgument).value("ANDROID").build()));
        List list21 = faxPlansSelections;
        builder21.selections(list21);
        compiledFieldArr17[1] = builder21.build();
        // faxNumbers is a nullable object whose body is the id-plus-countries list.
        CompiledField.Builder builder22 = new CompiledField.Builder("faxNumbers", FaxPlusNumberShopItems.objectType);
        List list22 = countriesSelections;
        builder22.selections(list22);
        compiledFieldArr17[2] = builder22.build();
        shopItemsSelections = CollectionsKt.listOf(compiledFieldArr17);
        // Both root fields are nullable objects. They are built last because they enclose every
        // list above.
        CompiledField[] compiledFieldArr18 = new CompiledField[2];
        CompiledField.Builder builder23 = new CompiledField.Builder("customer", Customer.objectType);
        List list23 = customerSelections;
        builder23.selections(list23);
        compiledFieldArr18[0] = builder23.build();
        CompiledField.Builder builder24 = new CompiledField.Builder("shopItems", ShopItems.shopItemsType);
        List list24 = shopItemsSelections;
        builder24.selections(list24);
        compiledFieldArr18[1] = builder24.build();
        queryRootSelections = CollectionsKt.listOf(compiledFieldArr18);
    }
}
