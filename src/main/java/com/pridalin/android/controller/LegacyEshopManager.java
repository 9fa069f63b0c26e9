/*
 * Holds the state of one number purchase or plan change in a process-wide singleton: the current
 * operation, and the shopping item, area code and city code of a first and an optional second
 * number, plus the billing period and any corporate number edit. Getters and setters keyed by
 * NumberOrder read and write that state, but while the operation is EDIT_NUMBER_FOR_CORPORATE
 * every one of them goes to corporateNumberEditing instead, which must then be non-null. Network
 * calls to the legacy shop service and the fax account service return RxJava Observables.
 * createCartRequest gathers the stored state into a cart request for GraphQLNumberBridge, and
 * address requirements fetched per number are cached in bundleRequirements.
 */
package com.pridalin.android.controller;

import android.content.Context;

import com.pridalin.android.ApplicationClass;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.entity.Credit;
import com.pridalin.android.model.entity.NumberTypeContract;
import com.pridalin.android.model.entity.number.NumberEditingForCorporate;
import com.pridalin.android.model.entity.plan.Plan;
import com.pridalin.android.model.entity.plan.PlanType;
import com.pridalin.android.rest.model.entity.ChargeCartResponse;
import com.pridalin.android.rest.model.entity.Requirement;
import com.pridalin.android.rest.model.entity.AvailableCountry;
import com.pridalin.android.rest.model.entity.ShoppingItem;
import com.pridalin.android.rest.service.AccountServiceFax;
import com.pridalin.android.rest.model.entity.adressVerification.v2.GetBundleResponse;
import com.pridalin.android.view.viewmodel.IndividualAndBusinessRequirements;
import com.pridalin.android.rest.service.LegacyEshopService;
import com.pridalin.android.util.PhoneNumberUtils;
import com.pridalin.android.view.entity.AreaCode;
import com.google.i18n.phonenumbers.NumberParseException;

import java.util.List;
import java.util.Locale;

import plus.fax.android.type.Period;

import rx.Observable;
import rx.internal.operators.OperatorOnErrorResumeNextViaFunction;

import timber.log.Timber;

import unnamed.ValueHolderCallback;
import unnamed.CallbackAdapters;
import unnamed.LegacyEshopCallback;

public class LegacyEshopManager {
	/**
	 * Created lazily by getInstance and kept for the life of the process.
	 */
	public static LegacyEshopManager instance;
	public final Context context;
	public final LegacyEshopService legacyService;
	public final AccountServiceFax accountService;
	public final LocaleController localeController;

	/**
	 * When non-empty, createCartRequest normalizes this as the number to replace, ahead of any
	 * plan's numbers.
	 */
	public String preferredNumber;
	/**
	 * Null means no order is in progress; the is* checks below all compare against this field.
	 */
	public Operation operation;
	public String cartNote;
	public Credit credit;
	/**
	 * An empty string is sent to the custom number search as null.
	 */
	public String firstCityCode;
	public String secondCityCode;
	/**
	 * Sent as the number filter in custom searches and copied into the cart request's numberType.
	 */
	public String numberFilter;
	/**
	 * Set through setPeriod, which maps any unrecognized text to MONTHLY.
	 */
	public Period period;
	public RequirementBundleStatus bundleStatus;
	public boolean enabled;
	public AreaCode firstAreaCode, secondAreaCode;
	/**
	 * Both set means an order of two numbers whose first is chosen (isFirstNumberChosen).
	 */
	public ShoppingItem firstShoppingItem, secondShoppingItem;
	public List<Requirement> requirements;
	public String bundleNote;
	/**
	 * Built by prepareCorporateNumberEditing; while editing a corporate number, the getters and
	 * setters read and write this object instead of the fields above.
	 */
	public NumberEditingForCorporate corporateNumberEditing;
	public ChargeCartResponse chargeCartResponse;
	/** The countries where numbers are on sale (GET /available_countries). */
	public List<AvailableCountry> countries;


	public enum Operation {
		UPGRADE_PLAN,
		CHANGE_PLAN_AND_REFUND,
		CHANGE_NUMBER,
		ADD_NUMBER_FOR_CORPORATE,
		EDIT_NUMBER_FOR_CORPORATE,
		CORPORATE_CHANGE_PLAN

	}

	public enum NumberOrder {
		FIRST_NUMBER,
		SECOND_NUMBER,
		NO_ORDER
	}

	public enum RequirementBundleStatus {
		NONE,
		PENDING,
		REJECTED
	}

