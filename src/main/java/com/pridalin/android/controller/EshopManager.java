/*
 * Keeps the state of one shop purchase in a single shared instance and turns it into calls on the
 * eshop REST service, each returned as an RxJava Observable. Choices for up to two numbers (item,
 * area code, city code, requirement check, address verification) live in first/second field pairs,
 * read and written through accessors keyed by NumberOrder. While the operation is
 * EDIT_NUMBER_FOR_CORPORATE, those accessors read and write the corporateEditing snapshot instead,
 * so prepareCorporateNumber must fill it first. Many Observables store what they emit into fields
 * (credit, cart, countries, refund, items, requirements), and only once subscribed. createCart
 * builds the cart from the operation, plan, refund and items set earlier, and the payment methods
 * then charge that stored cart after a credit check.
 */
package com.pridalin.android.controller;

import android.content.Context;

import com.pridalin.android.ApplicationClass;
import com.pridalin.android.model.DepositProvider;
import com.pridalin.android.model.entity.Credit;
import com.pridalin.android.model.entity.DepositConfirm;
import com.pridalin.android.model.entity.number.NumberEditingForCorporate;
import com.pridalin.android.model.entity.payment.AvailablePayment;
import com.pridalin.android.model.entity.payment.CreditCard;
import com.pridalin.android.model.entity.payment.DefaultPaymentMethod;
import com.pridalin.android.model.entity.payment.StripeBody;
import com.pridalin.android.model.entity.plan.AvailablePlan;
import com.pridalin.android.model.entity.plan.Plan;
import com.pridalin.android.model.entity.plan.PlanType;
import com.pridalin.android.rest.model.entity.AddressVerification;
import com.pridalin.android.rest.model.entity.AvailableCityArea;
import com.pridalin.android.rest.model.entity.AvailableCityAreaResponse;
import com.pridalin.android.rest.model.entity.AvailableCountry;
import com.pridalin.android.rest.model.entity.AvailableCountryResponse;
import com.pridalin.android.rest.model.entity.AvailablePaymentsResponse;
import com.pridalin.android.rest.model.entity.Cart;
import com.pridalin.android.rest.model.entity.ChargeUserBody;
import com.pridalin.android.rest.model.entity.CorporateRandomNumberResponse;
import com.pridalin.android.rest.model.entity.CreateCartBody;
import com.pridalin.android.rest.model.entity.CreditCardResponse;
import com.pridalin.android.rest.model.entity.CustomNumberResponse;
import com.pridalin.android.rest.model.entity.Deposit;
import com.pridalin.android.rest.model.entity.DepositPostResponse;
import com.pridalin.android.rest.model.entity.DepositResponse;
import com.pridalin.android.rest.model.entity.PaymentMethodsResponse;
import com.pridalin.android.rest.model.entity.PaymentOptions;
import com.pridalin.android.rest.model.entity.RefundResponse;
import com.pridalin.android.rest.model.entity.Requirement;
import com.pridalin.android.rest.model.entity.RequirementCheck;
import com.pridalin.android.rest.model.entity.RequirementsResponse;
import com.pridalin.android.rest.model.entity.ShoppingItem;
import com.pridalin.android.rest.model.entity.UserUsage.UserUsage;
import com.pridalin.android.rest.service.EshopService;
import com.pridalin.android.view.entity.AreaCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class EshopManager {

    /**
     * Picks which field of each first/second pair an accessor uses. NO_ORDER falls back to the
     * first values in the getters, but setRequirementCheck and setAddressVerification clear both
     * values instead.
     */
    public enum NumberOrder {FIRST_NUMBER, SECOND_NUMBER, NO_ORDER}

    /**
     * The stored value decides which ids createCart puts in the cart. EDIT_NUMBER_FOR_CORPORATE
     * also sends every per-number accessor to the corporateEditing snapshot.
     */
    public enum Operation {UPGRADE_PLAN, CHANGE_PLAN_AND_REFUND, CHANGE_NUMBER,
        ADD_NUMBER_FOR_CORPORATE, EDIT_NUMBER_FOR_CORPORATE, CORPORATE_CHANGE_PLAN}

    /**
     * Created lazily by getInstance and dropped by resetInstance, so the next getInstance starts
     * again with empty selections.
     */
    private static EshopManager instance;

    private final Context context;

    private final EshopService service;

    private String userToken;

    //  Numbers
    protected ShoppingItem firstItem;
    protected ShoppingItem secondItem;

    // Region
    private AreaCode firstAreaCode;
    private AreaCode secondAreaCode;

    // City
    private String firstCityCode;
    private String secondCityCode;

    // Requirements
    private RequirementCheck firstRequirement;
    private RequirementCheck secondRequirement;

    // Addresses Verification
    private AddressVerification firstAddressVerification;
    private AddressVerification secondAddressVerification;

    // Available Plans
    private AvailablePlan availablePlan;
    private List<AvailablePlan> availablePlans;

    private List<AvailableCountry> countries;

    private Cart cart;
    private Credit credit;


    private EshopManager(final Context context) {
        // Only the application context is held, because this instance outlives the screen that
        // first asked for it.
        this.context = context.getApplicationContext();
        this.service = ApplicationClass.Companion.getRestClient().getEshopService();
    }

    /**
     * Only the context from the first call is used. Later calls return the existing instance and
     * ignore their argument.
     */
    public static EshopManager getInstance(Context context) {
        if (instance == null) {
            instance = new EshopManager(context);
        }
        return instance;
    }

    /**
     * Set by refundPlan or setRefundResponse. createCart puts its id into the cart for the two
     * change-plan operations.
     */
    private RefundResponse refundResponse;

    /**
     * False whenever the first area code is unset, even if the second is also unset.
     */
    public boolean isSameAreaCode() {
        return firstAreaCode != null && firstAreaCode.equals(secondAreaCode);
    }

    /**
     * Only the static reference is cleared. Callers still holding the old object keep its state.
     */
    public void resetInstance() {
        instance = null;
    }

    public boolean isCreditInsufficient() {
        return !isCreditSufficient();
    }

    /**
     * The emitted credit is stored before it reaches the subscriber, so isCreditSufficient and
     * hasPositiveCredit use it afterwards. On error the previous credit stays.
     */
    public Observable<Credit> fetchCurrentCredit() {
        return service.getCurrentCredit().doOnNext(new Action1<Credit>() {
            @Override
            public void call(Credit credit) {
                EshopManager.this.credit = credit;
            }
        });
    }

    /**
     * Operation determines the current state of the eshop.
     */
    private Operation operation;

    public Observable<RefundResponse> refundPlan(Plan plan) {
        // The operation is switched before the null check, so even a failed call with no plan
        // leaves the manager in CHANGE_PLAN_AND_REFUND.
        operation = Operation.CHANGE_PLAN_AND_REFUND;

        if (plan != null) {
            return service.refund(plan.id).flatMap(new Func1<RefundResponse, Observable<RefundResponse>>() {
                @Override
                public Observable<RefundResponse> call(RefundResponse refundResponse) {

                    // Saved so that a later createCart can add the refund item's id to the cart.
                    EshopManager.this.refundResponse = refundResponse;

                    return Observable.just(refundResponse);
                }
            });
        }

        return Observable.error(new RuntimeException("No plan is selected"));
    }

    /**
     * Picks cart ids by operation. Both change-plan modes need a plan and a refund, and
     * CORPORATE_CHANGE_PLAN also adds the second item. CHANGE_NUMBER and ADD_NUMBER_FOR_CORPORATE
     * send only the first item. Every other case (null, UPGRADE_PLAN, EDIT_NUMBER_FOR_CORPORATE)
     * needs a plan and a first item, plus the second item if one is set. For example, purchase_id
     * "42" with two items gives {"plan_42", first id, second id}.
     */
    public Observable<Cart> createCart() {
        CreateCartBody cartBody = new CreateCartBody();

        if (Operation.CHANGE_PLAN_AND_REFUND.equals(operation)) {
            if (availablePlan != null && refundResponse != null) {
                // Plan ids are sent with a "plan_" prefix, while item and refund ids are sent
                // unchanged.
                cartBody.id = new String[]{"plan_" + availablePlan.purchase_id, refundResponse.id};
            } else {
                return Observable.error(new RuntimeException("No item has been selected"));
            }

        } else if (Operation.CORPORATE_CHANGE_PLAN.equals(operation)) {
            if (availablePlan != null && refundResponse != null) {
                cartBody.id = new String[]{"plan_" + availablePlan.purchase_id, refundResponse.id, secondItem.id};
            } else {
                return Observable.error(new RuntimeException("No item has been selected"));
            }

        } else if (Operation.CHANGE_NUMBER.equals(operation) || Operation.ADD_NUMBER_FOR_CORPORATE.equals(operation)) {
            if (firstItem != null) {
                cartBody.id = new String[]{firstItem.id};
            } else {
                return Observable.error(new RuntimeException("No item has been selected"));
            }

        } else {
            if (availablePlan != null && firstItem != null) {
                if (secondItem != null) {
                    cartBody.id = new String[]{"plan_" + availablePlan.purchase_id, firstItem.id, secondItem.id};
                } else {
                    cartBody.id = new String[]{"plan_" + availablePlan.purchase_id, firstItem.id};
                }

            } else {
                return Observable.error(new RuntimeException("No item has been selected"));
            }
        }

        // Credit is fetched again before the cart is created, so a later credit check compares the
        // new cart total with current credit. If the credit request fails, no cart is created.
        return fetchCurrentCredit().flatMap(new Func1<Credit, Observable<? extends Cart>>() {
            @Override
            public Observable<? extends Cart> call(Credit credit) {
                return service.createCart(cartBody);
            }
        }).doOnNext(new Action1<Cart>() {
            @Override
            public void call(Cart cart) {
                // The stored cart is what payForCart and payWithAccountCredit charge, and what the
                // credit checks compare against.
                EshopManager.this.cart = cart;
            }
        });
    }

    /**
     * Goes through the FIRST_NUMBER accessors, so while a corporate number is being edited it
     * searches in the snapshot's area and city.
     */
    public Observable<List<ShoppingItem>> getCustomNumbers(String patter) {
        String cityCode = getCityCode(NumberOrder.FIRST_NUMBER);
        // An empty city code is turned into null, so an empty code and no code reach the service
        // the same way.
        cityCode = cityCode != null && cityCode.equals("") ? null : cityCode;
        return service.getCustomNumber(getAreaCode(NumberOrder.FIRST_NUMBER).country.iso2Name, cityCode, patter, userToken).flatMap(new Func1<CustomNumberResponse, Observable<List<ShoppingItem>>>() {
            @Override
            public Observable<List<ShoppingItem>> call(CustomNumberResponse customNumberResponse) {
                List<ShoppingItem> numbers = new ArrayList<>();
                // Golden numbers come before custom ones. If there are no custom numbers, the list
                // is empty even when golden numbers exist.
                if (customNumberResponse != null && customNumberResponse.data.custom != null) {
                    numbers.addAll(customNumberResponse.data.golden);
                    numbers.addAll(customNumberResponse.data.custom);
                }
                return Observable.<List<ShoppingItem>>just(numbers);
            }
        });
    }

    /**
     * The currency of the last fetched credit is sent as the country-code argument. If credit has
     * not been fetched yet, an empty string is sent.
     */
    public Observable<AvailableCountryResponse> loadAvailableCountries() {
        String countryCode = "";
        if (credit != null) countryCode = credit.currency;
        return service.getAvailableCountries(countryCode, true).flatMap(new Func1<AvailableCountryResponse, Observable<AvailableCountryResponse>>() {
            @Override
            public Observable<AvailableCountryResponse> call(AvailableCountryResponse availableCountryResponse) {
                // Keeps the country list of the latest response.
                countries = availableCountryResponse.countries;

                return Observable.just(availableCountryResponse);
            }
        });
    }

    /**
     * Reads firstCityCode and firstAreaCode directly rather than through the accessors, so the
     * corporate snapshot is ignored. firstAreaCode must be set before calling.
     */
    public Observable<List<ShoppingItem>> getGoldenNumberReplacement(String patter) {
        String cityCode = firstCityCode;
        cityCode = cityCode != null && cityCode.equals("") ? null : cityCode;
        return service.getGoldenNumberReplacement(patter, firstAreaCode.country.iso2Name, cityCode, userToken).flatMap(new Func1<CustomNumberResponse, Observable<List<ShoppingItem>>>() {
            @Override
            public Observable<List<ShoppingItem>> call(CustomNumberResponse numbers) {
                return Observable.<List<ShoppingItem>>just(extractGoldenNumbers(numbers));
            }
        });
    }

    public Observable<CorporateRandomNumberResponse> fetchRandomCorporateNumber(String pattern) {
        String cityCode = firstCityCode;
        cityCode = cityCode != null && cityCode.equals("") ? null : cityCode;
        return service.getRandomNumberForCorporate(pattern, firstAreaCode.country.iso2Name, cityCode, userToken)
                .doOnNext(new Action1<CorporateRandomNumberResponse>() {
                    @Override
                    public void call(CorporateRandomNumberResponse response) {
                        if (response != null) {
                            // The random number becomes the first item, which createCart then uses
                            // for CHANGE_NUMBER and ADD_NUMBER_FOR_CORPORATE.
                            firstItem = response.random;
                        }
                    }
                });
    }

    public boolean hasSuggestedAddresses(NumberOrder order) {
        return getRequirementCheck(order) != null && getRequirementCheck(order).suggestedAddresses != null && getRequirementCheck(order).suggestedAddresses.size() > 0;
    }

    /**
     * Needs an area code for the order as well. With no area code chosen, this is false even if a
     * stored check lists unsatisfied requirements.
     */
    public boolean hasUnsatisfiedRequirements(NumberOrder order) {
        return getAreaCode(order) != null && getRequirementCheck(order) != null &&
                (getRequirementCheck(order).unsatisfied != null && getRequirementCheck(order).unsatisfied.size() > 0);
    }

    /**
     * The card id is sent as the default_source field of a PaymentMethodsResponse body.
     */
    public Observable<Object> setDefaultPaymentSource(String default_source) {
        PaymentMethodsResponse response = new PaymentMethodsResponse();
        response.default_source = default_source;
        return service.setDefaultCreditCard(response);
    }

    public Operation getOperation() {
        return operation;
    }

    public Observable<DefaultPaymentMethod> getDefaultPaymentMethod() {
        //  ACCOUNT_CREDIT is always used as the default method

        return Observable.just(DefaultPaymentMethod.ACCOUNT_CREDIT);
    }

    /**
     * Returns the response's golden list object itself. Only a null response produces a new empty
     * list.
     */
    public Observable<List<ShoppingItem>> getGoldenNumbers() {
        String cityCode = getCityCode(NumberOrder.FIRST_NUMBER);
        cityCode = cityCode != null && cityCode.equals("") ? null : cityCode;
        return service.getGoldenNumber(getAreaCode(NumberOrder.FIRST_NUMBER).country.iso2Name, cityCode, userToken).flatMap(new Func1<CustomNumberResponse, Observable<List<ShoppingItem>>>() {
            @Override
            public Observable<List<ShoppingItem>> call(final CustomNumberResponse listResponse) {
                List<ShoppingItem> numbers = new ArrayList<>();
                if (listResponse != null) {
                    numbers = listResponse.data.golden;
                }
                return Observable.<List<ShoppingItem>>just(numbers);
            }
        });
    }

    // Corporate Numbers
    private NumberEditingForCorporate corporateEditing;

    public NumberEditingForCorporate getCorporateNumberEditing() {
        return corporateEditing;
    }

    /**
     * Deposits come from the local DepositProvider, which deposit() adds to. No network call is
     * made.
     */
    public Observable<List<Deposit>> getDeposits() {
        return Observable.<List<Deposit>>just(DepositProvider.getInstance(context).getDeposits());
    }

    public AvailablePlan getAvailablePlan() {
        return availablePlan;
    }

    /**
     * With no plan selected the type is UNKNOWN, so isBusinessOrEnterprisePlan returns false.
     */
    public PlanType getPlanType() {
        if (availablePlan != null) {
            return PlanType.parseValue(availablePlan.plan_type);
        }
        return PlanType.UNKNOWN;
    }

    public boolean hasPositiveCredit() {
        // Also needs a cart, so this is false until createCart or setCart has run, whatever the
        // credit is.
        return credit != null && cart != null && credit.credit > 0;
    }

    public boolean isCreditSufficient() {
        // True when credit or cart is missing, so the check only blocks when both are known. For
        // example, credit 5 against total 7 is false, and 7 against 7 is true.
        return !(credit != null && cart != null) || credit.credit >= cart.total_amount;
    }

    public boolean isAddingCorporateNumber() {
        return (getOperation() != null && getOperation().equals(Operation.ADD_NUMBER_FOR_CORPORATE));
    }

    public boolean isChangingNumber() {
        return (getOperation() != null && getOperation().equals(Operation.CHANGE_NUMBER));
    }

    public boolean isCorporateChangingPlan() {
        return (getOperation() != null && getOperation().equals(Operation.CORPORATE_CHANGE_PLAN));
    }

    public boolean isBusinessOrEnterprisePlan() {
        PlanType planType = getPlanType();
        return (planType != null &&
                (planType.equals(PlanType.BUSINESS) || planType.equals(PlanType.ENTERPRISE)));
    }

    public boolean isEditingCorporateNumber() {
        return (getOperation() != null && getOperation().equals(Operation.EDIT_NUMBER_FOR_CORPORATE));
    }

    public boolean hasCartTotal() {
        Cart cart = getCart();
        return cart != null && cart.total_amount > 0;
    }

    /**
     * True when both verifications are null. False when only one is null. Otherwise the two
     * addressIds are compared.
     */
    public boolean isAddressVerificationSame() {
        return (firstAddressVerification == null && secondAddressVerification == null) ||
                (firstAddressVerification != null && secondAddressVerification != null
                        && firstAddressVerification.addressId.equals(secondAddressVerification.addressId));
    }

    /**
     * Copies the current selections for order into a new snapshot, holding the same objects rather
     * than copies. Call this before setting EDIT_NUMBER_FOR_CORPORATE. Otherwise each getter reads
     * from the old snapshot, or from a null one, instead of the first/second fields.
     */
    public void prepareCorporateNumber(NumberOrder order) {
        NumberEditingForCorporate editing = new NumberEditingForCorporate();
        editing.shoppingItem = getShoppingItem(order);
        editing.addressVerification = getAddressVerification(order);
        editing.areaCode = getAreaCode(order);
        editing.requirement = getRequirementCheck(order);
        editing.cityCode = getCityCode(order);
        editing.numberType = getNumberType(order);
        editing.numberOrder = order;
        corporateEditing = editing;
    }

    public Observable<ShoppingItem> fetchRandomNumberReplacement(String pattern) {
        String cityCode = firstCityCode;
        cityCode = cityCode != null && cityCode.equals("") ? null : cityCode;
        return service.getRandomNumberReplacement(pattern, firstAreaCode.country.iso2Name, cityCode, userToken)
                .doOnNext(new Action1<ShoppingItem>() {
                    @Override
                    public void call(ShoppingItem shoppingItem) {
                        // The replacement number becomes the first item.
                        firstItem = shoppingItem;
                    }
                });
    }

    public Credit getCredit() {
        return credit;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    /**
     * Only stored and returned here, for callers to share which number is being worked on.
     */
    private NumberOrder currentOrder;

    public NumberOrder getCurrentOrder() {
        return currentOrder;
    }

    /**
     * The payment method is only used to start the chain. The credit check runs when subscribed,
     * so it sees the credit and cart stored by then. A cart must already be set through createCart
     * or setCart.
     */
    public Observable<Object> payForCart() {

        return getDefaultPaymentMethod().flatMap(new Func1<DefaultPaymentMethod, Observable<Object>>() {
            @Override
            public Observable<Object> call(DefaultPaymentMethod defaultPaymentMethod) {

                if (!isCreditSufficient()) {
                    return Observable.error(new RuntimeException("Not enough credit"));
                }

                ChargeUserBody body = new ChargeUserBody();
                body.cart_id = cart.id;
                return service.chargeUser(body);
            }
        });
    }

    /**
     * Golden numbers first, then custom ones. The list is empty if the response or its custom list
     * is null, even when golden numbers exist.
     */
    private List<ShoppingItem> extractNumbers(CustomNumberResponse result) {
        List<ShoppingItem> numbers = new ArrayList<>();
        if (result != null && result.data.custom != null) {
            numbers.addAll(result.data.golden);
            numbers.addAll(result.data.custom);
        }
        return numbers;
    }

    public Observable<List<ShoppingItem>> getGoldenNumbersForCorporate(String pattern) {
        String cityCode = firstCityCode;
        cityCode = cityCode != null && cityCode.equals("") ? null : cityCode;
        return service.getGoldenNumberForCorporate(pattern, firstAreaCode.country.iso2Name, cityCode, userToken)
                .flatMap(new Func1<CustomNumberResponse, Observable<List<ShoppingItem>>>() {
                    @Override
                    public Observable<List<ShoppingItem>> call(CustomNumberResponse response) {
                        List<ShoppingItem> numbers = extractGoldenNumbers(response);
                        return Observable.<List<ShoppingItem>>just(numbers);
                    }
                });
    }

    public void setCurrentOrder(NumberOrder currentOrder) {
        this.currentOrder = currentOrder;
    }

    /**
     * Outside corporate editing, SECOND_NUMBER falls back to the first area code when no second
     * one is set, and NO_ORDER always gets the first.
     */
    public AreaCode getAreaCode(NumberOrder order) {
        if (isEditingCorporateNumber()) {
            return corporateEditing.areaCode;
        }
        if (order == NumberOrder.FIRST_NUMBER && firstAreaCode != null) {
            return firstAreaCode;
        } else if (order == NumberOrder.SECOND_NUMBER && secondAreaCode != null) {
            return secondAreaCode;
        } else {
            return firstAreaCode;
        }
    }

    private List<ShoppingItem> extractGoldenNumbers(CustomNumberResponse result) {
        // Passes on the response's golden list unchanged. Only a null response gives a fresh empty
        // list.
        return result != null ? result.data.golden : new ArrayList<ShoppingItem>();
    }

    /**
     * Steps run in this order: note the current default method, set the account option to
     * ACCOUNT_CREDIT, check credit, charge the stored cart, then restore the noted method. If the
     * check or the charge fails, the restore step does not run.
     */
    public Observable<Object> payWithAccountCredit() {

        // A one-element array lets the first step store a value that the last step reads, because
        // anonymous classes can only capture effectively final locals.
        final DefaultPaymentMethod[] methods = {null};
        return getDefaultPaymentMethod().flatMap(new Func1<DefaultPaymentMethod, Observable<DefaultPaymentMethod>>() {
            @Override
            public Observable<DefaultPaymentMethod> call(DefaultPaymentMethod defaultPaymentMethod) {
                methods[0] = defaultPaymentMethod;
                return setPaymentOptions(DefaultPaymentMethod.ACCOUNT_CREDIT);
            }
        }).flatMap(new Func1<DefaultPaymentMethod, Observable<Object>>() {
            @Override
            public Observable<Object> call(DefaultPaymentMethod defaultPaymentMethod) {
                if (!isCreditSufficient()) {
                    return Observable.error(new RuntimeException("Not enough credit"));
                }

                ChargeUserBody body = new ChargeUserBody();
                body.cart_id = cart.id;
                return service.chargeUser(body);
            }
        }).flatMap(new Func1<Object, Observable<DefaultPaymentMethod>>() {
            @Override
            public Observable<DefaultPaymentMethod> call(Object o) {
                // Restores the method noted at the start. The Observable ends with the server's
                // echo of that method, not with the charge result.
                return setPaymentOptions(methods[0]);
            }
        });
    }

    /**
     * Outside corporate editing, NO_ORDER gives the first item. order must not be null, since
     * equals is called on it.
     */
    public ShoppingItem getShoppingItem(NumberOrder order) {
        if (isEditingCorporateNumber()) {
            return getCorporateNumberEditing().shoppingItem;
        } else if (order.equals(NumberOrder.SECOND_NUMBER)) {
            return secondItem;
        }
        return firstItem;
    }

    public Observable<PaymentMethodsResponse> getCreditCards() {
        return service.getCreditCards();
    }

    public Cart getCart() {
        return cart;
    }

    /**
     * Returns an empty string when no item exists for order, so callers get a non-null value.
     */
    public String getNumberType(NumberOrder order) {
        if (isEditingCorporateNumber()) {
            return getCorporateNumberEditing().numberType;
        } else if (order == NumberOrder.FIRST_NUMBER && firstItem != null) {
            return firstItem.type;
        } else if (order == NumberOrder.SECOND_NUMBER && secondItem != null) {
            return secondItem.type;
        }
        return "";
    }

    /**
     * Checks for a stored address verification, not an area code.
     */
    public boolean hasAreaCode(NumberOrder order) {
        return getAddressVerification(order) != null;
    }

    /**
     * The amounts are flattened and kept only if the payment exists, has a merchant, and that
     * merchant is named "stripe", then gathered into one list. The null checks come first so that
     * getMerchant and getName are never called on null.
     */
    public Observable<List<AvailablePayment>> getAvailableCreditAmounts() {
        return service.getAvailableCreditAmounts().flatMap(new Func1<AvailablePaymentsResponse, Observable<AvailablePayment>>() {
            @Override
            public Observable<AvailablePayment> call(AvailablePaymentsResponse response) {
                return Observable.from(response.amounts);
            }
        }).filter(new Func1<AvailablePayment, Boolean>() {
            @Override
            public Boolean call(AvailablePayment payment) {
                return payment != null;
            }
        }).filter(new Func1<AvailablePayment, Boolean>() {
            @Override
            public Boolean call(AvailablePayment payment) {
                return payment.getMerchant() != null;
            }
        }).filter(new Func1<AvailablePayment, Boolean>() {

            @Override
            public Boolean call(AvailablePayment payment) {
                return "stripe".equals(payment.getMerchant().getName());
            }
        })
                .toList();
    }

    /**
     * The service takes numberType as its first argument. The results are merged by
     * extractNumbers.
     */
    public Observable<List<ShoppingItem>> getCustomNumbersForCorporate(String pattern, String numberType) {
        String cityCode = firstCityCode;
        cityCode = cityCode != null && cityCode.equals("") ? null : cityCode;
        return service.getCustomNumberForCorporate(numberType, firstAreaCode.country.iso2Name, cityCode, pattern, userToken)
                .flatMap(new Func1<CustomNumberResponse, Observable<List<ShoppingItem>>>() {
                    @Override
                    public Observable<List<ShoppingItem>> call(CustomNumberResponse result) {
                        List<ShoppingItem> numbers = extractNumbers(result);
                        return Observable.<List<ShoppingItem>>just(numbers);
                    }
                });
    }

    public String getUserToken() {
        return userToken;
    }

    public Observable<HashMap<String, UserUsage>> getUserUsage(String from, String to) {
        return service.userUsage(from, to);
    }

    /**
     * Same fallback as getAreaCode: a missing second city code gives the first, and NO_ORDER gives
     * the first.
     */
    public String getCityCode(NumberOrder order) {
        if (isEditingCorporateNumber()) {
            return corporateEditing.cityCode;
        }
        if (order == NumberOrder.FIRST_NUMBER && firstCityCode != null) {
            return firstCityCode;
        } else if (order == NumberOrder.SECOND_NUMBER && secondCityCode != null) {
            return secondCityCode;
        } else {
            return firstCityCode;
        }
    }

    /**
     * Outside corporate editing, a null city code and NO_ORDER are ignored, so a stored code
     * cannot be cleared this way. In editing mode even null is written to the snapshot.
     */
    public void setCityCode(String cityCode, NumberOrder order) {
        if (isEditingCorporateNumber()) {
            getCorporateNumberEditing().cityCode = cityCode;
        } else if (order == NumberOrder.FIRST_NUMBER && cityCode != null) {
            firstCityCode = cityCode;
        } else if (order == NumberOrder.SECOND_NUMBER && cityCode != null) {
            secondCityCode = cityCode;
        }
    }

    public Observable<AvailableCityArea> getAvailableCityAreas(String countryCode) {
        // Emits each area on its own instead of a list. A null response becomes an error.
        return service.getAvailableCityArea(countryCode).flatMap(new Func1<AvailableCityAreaResponse, Observable<AvailableCityArea>>() {
            @Override
            public Observable<AvailableCityArea> call(AvailableCityAreaResponse availableCityAreaResponse) {

                if (availableCityAreaResponse != null) {
                    return Observable.from(availableCityAreaResponse.areas);
                }

                return Observable.error(new RuntimeException("No City area"));
            }
        });
    }

    /**
     * Unlike the area and city getters, there is no fallback here: a missing second check, or
     * NO_ORDER, gives null.
     */
    public RequirementCheck getRequirementCheck(NumberOrder order) {
        if (isEditingCorporateNumber()) {
            return getCorporateNumberEditing().requirement;
        }
        if (order == NumberOrder.FIRST_NUMBER && firstRequirement != null) {
            return firstRequirement;
        } else if (order == NumberOrder.SECOND_NUMBER && secondRequirement != null) {
            return secondRequirement;
        }
        return null;
    }

    /**
     * The stored check is filtered first: plan restriction entries are removed from its
     * unsatisfied list in place.
     */
    public Observable<RequirementsResponse> fetchRequirements(String countryCode, final NumberOrder forOrder) {

        //  Without a country code, fall back to the country of the first area code.
        if (countryCode == null) {
            if (firstAreaCode != null && firstAreaCode.country != null) {
                countryCode = firstAreaCode.country.getIso2Name();
            } else {
                return Observable.error(new RuntimeException("No country is selected"));
            }
        }

        // Storing happens in doOnNext, so the check is saved before subscribers see the response.
        // A null response, or one without requirements, clears the check for forOrder, or both
        // checks for NO_ORDER.
        return service.getRequirements(countryCode).doOnNext(new Action1<RequirementsResponse>() {
            @Override
            public void call(RequirementsResponse response) {
                if (response != null && response.requirements != null) {
                    RequirementCheck requirement = response.requirements;
                    List<Requirement> unsatisfiedRequirements = requirement.unsatisfied;
                    unsatisfiedRequirements = removePlanRestrictions(unsatisfiedRequirements);
                    requirement.unsatisfied = unsatisfiedRequirements;

                    setRequirementCheck(response.requirements, forOrder);
                } else {
                    setRequirementCheck(null, forOrder);
                }
            }
        });
    }

    public void setCart(Cart cart) {
        this.cart = cart;
    }

    /**
     * Uses firstAreaCode and firstCityCode directly, like the other replacement searches, and
     * merges golden then custom numbers.
     */
    public Observable<List<ShoppingItem>> getCustomNumberReplacements(String pattern, String numberType) {
        String cityCode = firstCityCode;
        cityCode = cityCode != null && cityCode.equals("") ? null : cityCode;
        return service.getCustomNumberReplacement(numberType, firstAreaCode.country.iso2Name, cityCode, pattern, userToken).flatMap(new Func1<CustomNumberResponse, Observable<List<ShoppingItem>>>() {
            @Override
            public Observable<List<ShoppingItem>> call(final CustomNumberResponse listResponse) {
                final List<ShoppingItem> numbers = extractNumbers(listResponse);
                return Observable.<List<ShoppingItem>>just(numbers);
            }
        });
    }

    public Observable<Object> deleteCreditCard(final String cardId) {
        return service.deleteCreditCard(cardId);
    }

    /**
     * Only stored. Nothing in this class reads the list back.
     */
    public void setAvailablePlans(List<AvailablePlan> plans) {
        availablePlans = plans;

    }

    public void setRefundResponse(RefundResponse response) {
        refundResponse = response;
    }

    /**
     * True if the given area matches either selected area code.
     */
    public boolean isAreaCodeSelected(AreaCode areaCode) {
        return firstAreaCode != null && firstAreaCode.equals(areaCode) ||
                secondAreaCode != null && secondAreaCode.equals(areaCode);
    }

    /**
     * Changes the type field on the stored item object itself. If that slot has no item, nothing
     * happens.
     */
    public void setNumberType(String type, NumberOrder order) {
        if (isEditingCorporateNumber()) {
            getCorporateNumberEditing().numberType = type;
        } else if (order == NumberOrder.FIRST_NUMBER && firstItem != null) {
            firstItem.type = type;
        } else if (order == NumberOrder.SECOND_NUMBER && secondItem != null) {
            secondItem.type = type;
        }
    }

    /**
     * Outside corporate editing, NO_ORDER clears both stored checks.
     */
    public void setRequirementCheck(RequirementCheck requirementCheck, NumberOrder order) {
        if (isEditingCorporateNumber()) {
            getCorporateNumberEditing().requirement = requirementCheck;
        } else if (order == NumberOrder.FIRST_NUMBER) {
            firstRequirement = requirementCheck;
        } else if (order == NumberOrder.SECOND_NUMBER) {
            secondRequirement = requirementCheck;
        } else {
            firstRequirement = null;
            secondRequirement = null;
        }
    }

    /**
     * Emits the default method the server echoes back, which may differ from the one requested.
     */
    public Observable<DefaultPaymentMethod> setPaymentOptions(DefaultPaymentMethod paymentOption) {
        PaymentOptions options = new PaymentOptions();
        options.setDefaultMethod(paymentOption);

        return service.setPaymentOptions(options).flatMap(new Func1<PaymentOptions, Observable<DefaultPaymentMethod>>() {
            @Override
            public Observable<DefaultPaymentMethod> call(PaymentOptions paymentOptions) {
                return Observable.just(paymentOptions.getDefaultMethod());
            }
        });
    }

    /**
     * For corporate use the area code comes from the snapshot whatever the operation, while the
     * city code still goes through getCityCode. The number is stored for FIRST or SECOND only.
     * NO_ORDER only emits it.
     */
    public Observable<ShoppingItem> fetchRandomNumber(final NumberOrder forOrder, boolean isForCorporate) {
        String cityCode = getCityCode(forOrder);
        cityCode = cityCode != null && cityCode.equals("") ? null : cityCode;
        AreaCode areaCode = isForCorporate ? getCorporateNumberEditing().areaCode : getAreaCode(forOrder);
        return service.getRandomNumber(areaCode.country.iso2Name, cityCode, userToken).doOnNext(new Action1<ShoppingItem>() {
            @Override
            public void call(ShoppingItem item) {
                if (forOrder.equals(NumberOrder.FIRST_NUMBER)) {
                    firstItem = item;
                } else if (forOrder.equals(NumberOrder.SECOND_NUMBER)) {
                    secondItem = item;
                }
            }
        });
    }

    /**
     * Outside corporate editing, a null area code or NO_ORDER is ignored, so an area code cannot
     * be cleared this way.
     */
    public void setAreaCode(AreaCode areaCode, NumberOrder order) {
        if (isEditingCorporateNumber()) {
            getCorporateNumberEditing().areaCode = areaCode;
        } else if (order == NumberOrder.FIRST_NUMBER && areaCode != null) {
            firstAreaCode = areaCode;
        } else if (order == NumberOrder.SECOND_NUMBER && areaCode != null) {
            secondAreaCode = areaCode;
        }
    }

    /**
     * NO_ORDER writes the first item. Null is stored as given, which clears the slot.
     */
    public void setShoppingItem(ShoppingItem shoppingItem, NumberOrder order) {
        if (isEditingCorporateNumber()) {
            getCorporateNumberEditing().shoppingItem = shoppingItem;
        } else if (order.equals(NumberOrder.SECOND_NUMBER)) {
            secondItem = shoppingItem;
        } else {
            firstItem = shoppingItem;
        }
    }

    /**
     * Each non-null response's result is added to the local DepositProvider, so later getDeposits
     * calls include it.
     */
    public Observable<DepositResponse> deposit(String paymentToken, String creditAmountToken, int creditAmount) {
        return service.deposit(paymentToken, creditAmountToken, Integer.valueOf(creditAmount)).flatMap(new Func1<DepositResponse, Observable<DepositResponse>>() {
            @Override
            public Observable<DepositResponse> call(DepositResponse depositResponse) {
                if (depositResponse != null) {
                    DepositProvider.getInstance(context).addDeposit(depositResponse.getResult());
                }

                return Observable.just(depositResponse);
            }
        });
    }

    /**
     * The description is passed to the service separately from the payment body.
     */
    public Observable<DepositPostResponse> depositWithStripe(String payment_token, String credit_amount_token, String via, String description) {
        StripeBody body = new StripeBody();
        body.payment_token = payment_token;
        body.credit_amount_token = credit_amount_token;
        body.via = via;
        return service.deposit(body, description);
    }

    public Observable<AvailablePayment> setAvailableCreditAmount(float amount, String currency) {
        AvailablePayment availablePayment = new AvailablePayment();
        availablePayment.setAmount(amount);
        availablePayment.setCurrency(currency);
        return service.setAvailableCreditAmounts(availablePayment);
    }

    /**
     * Emits only the payment_method_id of the new card.
     */
    public Observable<String> addCreditCard(String token, String type) {
        CreditCard card = new CreditCard();
        card.token = token;
        card.type = type;
        return service.postCreditCard(card).flatMap(new Func1<CreditCardResponse, Observable<String>>() {
            @Override
            public Observable<String> call(CreditCardResponse creditCardResponse) {
                return Observable.just(creditCardResponse.payment_method_id);
            }
        });
    }

    /**
     * The receipt id is sent with op "confirm_payment" to confirm a deposit.
     */
    public Observable<DepositPostResponse> confirmDeposit(String depositToken) {
        DepositConfirm confirmation = new DepositConfirm();
        confirmation.op = "confirm_payment";
        confirmation.paymentReceiptId = depositToken;
        return service.confirmPayment(confirmation);
    }

    /**
     * Removes PLAN_RESTRICTION and PLAN_RESTRICTION_NUMBER_TYPE entries in place, comparing type
     * values, and returns the same list. Stepping i back after a removal checks the element that
     * moved into i. For example, [PLAN_RESTRICTION, PLAN_RESTRICTION_NUMBER_TYPE, other] removes
     * index 0 twice and keeps only the other entry.
     */
    public List<Requirement> removePlanRestrictions(List<Requirement> requirements) {
        for (int i = 0; i < requirements.size(); i++) {
            if (requirements.get(i).getType().getValue().equals(Requirement.Type.PLAN_RESTRICTION.getValue()) ||
                    requirements.get(i).getType().getValue().equals(Requirement.Type.PLAN_RESTRICTION_NUMBER_TYPE.getValue())) {
                requirements.remove(i);
                i--;
            }
        }
        return requirements;
    }

    public Observable<List<AvailablePlan>> getAvailablePlans(Plan current) {
        // Null is sent when there is no current plan or it has no purchase_id.
        String purchase_id = null;
        if (current != null && current.purchase_id != null) {
            purchase_id = current.purchase_id;
        }
        return service.getAvailablePlans(purchase_id, true);
    }

    public Observable<List<AvailablePlan>> getAvailablePlansWithCorporate(boolean corporate) {
        return service.getAvailablePlansWithCorporate(corporate);
    }

    public void setAvailablePlan(AvailablePlan plan) {
        availablePlan = plan;
    }

    public AddressVerification getAddressVerification(NumberOrder order) {
        if (isEditingCorporateNumber()) {
            return getCorporateNumberEditing().addressVerification;
        } else if (order.equals(NumberOrder.SECOND_NUMBER)) {
            return secondAddressVerification;
        }
        return firstAddressVerification;
    }

    /**
     * Outside corporate editing, NO_ORDER clears both verifications.
     */
    public void setAddressVerification(AddressVerification verification, NumberOrder order) {
        if (isEditingCorporateNumber()) {
            getCorporateNumberEditing().addressVerification = verification;
        } else if (order == NumberOrder.FIRST_NUMBER) {
            firstAddressVerification = verification;
        } else if (order == NumberOrder.SECOND_NUMBER) {
            secondAddressVerification = verification;
        } else {
            firstAddressVerification = null;
            secondAddressVerification = null;
        }
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    /**
     * The first area code is checked before the second, so if both equal areaCode the first
     * verification is returned. An area matching neither gives null.
     */
    public AddressVerification getAddressVerificationForArea(AreaCode areaCode) {
        if (firstAreaCode != null && firstAreaCode.equals(areaCode)) {
            return firstAddressVerification;
        } else if (secondAreaCode != null && secondAreaCode.equals(areaCode)) {
            return secondAddressVerification;
        }

        return null;
    }

}
