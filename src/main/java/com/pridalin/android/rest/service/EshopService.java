/*
 * Declares the account-side HTTP calls of the e-shop as a Retrofit interface; each method returns
 * an RxJava Observable, and the request is sent when that Observable is subscribed. The calls
 * group into credit and refunds, carts and their charge, the number and plan catalogue, deposits
 * and their confirmation, saved payment methods, and usage. Several paths are shared by two
 * methods, told apart only by their HTTP verb or their query parameters.
 */
package com.pridalin.android.rest.service;

import com.pridalin.android.model.entity.Credit;
import com.pridalin.android.model.entity.DepositConfirm;
import com.pridalin.android.model.entity.payment.AvailablePayment;
import com.pridalin.android.model.entity.payment.CreditCard;
import com.pridalin.android.model.entity.payment.StripeBody;
import com.pridalin.android.model.entity.plan.AvailablePlan;
import com.pridalin.android.rest.model.entity.AvailableCityAreaResponse;
import com.pridalin.android.rest.model.entity.AvailableCountryResponse;
import com.pridalin.android.rest.model.entity.AvailablePaymentsResponse;
import com.pridalin.android.rest.model.entity.Cart;
import com.pridalin.android.rest.model.entity.ChargeUserBody;
import com.pridalin.android.rest.model.entity.CorporateRandomNumberResponse;
import com.pridalin.android.rest.model.entity.CreateCartBody;
import com.pridalin.android.rest.model.entity.CreditCardResponse;
import com.pridalin.android.rest.model.entity.CustomNumberResponse;
import com.pridalin.android.rest.model.entity.DepositPostResponse;
import com.pridalin.android.rest.model.entity.DepositResponse;
import com.pridalin.android.rest.model.entity.PaymentMethodsResponse;
import com.pridalin.android.rest.model.entity.PaymentOptions;
import com.pridalin.android.rest.model.entity.RefundResponse;
import com.pridalin.android.rest.model.entity.RequirementsResponse;
import com.pridalin.android.rest.model.entity.ShoppingItem;
import com.pridalin.android.rest.model.entity.UserUsage.UserUsage;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The old e-shop's account side (same host as LegacyEshopService): carts and their charge from the
 * account's credit, deposits, saved cards, the plans and numbers on sale and the monthly usage, as
 * EshopManager calls them. Null query values are left out of the URL.
 */
public interface EshopService {

    @GET("/current_credit?include_details=true")
    Observable<Credit> getCurrentCredit();

    /**
     * The plan id fills one path segment and is URL-encoded by default, so a "/" in it is escaped
     * rather than splitting the path.
     */
    @POST("/plans/{plan_id}/refund")
    Observable<RefundResponse> refund(@Path("plan_id") String planId);

    /**
     * The cart built here is the one chargeUser below pays for.
     */
    @POST("/cart")
    Observable<Cart> createCart(@Body CreateCartBody body);

    /** Pays the cart from the account's credit (402 when the credit does not cover it). */
    @POST("/charge")
    Observable<Object> chargeUser(@Body ChargeUserBody body);

    /**
     * includeCorporate is a primitive, so it is always sent as "true" or "false"; only a null
     * currency can be left out.
     */
    @GET("/available_countries")
    Observable<AvailableCountryResponse> getAvailableCountries(
            @Query("currency") String currency,
            @Query("include_corporate") boolean includeCorporate);

    @GET("/available_city_areas")
    Observable<AvailableCityAreaResponse> getAvailableCityArea(@Query("country_code") String countryCode);

    @GET("/requirements")
    Observable<RequirementsResponse> getRequirements(@Query("country_code") String countryCode);

    /**
     * The free-text "contains" filter exists only on this, the replacement and the corporate
     * searches; getGoldenNumber below has none.
     */
    @GET("/number/custom")
    Observable<CustomNumberResponse> getCustomNumber(
            @Query("country_code") String countryCode,
            @Query("area_code") String areaCode,
            @Query("contains") String contains,
            @Query("number_type") String numberType);

    @GET("/number/custom?type=golden")
    Observable<CustomNumberResponse> getGoldenNumber(
            @Query("country_code") String countryCode,
            @Query("area_code") String areaCode,
            @Query("number_type") String numberType);

    /**
     * Answers with one ShoppingItem rather than a list response like the custom searches.
     */
    @GET("/number/random")
    Observable<ShoppingItem> getRandomNumber(
            @Query("country_code") String countryCode,
            @Query("area_code") String areaCode,
            @Query("number_type") String numberType);

    /**
     * Unlike the golden variant, the caller supplies "type" here.
     */
    @GET("/number/replacement/custom")
    Observable<CustomNumberResponse> getCustomNumberReplacement(
            @Query("type") String type,
            @Query("country_code") String countryCode,
            @Query("area_code") String areaCode,
            @Query("contains") String contains,
            @Query("number_type") String numberType);

