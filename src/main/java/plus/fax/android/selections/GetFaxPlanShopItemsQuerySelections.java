/*
 * Assembles the compiled selection tree for a query that lists fax plan offers and reads the
 * customer's credit currency. Plan items are described twice, once for regular plans and once for
 * high-volume plans, by two lists that are identical but independent. The faxPlans and
 * faxHighVolumePlans fields under shopItems carry arguments. Both bind one argument to the
 * operation variable extraIds, and faxPlans adds a fixed "ANDROID" value. Static fields and static
 * blocks run top to bottom, so each list, including those built in the two static blocks, is
 * declared after the lists it nests.
 */
package plus.fax.android.selections;

import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledListType;
import plus.fax.android.type.GraphQLString;
import plus.fax.android.type.GraphQLBoolean;
import plus.fax.android.type.GraphQLFloat;
import plus.fax.android.type.GraphQLID;
import plus.fax.android.type.GraphQLInt;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.Credit;
import plus.fax.android.type.Currency;
import plus.fax.android.type.Customer;
import plus.fax.android.type.FaxPlusPlanShopItem;
import plus.fax.android.type.FaxPlusPlanShopItems;
import plus.fax.android.type.MarketingData;
import plus.fax.android.type.Period;
import plus.fax.android.type.PlanType;
import plus.fax.android.type.ShopItems;

public abstract class GetFaxPlanShopItemsQuerySelections {