	/**
	 * The context is used only on the first call; later calls return the existing instance and
	 * ignore it.
	 */
	public static LegacyEshopManager getInstance(Context context) {
		if (instance == null) {
			instance = new LegacyEshopManager(context);
		}
		return instance;
	}

	public LegacyEshopManager(Context context) {
		// Only the application context is kept, so the long-lived singleton does not hold on to an
		// activity.
		this.context = context.getApplicationContext();
		this.legacyService = ApplicationClass.Companion.getRestClient().getLegacyEshopService();
		this.accountService = ApplicationClass.Companion.getRestClient().getFaxRestClient().createService(AccountServiceFax.class);
		this.localeController = LocaleController.INSTANCE;
	}

	public final Observable loadBundleStatus() {
		return legacyService.getCurrentCredit().doOnNext(new LegacyEshopCallback(this, 0));
	}

	public final Observable<GetBundleResponse> getBundles() {
		Timber.d("Getting bundles");
		return accountService.getAddressVerificationBundles();
	}

	/** The requirements last read for each number, as the bundle wizard takes them. */
	public final java.util.Map<NumberOrder, com.pridalin.android.rest.model.entity.adressVerification.v2.AddressesRequirements> bundleRequirements = new java.util.HashMap<>();

	/** The account's verified addresses. */
	public final Observable<com.pridalin.android.rest.model.entity.adressVerification.v2.GetAddressesResponse> getAddresses() {
		return accountService.getAddresses();
	}

	/**
	 * What a number of the country needs for the end-user type ("individual" or "business"), given
	 * the documents already uploaded; kept for the number's bundle wizard. The city does not change
	 * the requirements.
	 */
	public final Observable<com.pridalin.android.rest.model.entity.adressVerification.v2.AddressesRequirements> getAddressRequirements(
			NumberOrder numberOrder, String isoCountry, String city, String endUserType, List<String> uploadedDocuments) {
		// The number type comes from getNumberType, so a corporate edit's type is used while one
		// is in progress; each emitted result replaces the cached entry for numberOrder, and a
		// failed request leaves the cache unchanged.
		return accountService.getAddressRequirements(isoCountry, getNumberType(numberOrder), endUserType, uploadedDocuments,
				LocaleController.INSTANCE.getLanguageCode())
				.doOnNext(requirements -> bundleRequirements.put(numberOrder, requirements));
	}

	public final com.pridalin.android.rest.model.entity.adressVerification.v2.AddressesRequirements getBundleRequirements(NumberOrder numberOrder) {
		// Null until getAddressRequirements has emitted a result for this order.
		return bundleRequirements.get(numberOrder);
	}

	/** Assigns the approved bundle to the number bought (its shop item); the number's order keeps the bundle. */
	public final Observable<com.pridalin.android.rest.model.entity.adressVerification.v2.AssignBundleResponse> assignBundle(
			NumberOrder numberOrder, String bundleSid, String numberId) {
		com.pridalin.android.rest.model.entity.AssignBundleNumberBody body = new com.pridalin.android.rest.model.entity.AssignBundleNumberBody();
		body.bundleId = bundleSid;
		body.numberId = numberId;
		// numberOrder only appears in this log line; the request body carries just the bundle and
		// number ids.
		Timber.d("Assigning bundle %s to the %s", bundleSid, numberOrder);
		return legacyService.assignBundleNumber(body);
	}

	/**
	 * Removes in place every requirement whose type value matches either plan-restriction type;
	 * each element's getType() must be non-null. For [A, R, R, B] with R a restriction: at i=1 R
	 * is removed and i steps back to 0, then i=1 holds the second R, which is removed too, leaving
	 * [A, B].
	 */
	public static void removePlanRestrictions(List<Requirement> requirements) {
		for (int i = 0; i < requirements.size(); i++) {
			if (requirements.get(i).getType().getValue().equals(Requirement.Type.PLAN_RESTRICTION.getValue())
				|| requirements.get(i).getType().getValue().equals(Requirement.Type.PLAN_RESTRICTION_NUMBER_TYPE.getValue())) {
				requirements.remove(i);
				// Step back so the element shifted into this index is checked as well
				i--;
			}
		}
	}

	public final boolean isAddNumberForCorporate() {
		return operation != null && operation.equals(Operation.ADD_NUMBER_FOR_CORPORATE);
	}

