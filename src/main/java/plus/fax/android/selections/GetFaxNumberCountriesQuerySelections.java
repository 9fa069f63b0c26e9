/*
 * Builds, as static constants, the Apollo compiled selection tree for a GraphQL query that reads
 * the customer's credit currency and the fax number shop's offers for each country. Each constant
 * is a list of CompiledField nodes, and a field of object type points at the list beneath it
 * through selections(). The tree is therefore assembled bottom-up, from the price leaves to
 * rootSelections. Java runs static initializers in textual order, so every list must appear after
 * the lists it nests; a parent that read a list declared further down would capture null. Fields
 * wrapped in CompiledNotNullType are non-null in the schema, and all other fields may come back
 * null.
 */
package plus.fax.android.selections;

import com.apollographql.apollo.api.CompiledListType;
import plus.fax.android.type.GraphQLID;
import plus.fax.android.type.GraphQLString;
import plus.fax.android.type.GraphQLFloat;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.Credit;
import plus.fax.android.type.Currency;
import plus.fax.android.type.Customer;
import plus.fax.android.type.FaxPlusNumberShopItemCountries;
import plus.fax.android.type.FaxPlusNumberShopItemCountry;
import plus.fax.android.type.FaxPlusNumberShopItemCountryInfo;
import plus.fax.android.type.FaxPlusNumberShopItemRequirements;
import plus.fax.android.type.FaxPlusNumberShopItemSetupPrice;
import plus.fax.android.type.FaxPlusNumberShopItems;
import plus.fax.android.type.PlanType;
import plus.fax.android.type.RegulatoryRequirementType;
import plus.fax.android.type.ShopItems;

/**
 * The class is abstract and has only static members, so it is used through its fields rather than
 * through instances.
 */
public abstract class GetFaxNumberCountriesQuerySelections {

	/**
	 * Leaf list for credit: a single non-null currency enum field. It has no child selections
	 * because an enum is a scalar in the tree.
	 */
	public static final List currencySelections = CollectionsKt.listOf(new CompiledField.Builder("currency", new CompiledNotNullType(Currency.enumType)).build());

	/**
	 * Credit is non-null inside customer, so a null credit there would break the schema rather
	 * than mean an absent value. Its only child is the currency list above.
	 */
	public static final List creditSelections = CollectionsKt.listOf(new CompiledField.Builder("credit", new CompiledNotNullType(Credit.objectType))
                      .selections(currencySelections).build());

	/**
	 * Requirements of a local number offer. Both fields are nullable, so an offer without a plan
	 * requirement or a regulatory requirement yields null for that field.
	 */
	public static final List shopItemRequirementsSelections = CollectionsKt.listOf(new CompiledField[]{
		new CompiledField.Builder("minimumPlanTypeRequirement", PlanType.type).build(),
		new CompiledField.Builder("regulatoryRequirement", RegulatoryRequirementType.type).build()
        });