	/**
	 * Marketing name and price of a regular plan item, both non-null.
	 */
	public static final List marketingDataSelections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("name", new CompiledNotNullType(GraphQLString.graphQLStringType)).build(),
                new CompiledField.Builder("price", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build()
        });

    /**
     * One regular plan item. Every field is non-null except notAvailable, a nullable Error enum,
     * so null is a valid value there while every other field must be present.
     */
    public static final List planItemSelections = CollectionsKt.listOf(new CompiledField[]{
		new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType)).build(),
		new CompiledField.Builder("shopItemId", new CompiledNotNullType(GraphQLString.graphQLStringType)).build(),
		new CompiledField.Builder("planType", new CompiledNotNullType(PlanType.type)).build(),
		new CompiledField.Builder("pages", new CompiledNotNullType(GraphQLInt.graphQLIntType)).build(),
		new CompiledField.Builder("numbersIncluded", new CompiledNotNullType(GraphQLInt.graphQLIntType)).build(),
		new CompiledField.Builder("unitPrice", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build(),
		new CompiledField.Builder("extraPageRate", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build(),
		new CompiledField.Builder("period", new CompiledNotNullType(Period.type)).build(),
		new CompiledField.Builder("notAvailable", plus.fax.android.type.Error.enumType).build(),
		new CompiledField.Builder("highVolume", new CompiledNotNullType(GraphQLBoolean.graphQLBooleanType)).build(),
		(new CompiledField.Builder("marketingData", new CompiledNotNullType(MarketingData.marketingDataType))).selections(marketingDataSelections).build()
        });

	public static final List planItemsSelections;

	static {
		// Here items is a non-null list of non-null plan items: it can be empty but holds no null
		// entries. It is assigned in this static block, which runs after planItemSelections has
		// been set.
		planItemsSelections = CollectionsKt.listOf((new CompiledField.Builder("items", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(FaxPlusPlanShopItem.faxPlusPlanShopItemType)))))
                .selections(planItemSelections).build());
	}

	/**
	 * Same shape as marketingDataSelections, kept as its own instance for the high-volume branch.
	 */
	public static final List highVolumeMarketingDataSelections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("name", new CompiledNotNullType(GraphQLString.graphQLStringType)).build(),
                new CompiledField.Builder("price", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build()
        });

	/**
	 * Mirrors planItemSelections field for field and in the same order. A field added to one list
	 * does not appear in the other.
	 */
	public static final List highVolumeItemSelections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType)).build(),
                new CompiledField.Builder("shopItemId", new CompiledNotNullType(GraphQLString.graphQLStringType)).build(),
                new CompiledField.Builder("planType", new CompiledNotNullType(PlanType.type)).build(),
                new CompiledField.Builder("pages", new CompiledNotNullType(GraphQLInt.graphQLIntType)).build(),
                new CompiledField.Builder("numbersIncluded", new CompiledNotNullType(GraphQLInt.graphQLIntType)).build(),
                new CompiledField.Builder("unitPrice", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build(),
                new CompiledField.Builder("extraPageRate", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build(),
                new CompiledField.Builder("period", new CompiledNotNullType(Period.type)).build(),
                new CompiledField.Builder("notAvailable", plus.fax.android.type.Error.enumType).build(),
                new CompiledField.Builder("highVolume", new CompiledNotNullType(GraphQLBoolean.graphQLBooleanType)).build(),
                (new CompiledField.Builder("marketingData", new CompiledNotNullType(MarketingData.marketingDataType)))
                        .selections(highVolumeMarketingDataSelections).build()
        });

	/**
	 * Same wrapping as planItemsSelections, with the high-volume item list as children. This
	 * initializer reads highVolumeItemSelections, which is declared just above.
	 */
	public static final List highVolumeItemsSelections = CollectionsKt.listOf((new CompiledField.Builder("items", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(FaxPlusPlanShopItem.faxPlusPlanShopItemType)))))
                .selections(highVolumeItemSelections).build());

	public static final List faxPlansSelections;

	static {
		// Bound to a CompiledVariable, so the value comes from the operation's extraIds variable
		// when the query runs instead of being fixed here.
		CompiledArgument faxPlansFirstArgument = new CompiledArgument.Builder(ShopItems.faxPlansFirstArgument).value(new CompiledVariable("extraIds")).build();
		// A literal argument: every execution sends "ANDROID" for it, whatever variables are
		// passed.
		CompiledArgument faxPlansSecondArgument = new CompiledArgument.Builder(ShopItems.faxPlansSecondArgument).value("ANDROID").build();
		// Reuses the extraIds variable, so both plan fields are requested with the same variable
		// value.
		CompiledArgument faxHighVolumePlansArgument = new CompiledArgument.Builder(ShopItems.faxHighVolumePlansArgument).value(new CompiledVariable("extraIds")).build();
		// faxPlans gets two arguments and faxHighVolumePlans gets one. Both fields are nullable
		// and return the same plan-items type; they differ only in their arguments and child
		// lists.
		faxPlansSelections = CollectionsKt.listOf(new CompiledField[]{
		(new CompiledField.Builder("faxPlans", FaxPlusPlanShopItems.faxPlusPlanShopItemsType))
			.arguments(CollectionsKt.listOf(new CompiledArgument[]{faxPlansFirstArgument, faxPlansSecondArgument})).selections(planItemsSelections).build(),
		(new CompiledField.Builder("faxHighVolumePlans", FaxPlusPlanShopItems.faxPlusPlanShopItemsType))
			.arguments(CollectionsKt.listOf(faxHighVolumePlansArgument)).selections(highVolumeItemsSelections).build()
        });
	}

	/**
	 * Currency leaf, built the same way as in the number-countries query but as a separate
	 * constant of this class.
	 */
	public static final List currencySelections = CollectionsKt.listOf(new CompiledField.Builder("currency", new CompiledNotNullType(Currency.enumType)).build());

	public static final List creditSelections = CollectionsKt.listOf((new CompiledField.Builder("credit", new CompiledNotNullType(Credit.objectType)))
                .selections(currencySelections).build());

	/**
	 * Root fields, with shopItems before customer. Both are nullable, so either branch may be
	 * absent from a response.
	 */
	public static final List<CompiledSelection> rootSelections = CollectionsKt.listOf(new CompiledField[]{
			(new CompiledField.Builder("shopItems", ShopItems.shopItemsType)).selections(faxPlansSelections).build(),
			(new CompiledField.Builder("customer", Customer.objectType)).selections(creditSelections).build()
        });
}