	public final boolean isChangeNumber() {
		return operation != null && operation.equals(Operation.CHANGE_NUMBER);
	}

	public final boolean isEditNumberForCorporate() {
		return operation != null && operation.equals(Operation.EDIT_NUMBER_FOR_CORPORATE);
	}

	public final boolean isCorporateChangePlan() {
		return operation != null && operation.equals(Operation.CORPORATE_CHANGE_PLAN);
	}

	/** No number order is being made: no operation is set. */
	public final boolean isNoOrder() {
		return operation == null;
	}

	/** A number order is under way: an operation is set. */
	public final boolean isOrderInProgress() {
		return operation != null;
	}

	/** An order of two numbers whose first is picked, so further choices go to the second. */
	public final boolean isFirstNumberChosen() {
		return firstShoppingItem != null && secondShoppingItem != null;
	}

	/**
	 * The values are read through the getters, so call this while the operation is not yet
	 * EDIT_NUMBER_FOR_CORPORATE; otherwise they are read from the existing corporateNumberEditing
	 * instead of the order's fields.
	 */
	public final void prepareCorporateNumberEditing(NumberOrder numberOrder) {
		NumberEditingForCorporate numberEditing = new NumberEditingForCorporate();
		numberEditing.shoppingItem = getShoppingItem(numberOrder);
		numberEditing.areaCode = getAreaCode(numberOrder);
		numberEditing.cityCode = getCityCode(numberOrder);
		numberEditing.numberType = getNumberType(numberOrder);
		numberEditing.numberOrder = numberOrder;

		corporateNumberEditing = numberEditing;
	}

	public final boolean isBusinessPlan() {
		final PlanType[] type = {PlanType.UNKNOWN};

		return type != null && (type[0].equals(PlanType.BUSINESS) || type[0].equals(PlanType.ENTERPRISE));
	}

	/**
	 * A side that is not requested emits a single null, so zip still gets one item from each
	 * source and emits exactly one combined result. Each enabled request has its errors routed
	 * through an onErrorResumeNext function before the zip.
	 */
	public final Observable<IndividualAndBusinessRequirements> searchIndividualAndBusinessNumbers(String areaCode, boolean doIndividual, boolean doBusiness, String cityCode) {
		Observable individual, business;
		if (!doIndividual) {
			individual = Observable.just(null);
		} else {
			individual = accountService.getAddressRequirements(areaCode, cityCode, "individual", null, LocaleController.getLanguageCode())
				.lift(new OperatorOnErrorResumeNextViaFunction<>(new ValueHolderCallback("individual", 2)));
		}
		if (!doBusiness) {
			business = Observable.just(null);
		} else {
			business = accountService.getAddressRequirements(areaCode, cityCode, "business", null, LocaleController.getLanguageCode())
				.lift(new OperatorOnErrorResumeNextViaFunction<>(new ValueHolderCallback("business", 2)));
		}
		return Observable.zip(individual, business, new CallbackAdapters(16));
	}

	public final Observable searchCities(String areaCode, String country) {
		return legacyService.getDeposits(areaCode, country, 50)
			.flatMap(new CallbackAdapters(this));
	}

	public final Observable searchCustomNumbers(String query) {
		// An empty city code is turned into null, so no city is sent.
		String nullIfEmpty = firstCityCode != null && firstCityCode.equals("") ? null : firstCityCode;
		String countryCode = firstAreaCode != null && firstAreaCode.country != null ? firstAreaCode.country.iso2Name : null;
		String numberType = getNumberType(NumberOrder.FIRST_NUMBER);
		// getNumberType returns "" when no first shopping item is set, so the search then falls
		// back to the custom number type.
		if (numberType == null || numberType.isEmpty()) {
			numberType = NumberTypeContract.CUSTOM;
		}

		return GraphQLNumberBridge.searchCustomNumbers(context, countryCode, numberFilter, nullIfEmpty, query, numberType);
	}

	/**
	 * Null or empty input is returned unchanged. Otherwise an E.164 form is tried first; if
	 * parsing fails or gives an empty string, the non-digits are stripped and "+" is prefixed,
	 * e.g. a fallback input of "12-34" becomes "+1234". Input with no digits at all is returned as
	 * given.
	 */
	public static String normalizePhoneNumber(String preferredNumber) {
		if (preferredNumber == null || preferredNumber.isEmpty()) {
			return preferredNumber;
		}

		try {
			String validNumber = PhoneNumberUtils.formatNumberE164(preferredNumber, null);
			if (!validNumber.isEmpty()) {
				return validNumber;
			}
		} catch (NumberParseException e) {
			Timber.i(e, "Unable to parse number to replace");
		}

		String numberContent = preferredNumber.replaceAll("[^0-9]", "");
		return numberContent.isEmpty() ? preferredNumber : "+" + numberContent;
	}