	/**
	 * Price leaves for local setup. Random and custom are both non-null floats, so a setup price
	 * object that is present carries both numbers.
	 */
	public static final List localSetupPriceSelections = CollectionsKt.listOf(new CompiledField[]{
		new CompiledField.Builder("random", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build(),
		new CompiledField.Builder("custom", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build()
        });

	/**
	 * Has the same two-float shape as the setup price, but is a separate list instance, so
	 * changing one list does not change the other.
	 */
	public static final List localReplacementPriceSelections = CollectionsKt.listOf(new CompiledField[]{
		new CompiledField.Builder("random", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build(),
		new CompiledField.Builder("custom", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build()
        });

	/**
	 * Fields selected under local. Requirements and setupPrice are nullable, while
	 * replacementPrice is wrapped non-null. Both price fields use the setup-price object type and
	 * differ only in their child lists.
	 */
	public static final List shopItemSelections = CollectionsKt.listOf(new CompiledField[]{
                (new CompiledField.Builder("requirements", FaxPlusNumberShopItemRequirements.objectType))
                      .selections(shopItemRequirementsSelections).build(),
                (new CompiledField.Builder("setupPrice", FaxPlusNumberShopItemSetupPrice.objectType))
                      .selections(localSetupPriceSelections).build(),
                (new CompiledField.Builder("replacementPrice", new CompiledNotNullType(FaxPlusNumberShopItemSetupPrice.objectType)))
                      .selections(localReplacementPriceSelections).build()
        });

	/**
	 * Repeats the local requirements field for field, as a separate list. An edit meant for both
	 * branches has to be made in both places.
	 */
	public static final List tollFreeRequirementsSelections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("minimumPlanTypeRequirement", PlanType.type).build(),
                new CompiledField.Builder("regulatoryRequirement", RegulatoryRequirementType.type).build()
        });

	public static final List tollFreeSetupPriceSelections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("random", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build(),
                new CompiledField.Builder("custom", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build()
        });

	public static final List tollFreeReplacementPriceSelections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("random", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build(),
                new CompiledField.Builder("custom", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build()
        });

	/**
	 * Toll-free branch with the same structure as shopItemSelections: nullable requirements and
	 * setupPrice, and a non-null replacementPrice.
	 */
	public static final List tollFreeSelections = CollectionsKt.listOf(new CompiledField[]{
                (new CompiledField.Builder("requirements", FaxPlusNumberShopItemRequirements.objectType)).selections(tollFreeRequirementsSelections).build(),
                (new CompiledField.Builder("setupPrice", FaxPlusNumberShopItemSetupPrice.objectType)).selections(tollFreeSetupPriceSelections).build(),
                (new CompiledField.Builder("replacementPrice", new CompiledNotNullType(FaxPlusNumberShopItemSetupPrice.objectType)))
                      .selections(tollFreeReplacementPriceSelections).build()
        });

	/**
	 * One country entry: a non-null iso string plus the optional local and tollFree offers. Those
	 * two share the country-info object type but carry different child lists.
	 */
	public static final List countryInfoSelections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("iso", new CompiledNotNullType(GraphQLString.graphQLStringType)).build(),
                (new CompiledField.Builder("local", FaxPlusNumberShopItemCountryInfo.objectType))
                      .selections(shopItemSelections).build(),
                (new CompiledField.Builder("tollFree", FaxPlusNumberShopItemCountryInfo.objectType))
                      .selections(tollFreeSelections).build()
        });

	public static final List countriesSelections;

	static {
		// Declared above the static block and assigned inside it. Here countries is a non-null
		// list of non-null country objects, so neither the list nor any element is null, though
		// the list can be empty.
		countriesSelections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType)).build(),
                (new CompiledField.Builder("countries", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(FaxPlusNumberShopItemCountry.objectType)))))
                      .selections(countryInfoSelections).build()
        });
	}

	/**
	 * Outer countries level: an object of the countries type whose own countries field is the list
	 * above, so a country is reached as faxNumbers.countries.countries[i]. This field must come
	 * after the static block, or it would read countriesSelections while it is still null.
	 */
	public static final List shopItemCountriesSelections = CollectionsKt.listOf(new CompiledField[]{
		new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType)).build(),
		(new CompiledField.Builder("countries", new CompiledNotNullType(FaxPlusNumberShopItemCountries.objectType)))
                      .selections(countriesSelections).build()
        });

	/**
	 * faxNumbers is nullable under shopItems and selects only the id and countries pair above.
	 */
	public static final List faxNumbersSelections = CollectionsKt.listOf((new CompiledField.Builder("faxNumbers", FaxPlusNumberShopItems.objectType))
                      .selections(shopItemCountriesSelections).build());

	/**
	 * Root of the tree, typed List<CompiledSelection> unlike the raw lists above. Customer and
	 * shopItems are both nullable, and each pulls in its own branch.
	 */
	public static final List<CompiledSelection> rootSelections = CollectionsKt.listOf(new CompiledField[]{
		(new CompiledField.Builder("customer", Customer.objectType)).selections(creditSelections).build(),
		(new CompiledField.Builder("shopItems", ShopItems.shopItemsType)).selections(faxNumbersSelections).build()
        });
}