    /**
     * Retrofit matches values by annotation name, not position, but callers must pass them in this
     * order, which puts contains first, unlike getCustomNumberReplacement.
     */
    @GET("/number/replacement/custom?type=golden")
    Observable<CustomNumberResponse> getGoldenNumberReplacement(
            @Query("contains") String contains,
            @Query("country_code") String countryCode,
            @Query("area_code") String areaCode,
            @Query("number_type") String numberType);

    /**
     * Random replacement takes a contains filter, which getRandomNumber does not.
     */
    @GET("/number/replacement/random")
    Observable<ShoppingItem> getRandomNumberReplacement(
            @Query("contains") String contains,
            @Query("country_code") String countryCode,
            @Query("area_code") String areaCode,
            @Query("number_type") String numberType);

    /**
     * Corporate searches mirror the replacement ones, under their own path.
     */
    @GET("/corporate/number/custom")
    Observable<CustomNumberResponse> getCustomNumberForCorporate(
            @Query("type") String type,
            @Query("country_code") String countryCode,
            @Query("area_code") String areaCode,
            @Query("contains") String contains,
            @Query("number_type") String numberType);

    @GET("/corporate/number/custom?type=golden")
    Observable<CustomNumberResponse> getGoldenNumberForCorporate(
            @Query("contains") String contains,
            @Query("country_code") String countryCode,
            @Query("area_code") String areaCode,
            @Query("number_type") String numberType);

    /**
     * Returns CorporateRandomNumberResponse, not the ShoppingItem of the non-corporate random
     * numbers.
     */
    @GET("/corporate/number/random")
    Observable<CorporateRandomNumberResponse> getRandomNumberForCorporate(
            @Query("contains") String contains,
            @Query("country_code") String countryCode,
            @Query("area_code") String areaCode,
            @Query("number_type") String numberType);

    /**
     * Shares its path with getAvailablePlansWithCorporate; each sends only its own queries, so
     * include_corporate is never sent from here.
     */
    @GET("/plans/available")
    Observable<List<AvailablePlan>> getAvailablePlans(
            @Query("purchase_id") String currentPurchaseId,
            @Query("include_free") boolean includeFree);

    /**
     * With no purchase_id or include_free, the server's defaults for those apply.
     */
    @GET("/plans/available")
    Observable<List<AvailablePlan>> getAvailablePlansWithCorporate(@Query("include_corporate") boolean includeCorporate);

    @GET("/credit_amounts")
    Observable<AvailablePaymentsResponse> getAvailableCreditAmounts();

    /**
     * Same path as the GET above; the PUT answers with the single payment it was given.
     */
    @PUT("/credit_amounts")
    Observable<AvailablePayment> setAvailableCreditAmounts(@Body AvailablePayment payment);

    /**
     * Everything travels in the query, with no body; creditAmount is boxed, so a null amount is
     * left out, while a zero is sent.
     */
    @POST("/deposit")
    Observable<DepositResponse> deposit(
            @Query("payment_token") String paymentToken,
            @Query("credit_amount_token") String creditAmountToken,
            @Query("credit_amount") Integer creditAmount);

    /**
     * Overloads deposit by parameter types; this one sends the Stripe details as a JSON body and
     * only the description in the query.
     */
    @POST("/deposit/stripe")
    Observable<DepositPostResponse> deposit(@Body StripeBody body, @Query("description") String description);

    /**
     * PATCH on the same /deposit path that the first deposit method POSTs to.
     */
    @PATCH("/deposit")
    Observable<DepositPostResponse> confirmPayment(@Body DepositConfirm confirmation);

    @GET("/payment_methods")
    Observable<PaymentMethodsResponse> getCreditCards();

    @POST("/payment_methods")
    Observable<CreditCardResponse> postCreditCard(@Body CreditCard card);

    /**
     * Takes the same response type that getCreditCards returns, as the body that sets the default
     * card.
     */
    @PUT("/payment_methods/default")
    Observable<Object> setDefaultCreditCard(@Body PaymentMethodsResponse defaultSource);

    /**
     * The card id is one encoded path segment.
     */
    @DELETE("/payment_methods/{id}")
    Observable<Object> deleteCreditCard(@Path("id") String cardId);

    /**
     * The PUT answers with the options as stored.
     */
    @PUT("/payment_options")
    Observable<PaymentOptions> setPaymentOptions(@Body PaymentOptions options);

    /** The account's monthly usage from one month to another ("yyyy-MM"), by month. */
    @GET("/usage")
    Observable<HashMap<String, UserUsage>> userUsage(@Query("from") String from, @Query("to") String to);
}