	public final GraphQLNumberBridge.LegacyNumberCartRequest createCartRequest() {
		GraphQLNumberBridge.LegacyNumberCartRequest result = new GraphQLNumberBridge.LegacyNumberCartRequest();

		result.operation = this.operation;
		result.primaryItem = this.firstShoppingItem;
		result.secondaryItem = this.secondShoppingItem;
		result.defaultArea = this.firstAreaCode;
		result.preferredArea = this.secondAreaCode;
		result.secondNumber = this.firstCityCode;
		result.firstNumber = this.secondCityCode;
		result.numberType = this.numberFilter;

		// The number to replace is chosen in order: preferredNumber when set, otherwise the
		// current plan's first number, then the default plan's first number, else null.
		String npaOfReplacingNumber = null;
		if (preferredNumber != null && !preferredNumber.isEmpty()) {
			npaOfReplacingNumber = normalizePhoneNumber(preferredNumber);
		} else {
			Plan currentPlan = UserPlansManager.Companion.getInstance(context).currentPlan;
			if (currentPlan != null && currentPlan.numbers != null && currentPlan.numbers.length > 0) {
				npaOfReplacingNumber = normalizePhoneNumber(currentPlan.numbers[0]);
			} else {
				Plan defaultPlan = UserPlansManager.Companion.getInstance(context).getDefaultPlan();
				if (defaultPlan != null && defaultPlan.numbers != null && defaultPlan.numbers.length > 0) {
					npaOfReplacingNumber = normalizePhoneNumber(defaultPlan.numbers[0]);
				}
			}
		}

		result.replaceNumber = npaOfReplacingNumber;
		result.period = this.period;
		result.secondaryLocality = this.cartNote;
		result.secondaryRegion = null;

		// During a corporate number edit, the selected area and primary item come from
		// corporateNumberEditing, overriding the firstShoppingItem copied above.
		result.useSelectedArea = isEditNumberForCorporate();
		if (result.useSelectedArea && corporateNumberEditing != null) {
			result.selectedArea = corporateNumberEditing.areaCode;
			result.primaryItem = corporateNumberEditing.shoppingItem;
		}

		return result;
	}

	public final Observable getAvailablePlans() {
		Plan currentPlan = UserPlansManager.Companion.getInstance(context).currentPlan;

		return GraphQLPlanBridge.getAvailablePlans(context, currentPlan);
	}

	/**
	 * Matching ignores case because the text is lowercased with Locale.US, which keeps the result
	 * independent of the device language. "YEAR", "Annual" and "y" give ANNUAL; null, "month" and
	 * any other text give MONTHLY.
	 */
	public final void setPeriod(String period) {
		if (period == null) {
			this.period = Period.MONTHLY;
			return;
		}

		String normalizedPeriod = period.toLowerCase(Locale.US);
		switch (normalizedPeriod) {
			case "year":
			case "annual":
			case "y":
				this.period = Period.ANNUAL;
				break;
			default:
				this.period = Period.MONTHLY;
		}
	}

	/**
	 * The banner is hidden only when the status is REJECTED, the same bundle id and status are
	 * already saved under "E_SHOP", and the banner-clicked flag is true; every other combination
	 * returns true. bundleStatus must be non-null because equals is called on it.
	 */
	public final boolean shouldShowBundleBanner(String bundleId, String bundleStatus) {
		String savedBundleId = context.getSharedPreferences("E_SHOP", Context.MODE_PRIVATE).getString("BUNDLE_ID", "");
		String savedBundleStatus = context.getSharedPreferences("E_SHOP", Context.MODE_PRIVATE).getString("BUNDLE_STATUS", "");
		if (bundleStatus.equals(RequirementBundleStatus.REJECTED.name()) && savedBundleId.equals(bundleId) && savedBundleStatus.equals(bundleStatus)) {
			return !context.getSharedPreferences("E_SHOP", Context.MODE_PRIVATE).getBoolean("BUNDLE_STATUS_BANNER_CLICKED", false);
		}
		return true;
	}

