package plus.fax.android.selections;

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
 * Selection tree for the upgrade-flow query, built once when the class is first initialized.
 * queryRootSelections is the root, with customer and shopItems. Every other list here is a nested
 * level that some parent field points to.
 */
public abstract class InitUpgradeFlowQuerySelections {
    public static final List billingInfoFragmentSelections;
    public static final List billingInfoSelections;
    public static final List countriesSelections;
    public static final List countryInfoSelections;
    public static final List countryListSelections;
    public static final List creditSelections;
    public static final List customerSelections;
    public static final List faxNumberSelections;
    public static final List faxPlansSelections;
    public static final List googleStoreDataSelections;
    public static final List marketingDataSelections;
    public static final List numberSubscriptionItemSelections;
    public static final List planShopItemSelections;
    public static final List planSubscriptionItemSelections;
    public static final List<CompiledSelection> queryRootSelections;
    public static final List regulatoryAddressesSelections;
    public static final List regulatoryBundleSelections;
    public static final List regulatoryDataSelections;
    public static final List requirementDetailSelections;
    public static final List requirementsSelections;
    public static final List shopItemsSelections;
    public static final List subscriptionSelections;
    public static final List typenameSelections;
    public static final List addressSummarySelections;

    static {
        // Lists are built leaves first, so each parent field only takes a child list that has
        // already been assigned. Reading a list by simple name above its assignment fails to
        // compile. Reading it through the class name there would pick up null instead.
        CompiledNotNullType compiledNotNullType = new CompiledNotNullType();
        // __typename is selected beside the BillingInfo fragment so the concrete type is known
        // before the fragment's fields, taken from BillingInfoFragmentSelections, are applied.
        CompiledField typenameField = new CompiledField.Builder("__typename", compiledNotNullType).a();
        CompiledFragment.Builder builder = new CompiledFragment.Builder("BillingInfo", CollectionsKt.listOf("BillingInfo"));
        List list = BillingInfoFragmentSelections.fields;
        builder.c = list;
        billingInfoFragmentSelections = CollectionsKt.listOf(new CompiledSelection[]{typenameField, builder.a()});
        CompiledField.Builder builder2 = new CompiledField.Builder("billingInfo", BillingInfo.objectType);
        List list2 = billingInfoFragmentSelections;
        builder2.d = list2;
        billingInfoSelections = CollectionsKt.listOf(builder2.a());
        // Credit has three fields, id, amount and currency, and all are declared non-null.
        CompiledField[] compiledFieldArr = new CompiledField[3];
        CompiledNotNullType compiledNotNullType2 = new CompiledNotNullType();
        compiledFieldArr[0] = new CompiledField.Builder("id", compiledNotNullType2).a();
        CompiledNotNullType compiledNotNullType3 = new CompiledNotNullType();
        compiledFieldArr[1] = new CompiledField.Builder("amount", compiledNotNullType3).a();
        Currency.Companion.getClass();
        CompiledNotNullType compiledNotNullType4 = CompiledGraphQL.a(Currency.type);
        compiledFieldArr[2] = new CompiledField.Builder("currency", compiledNotNullType4).a();
        creditSelections = CollectionsKt.listOf(compiledFieldArr);
        // This two-slot array is the address summary (sid, friendlyName) used under each bundle.
        // It is filled only after the full address list below is built.
        CompiledField[] compiledFieldArr2 = new CompiledField[2];
        // This is the full address record used under regulatoryData.addresses. Only cid, iso and
        // sid get a CompiledNotNullType. The other six go through GeneralUtils.buildCompiledField
        // with the plain string scalar.
        CompiledField[] compiledFieldArr3 = new CompiledField[9];
        CustomScalarType customScalarType = GraphQLString.graphQLStringType;
        compiledFieldArr3[0] = GeneralUtils.buildCompiledField("customerName", customScalarType);
        CompiledNotNullType compiledNotNullType5 = new CompiledNotNullType();
        compiledFieldArr3[1] = new CompiledField.Builder("cid", compiledNotNullType5).a();
        compiledFieldArr3[2] = GeneralUtils.buildCompiledField("city", customScalarType);
        compiledFieldArr3[3] = GeneralUtils.buildCompiledField("friendlyName", customScalarType);
        CompiledNotNullType compiledNotNullType6 = new CompiledNotNullType();
        compiledFieldArr3[4] = new CompiledField.Builder("iso", compiledNotNullType6).a();
        CompiledNotNullType compiledNotNullType7 = new CompiledNotNullType();
        compiledFieldArr3[5] = new CompiledField.Builder("sid", compiledNotNullType7).a();
        compiledFieldArr3[6] = GeneralUtils.buildCompiledField("street", customScalarType);
        compiledFieldArr3[7] = GeneralUtils.buildCompiledField("region", customScalarType);
        compiledFieldArr3[8] = GeneralUtils.buildCompiledField("postalCode", customScalarType);
        regulatoryAddressesSelections = CollectionsKt.listOf(compiledFieldArr3);
        CompiledNotNullType compiledNotNullType8 = new CompiledNotNullType();
        compiledFieldArr2[0] = new CompiledField.Builder("sid", compiledNotNullType8).a();
        compiledFieldArr2[1] = GeneralUtils.buildCompiledField("friendlyName", customScalarType);
        addressSummarySelections = CollectionsKt.listOf(compiledFieldArr2);
        // In a bundle, endUserType takes the bare EnumType while status is wrapped as
        // CompiledNotNullType. The nested address asks only for the two-field summary, not the
        // full record.
        CompiledField[] compiledFieldArr4 = new CompiledField[8];
        CompiledNotNullType compiledNotNullType9 = new CompiledNotNullType();
        compiledFieldArr4[0] = new CompiledField.Builder("createdAt", compiledNotNullType9).a();
        TwilioEndUserType.Companion.getClass();
        EnumType endUserTypeEnum = TwilioEndUserType.type;
        compiledFieldArr4[1] = new CompiledField.Builder("endUserType", endUserTypeEnum).a();
        RegulatoryBundleStatus.Companion.getClass();
        CompiledNotNullType compiledNotNullType11 = CompiledGraphQL.a(RegulatoryBundleStatus.type);
        compiledFieldArr4[2] = new CompiledField.Builder("status", compiledNotNullType11).a();
        ObjectType objectType = RegulatoryAddress.regulatoryAddressType;
        CompiledField.Builder builder3 = new CompiledField.Builder("address", objectType);
        List list3 = addressSummarySelections;
        builder3.d = list3;
        compiledFieldArr4[3] = builder3.a();
        CompiledNotNullType compiledNotNullType12 = new CompiledNotNullType();
        compiledFieldArr4[4] = new CompiledField.Builder("cid", compiledNotNullType12).a();
        CompiledNotNullType compiledNotNullType13 = new CompiledNotNullType();
        compiledFieldArr4[5] = new CompiledField.Builder("id", compiledNotNullType13).a();
        CompiledNotNullType compiledNotNullType14 = new CompiledNotNullType();
        compiledFieldArr4[6] = new CompiledField.Builder("sid", compiledNotNullType14).a();
        CompiledNotNullType compiledNotNullType15 = new CompiledNotNullType();
        compiledFieldArr4[7] = new CompiledField.Builder("iso", compiledNotNullType15).a();
        regulatoryBundleSelections = CollectionsKt.listOf(compiledFieldArr4);
        // addresses gets the full nine-field record, while bundles reuse the bundle list, whose
        // address is only the summary.
        CompiledField[] compiledFieldArr5 = new CompiledField[2];
        CompiledNotNullType compiledNotNullType16 = new CompiledNotNullType();
        CompiledField.Builder builder4 = new CompiledField.Builder("addresses", compiledNotNullType16);
        List list4 = regulatoryAddressesSelections;
        builder4.d = list4;
        compiledFieldArr5[0] = builder4.a();
        CompiledGraphQL.a(RegulatoryBundle.regulatoryBundleType);
        CompiledNotNullType compiledNotNullType17 = new CompiledNotNullType();
        CompiledField.Builder builder5 = new CompiledField.Builder("bundles", compiledNotNullType17);
        List list5 = regulatoryBundleSelections;
        builder5.d = list5;
        compiledFieldArr5[1] = builder5.a();
        regulatoryDataSelections = CollectionsKt.listOf(compiledFieldArr5);
        CompiledField[] compiledFieldArr6 = new CompiledField[2];
        CompiledNotNullType compiledNotNullType18 = new CompiledNotNullType();
        compiledFieldArr6[0] = new CompiledField.Builder("id", compiledNotNullType18).a();
        CompiledNotNullType compiledNotNullType19 = new CompiledNotNullType();
        compiledFieldArr6[1] = new CompiledField.Builder("iso", compiledNotNullType19).a();
        // A subscribed number is identified by id and iso only.
        faxNumberSelections = CollectionsKt.listOf(compiledFieldArr6);
        CompiledGraphQL.a(FaxPlusNumberSubscriptionItem.objectType);
        CompiledNotNullType compiledNotNullType20 = new CompiledNotNullType();
        CompiledField.Builder builder6 = new CompiledField.Builder("numbers", compiledNotNullType20);
        List list6 = faxNumberSelections;
        builder6.d = list6;
        numberSubscriptionItemSelections = CollectionsKt.listOf(builder6.a());
        // __typename, shopItemId, period and name are read for every subscription item. numbers
        // arrives only through the FaxPlusPlanSubscriptionItem fragment, so other item types never
        // carry it.
        CompiledNotNullType compiledNotNullType21 = new CompiledNotNullType();
        CompiledField itemTypenameField = new CompiledField.Builder("__typename", compiledNotNullType21).a();
        CompiledNotNullType compiledNotNullType22 = new CompiledNotNullType();
        CompiledField shopItemIdField = new CompiledField.Builder("shopItemId", compiledNotNullType22).a();
        Period.Companion.getClass();
        CompiledNotNullType compiledNotNullType23 = CompiledGraphQL.a(Period.type);
        CompiledField periodField = new CompiledField.Builder("period", compiledNotNullType23).a();
        CompiledNotNullType compiledNotNullType24 = new CompiledNotNullType();
        CompiledField nameField = new CompiledField.Builder("name", compiledNotNullType24).a();
        CompiledFragment.Builder builder7 = new CompiledFragment.Builder("FaxPlusPlanSubscriptionItem", CollectionsKt.listOf("FaxPlusPlanSubscriptionItem"));
        List list7 = numberSubscriptionItemSelections;
        builder7.c = list7;
        planSubscriptionItemSelections = CollectionsKt.listOf(new CompiledSelection[]{itemTypenameField, shopItemIdField, periodField, nameField, builder7.a()});
        // A subscription has six non-null fields. items nests the list just built, which is a
        // different list from the items under faxPlans further down.
        CompiledField[] compiledFieldArr7 = new CompiledField[6];
        CompiledNotNullType compiledNotNullType25 = new CompiledNotNullType();
        compiledFieldArr7[0] = new CompiledField.Builder("id", compiledNotNullType25).a();
        CompiledGraphQL.a(SubscriptionItem.subscriptionItemType);
        CompiledNotNullType compiledNotNullType26 = new CompiledNotNullType();
        CompiledField.Builder builder8 = new CompiledField.Builder("items", compiledNotNullType26);
        List list8 = planSubscriptionItemSelections;
        builder8.d = list8;
        compiledFieldArr7[1] = builder8.a();
        CompiledNotNullType compiledNotNullType27 = new CompiledNotNullType();
        compiledFieldArr7[2] = new CompiledField.Builder("expiresAt", compiledNotNullType27).a();
        CompiledNotNullType compiledNotNullType28 = new CompiledNotNullType();
        compiledFieldArr7[3] = new CompiledField.Builder("period", compiledNotNullType28).a();
        CompiledNotNullType compiledNotNullType29 = new CompiledNotNullType();
        compiledFieldArr7[4] = new CompiledField.Builder("lastRechargeDate", compiledNotNullType29).a();
        CompiledNotNullType compiledNotNullType30 = new CompiledNotNullType();
        compiledFieldArr7[5] = new CompiledField.Builder("autoRenew", compiledNotNullType30).a();
        subscriptionSelections = CollectionsKt.listOf(compiledFieldArr7);
        // customer nests four lists built above: billingData, credit, regulatoryData and
        // subscriptions.
        CompiledField[] compiledFieldArr8 = new CompiledField[5];
        CompiledNotNullType compiledNotNullType31 = new CompiledNotNullType();
        compiledFieldArr8[0] = new CompiledField.Builder("id", compiledNotNullType31).a();
        CompiledNotNullType compiledNotNullType32 = CompiledGraphQL.a(BillingData.objectType);
        CompiledField.Builder builder9 = new CompiledField.Builder("billingData", compiledNotNullType32);
        List list9 = billingInfoSelections;
        builder9.d = list9;
        compiledFieldArr8[1] = builder9.a();
        CompiledNotNullType compiledNotNullType33 = CompiledGraphQL.a(Credit.objectType);
        CompiledField.Builder builder10 = new CompiledField.Builder("credit", compiledNotNullType33);
        List list10 = creditSelections;
        builder10.d = list10;
        compiledFieldArr8[2] = builder10.a();
        CompiledNotNullType compiledNotNullType34 = CompiledGraphQL.a(CustomerRegulatoryData.objectType);
        CompiledField.Builder builder11 = new CompiledField.Builder("regulatoryData", compiledNotNullType34);
        List list11 = regulatoryDataSelections;
        builder11.d = list11;
        compiledFieldArr8[3] = builder11.a();
        CompiledGraphQL.a(ActiveSubscription.objectType);
        CompiledNotNullType compiledNotNullType35 = new CompiledNotNullType();
        CompiledField.Builder builder12 = new CompiledField.Builder("subscriptions", compiledNotNullType35);
        List list12 = subscriptionSelections;
        builder12.d = list12;
        compiledFieldArr8[4] = builder12.a();
        customerSelections = CollectionsKt.listOf(compiledFieldArr8);
        CompiledField[] compiledFieldArr9 = new CompiledField[2];
        CompiledNotNullType compiledNotNullType36 = new CompiledNotNullType();
        compiledFieldArr9[0] = new CompiledField.Builder("id", compiledNotNullType36).a();
        compiledFieldArr9[1] = GeneralUtils.buildCompiledField("planId", customScalarType);
        googleStoreDataSelections = CollectionsKt.listOf(compiledFieldArr9);
        CompiledField[] compiledFieldArr10 = new CompiledField[3];
        // discount uses the float scalar without a CompiledNotNullType wrapper, while price and
        // name are wrapped.
        compiledFieldArr10[0] = GeneralUtils.buildCompiledField("discount", GraphQLFloat.graphQLFloatType);
        CompiledNotNullType compiledNotNullType37 = new CompiledNotNullType();
        compiledFieldArr10[1] = new CompiledField.Builder("price", compiledNotNullType37).a();
        CompiledNotNullType compiledNotNullType38 = new CompiledNotNullType();
        compiledFieldArr10[2] = new CompiledField.Builder("name", compiledNotNullType38).a();
        marketingDataSelections = CollectionsKt.listOf(compiledFieldArr10);
        // The plan shop item has twelve slots, and the array length must match the slots filled;
        // an unfilled slot stays null. notAvailable and googleStoreData use bare types, while the
        // other ten fields are wrapped.
        CompiledField[] compiledFieldArr11 = new CompiledField[12];
        CompiledNotNullType compiledNotNullType39 = new CompiledNotNullType();
        compiledFieldArr11[0] = new CompiledField.Builder("id", compiledNotNullType39).a();
        PlanType.Companion.getClass();
        // The enum is kept in a local because minimumPlanTypeRequirement reuses it later, and
        // there it has no non-null wrapper.
        EnumType planTypeEnum = PlanType.type;
        CompiledNotNullType compiledNotNullType40 = CompiledGraphQL.a(planTypeEnum);
        compiledFieldArr11[1] = new CompiledField.Builder("planType", compiledNotNullType40).a();
        CompiledNotNullType compiledNotNullType41 = new CompiledNotNullType();
        compiledFieldArr11[2] = new CompiledField.Builder("default", compiledNotNullType41).a();
        CompiledNotNullType compiledNotNullType42 = new CompiledNotNullType();
        compiledFieldArr11[3] = new CompiledField.Builder("shopItemId", compiledNotNullType42).a();
        CompiledNotNullType compiledNotNullType43 = new CompiledNotNullType();
        compiledFieldArr11[4] = new CompiledField.Builder("name", compiledNotNullType43).a();
        CompiledNotNullType compiledNotNullType44 = new CompiledNotNullType();
        compiledFieldArr11[5] = new CompiledField.Builder("pages", compiledNotNullType44).a();
        CompiledNotNullType compiledNotNullType45 = new CompiledNotNullType();
        compiledFieldArr11[6] = new CompiledField.Builder("numbersIncluded", compiledNotNullType45).a();
        CompiledNotNullType compiledNotNullType46 = new CompiledNotNullType();
        compiledFieldArr11[7] = new CompiledField.Builder("period", compiledNotNullType46).a();
        plus.fax.android.type.Error.Companion.getClass();
        compiledFieldArr11[8] = new CompiledField.Builder("notAvailable", plus.fax.android.type.Error.type).a();
        CompiledNotNullType compiledNotNullType47 = new CompiledNotNullType();
        compiledFieldArr11[9] = new CompiledField.Builder("unitPrice", compiledNotNullType47).a();
        ObjectType objectType2 = GoogleStoreData.googleStoreDataType;
        CompiledField.Builder builder13 = new CompiledField.Builder("googleStoreData", objectType2);
        List list13 = googleStoreDataSelections;
        builder13.d = list13;
        compiledFieldArr11[10] = builder13.a();
        CompiledNotNullType compiledNotNullType48 = CompiledGraphQL.a(MarketingData.marketingDataType);
        CompiledField.Builder builder14 = new CompiledField.Builder("marketingData", compiledNotNullType48);
        List list14 = marketingDataSelections;
        builder14.d = list14;
        compiledFieldArr11[11] = builder14.a();
        planShopItemSelections = CollectionsKt.listOf(compiledFieldArr11);
        CompiledField[] compiledFieldArr12 = new CompiledField[2];
        CompiledNotNullType compiledNotNullType49 = new CompiledNotNullType();
        compiledFieldArr12[0] = new CompiledField.Builder("id", compiledNotNullType49).a();
        CompiledGraphQL.a(FaxPlusPlanShopItem.faxPlusPlanShopItemType);
        CompiledNotNullType compiledNotNullType50 = new CompiledNotNullType();
        CompiledField.Builder builder15 = new CompiledField.Builder("items", compiledNotNullType50);
        List list15 = planShopItemSelections;
        builder15.d = list15;
        compiledFieldArr12[1] = builder15.a();
        faxPlansSelections = CollectionsKt.listOf(compiledFieldArr12);
        // Both requirement fields use bare enum types, unlike planType above.
        CompiledField[] compiledFieldArr13 = new CompiledField[2];
        compiledFieldArr13[0] = new CompiledField.Builder("minimumPlanTypeRequirement", planTypeEnum).a();
        RegulatoryRequirementType.Companion.getClass();
        compiledFieldArr13[1] = new CompiledField.Builder("regulatoryRequirement", RegulatoryRequirementType.type).a();
        requirementDetailSelections = CollectionsKt.listOf(compiledFieldArr13);
        CompiledField.Builder builder16 = new CompiledField.Builder("requirements", FaxPlusNumberShopItemRequirements.objectType);
        List list16 = requirementDetailSelections;
        builder16.d = list16;
        requirementsSelections = CollectionsKt.listOf(builder16.a());
        // This list is used only under tollFree. A lone __typename is enough to tell a present
        // tollFree object from a null one without fetching its data.
        CompiledNotNullType compiledNotNullType51 = new CompiledNotNullType();
        typenameSelections = CollectionsKt.listOf(new CompiledField.Builder("__typename", compiledNotNullType51).a());
        // For each country, local carries the requirements while tollFree carries just __typename.
        CompiledField[] compiledFieldArr14 = new CompiledField[3];
        CompiledField.Builder builder17 = new CompiledField.Builder("local", FaxPlusNumberShopItemCountryInfo.objectType);
        List list17 = requirementsSelections;
        builder17.d = list17;
        compiledFieldArr14[0] = builder17.a();
        CompiledField.Builder builder18 = new CompiledField.Builder("tollFree", FaxPlusNumberShopItemCountryInfo.objectType);
        List list18 = typenameSelections;
        builder18.d = list18;
        compiledFieldArr14[1] = builder18.a();
        CompiledNotNullType compiledNotNullType52 = new CompiledNotNullType();
        compiledFieldArr14[2] = new CompiledField.Builder("iso", compiledNotNullType52).a();
        countryInfoSelections = CollectionsKt.listOf(compiledFieldArr14);
        // Two levels are both named countries. This inner one holds the per-country records, and
        // the outer one in countriesSelections wraps it with its own id.
        CompiledField[] compiledFieldArr15 = new CompiledField[2];
        CompiledNotNullType compiledNotNullType53 = new CompiledNotNullType();
        compiledFieldArr15[0] = new CompiledField.Builder("id", compiledNotNullType53).a();
        CompiledGraphQL.a(FaxPlusNumberShopItemCountry.objectType);
        CompiledNotNullType compiledNotNullType54 = new CompiledNotNullType();
        CompiledField.Builder builder19 = new CompiledField.Builder("countries", compiledNotNullType54);
        List list19 = countryInfoSelections;
        builder19.d = list19;
        compiledFieldArr15[1] = builder19.a();
        countryListSelections = CollectionsKt.listOf(compiledFieldArr15);
        CompiledField[] compiledFieldArr16 = new CompiledField[2];
        CompiledNotNullType compiledNotNullType55 = new CompiledNotNullType();
        compiledFieldArr16[0] = new CompiledField.Builder("id", compiledNotNullType55).a();
        CompiledNotNullType compiledNotNullType56 = CompiledGraphQL.a(FaxPlusNumberShopItemCountries.objectType);
        CompiledField.Builder builder20 = new CompiledField.Builder("countries", compiledNotNullType56);
        List list20 = countryListSelections;
        builder20.d = list20;
        compiledFieldArr16[1] = builder20.a();
        countriesSelections = CollectionsKt.listOf(compiledFieldArr16);
        // shopItems selects id, faxPlans and faxNumbers. faxPlans is the only field in this tree
        // given an argument list, and that list has a single slot.
        CompiledField[] compiledFieldArr17 = new CompiledField[3];
        CompiledNotNullType compiledNotNullType57 = new CompiledNotNullType();
        compiledFieldArr17[0] = new CompiledField.Builder("id", compiledNotNullType57).a();
        CompiledField.Builder builder21 = new CompiledField.Builder("faxPlans", FaxPlusPlanShopItems.faxPlusPlanShopItemsType);
        // the argument builder is created but its result is not used
        new CompiledArgument.Builder(ShopItems.faxPlansArgument);
        builder21.c = CollectionsKt.listOf(new CompiledArgument());
        List list21 = faxPlansSelections;
        builder21.d = list21;
        compiledFieldArr17[1] = builder21.a();
        CompiledField.Builder builder22 = new CompiledField.Builder("faxNumbers", FaxPlusNumberShopItems.objectType);
        List list22 = countriesSelections;
        builder22.d = list22;
        compiledFieldArr17[2] = builder22.a();
        shopItemsSelections = CollectionsKt.listOf(compiledFieldArr17);
        // The root selects two fields, customer and shopItems, both built from bare object types.
        CompiledField[] compiledFieldArr18 = new CompiledField[2];
        CompiledField.Builder builder23 = new CompiledField.Builder("customer", Customer.objectType);
        List list23 = customerSelections;
        builder23.d = list23;
        compiledFieldArr18[0] = builder23.a();
        CompiledField.Builder builder24 = new CompiledField.Builder("shopItems", ShopItems.shopItemsType);
        List list24 = shopItemsSelections;
        builder24.d = list24;
        compiledFieldArr18[1] = builder24.a();
        queryRootSelections = CollectionsKt.listOf(compiledFieldArr18);
    }
}