	/**
	 * When the requested order has no area code (a null second code, or NO_ORDER), this falls back
	 * to firstAreaCode, which may itself be null.
	 */
	public final AreaCode getAreaCode(NumberOrder numberOrder) {
		if (isEditNumberForCorporate()) {
			return corporateNumberEditing.areaCode;
		}
		if (numberOrder == NumberOrder.FIRST_NUMBER && firstAreaCode != null) {
			return firstAreaCode;
		}
		if (numberOrder == NumberOrder.SECOND_NUMBER && secondAreaCode != null) {
			return secondAreaCode;
		}

		return firstAreaCode;
	}

	/**
	 * Uses the same fallback to the first number as getAreaCode.
	 */
	public final String getCityCode(NumberOrder numberOrder) {
		if (isEditNumberForCorporate()) {
			return corporateNumberEditing.cityCode;
		}
		if (numberOrder == NumberOrder.FIRST_NUMBER && firstCityCode != null) {
			return firstCityCode;
		}
		if (numberOrder == NumberOrder.SECOND_NUMBER && secondCityCode != null) {
			return secondCityCode;
		}
		return firstCityCode;
	}

	/** The first number's type. */
	public final String getNumberType() {
		return getNumberType(NumberOrder.FIRST_NUMBER);
	}

	/**
	 * Unlike the area and city getters, this returns "" rather than falling back to the first
	 * number when the order's shopping item is missing.
	 */
	public final String getNumberType(NumberOrder numberOrder) {
		if (isEditNumberForCorporate()) {
			return corporateNumberEditing.numberType;
		}
		if (numberOrder == NumberOrder.FIRST_NUMBER && firstShoppingItem != null) {
			return firstShoppingItem.type;
		}
		if (numberOrder == NumberOrder.SECOND_NUMBER && secondShoppingItem != null) {
			return secondShoppingItem.type;
		}
		return "";
	}

	/**
	 * Outside a corporate edit, a null code or NO_ORDER changes nothing; inside one, null is
	 * stored.
	 */
	public final void setAreaCode(AreaCode code, NumberOrder numberOrder) {
		if (isEditNumberForCorporate()) {
			corporateNumberEditing.areaCode = code;
		} else if (numberOrder == NumberOrder.FIRST_NUMBER && code != null) {
			firstAreaCode = code;
		} else if (numberOrder == NumberOrder.SECOND_NUMBER && code != null) {
			secondAreaCode = code;
		}
	}

	public final ShoppingItem getShoppingItem(NumberOrder numberOrder) {
		if (isEditNumberForCorporate()) {
			return corporateNumberEditing.shoppingItem;
		}
		// numberOrder must be non-null because equals is called on it; NO_ORDER returns the first
		// item.
		if (numberOrder.equals(NumberOrder.SECOND_NUMBER)) {
			return secondShoppingItem;
		} else {
			return firstShoppingItem;
		}
	}

	public final void setCityCode(String code, NumberOrder numberOrder) {
		if (isEditNumberForCorporate()) {
			corporateNumberEditing.cityCode = code;
		} else if (numberOrder == NumberOrder.FIRST_NUMBER && code != null) {
			firstCityCode = code;
		} else if (numberOrder == NumberOrder.SECOND_NUMBER && code != null) {
			secondCityCode = code;
		}
	}

	/**
	 * Changes the type on the shopping item object itself; nothing happens when that item is not
	 * set yet.
	 */
	public final void setNumberType(String numberType, NumberOrder numberOrder) {
		if (isEditNumberForCorporate()) {
			corporateNumberEditing.numberType = numberType;
		} else if (numberOrder == NumberOrder.FIRST_NUMBER && firstShoppingItem != null) {
			firstShoppingItem.type = numberType;
		} else if (numberOrder == NumberOrder.SECOND_NUMBER && secondShoppingItem != null) {
			secondShoppingItem.type = numberType;
		}
	}

	/**
	 * Unlike setAreaCode, null is stored and clears the item; NO_ORDER writes the first item.
	 */
	public final void setShoppingItem(ShoppingItem shoppingItem, NumberOrder numberOrder) {
		if (isEditNumberForCorporate()) {
			corporateNumberEditing.shoppingItem = shoppingItem;
		} else if (numberOrder.equals(NumberOrder.SECOND_NUMBER)) {
			secondShoppingItem = shoppingItem;
		} else {
			firstShoppingItem = shoppingItem;
		}
	}

	public static class NoCityAreaException extends RuntimeException {
		public NoCityAreaException() {
			super("No City area");
		}
	}
}
