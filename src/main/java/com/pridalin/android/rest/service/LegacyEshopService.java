/*
 * Declares the eshop endpoints as a Retrofit interface: plans, credit, deposits, number search and
 * purchase, and fax number cancellation. Each method is one request, and each Observable sends its
 * request when subscribed. Null query arguments are left out of the request.
 */
package com.pridalin.android.rest.service;

import com.pridalin.android.model.entity.Credit;
import com.pridalin.android.model.entity.plan.Plan;
import com.pridalin.android.model.entity.plan.RemainingPage;
import com.pridalin.android.rest.model.entity.AssignBundleNumberBody;
import com.pridalin.android.rest.model.entity.AvailableCountryResponse;
import com.pridalin.android.rest.model.entity.CancelFaxNumberRequest;
import com.pridalin.android.rest.model.entity.Cart;
import com.pridalin.android.rest.model.entity.CustomNumberResponse;
import com.pridalin.android.rest.model.entity.DepositResponse;
import com.pridalin.android.rest.model.entity.ShoppingItem;
import com.pridalin.android.rest.model.entity.adressVerification.v2.AssignBundleResponse;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Сервис Legacy Eshop API.
 */
public interface LegacyEshopService {

    /**
     * Plans come back as the raw Response, so the caller handles the status, the headers and the
     * body parsing.
     */
    @GET("/plans")
    Observable<Response<ResponseBody>> getPlans();

    /**
     * key is sent as contains and rateType as type, and any null filter is omitted.
     */
    @GET("/number/custom")
    Observable<CustomNumberResponse> getCustomNumbers(
            @Query("country_code") String countryCode,
            @Query("area_code") String areaCode,
            @Query("contains") String key,
            @Query("type") String rateType);

    /**
     * The pair include_details=true is fixed in the path, so every request asks for details.
     */
    @GET("/current_credit?include_details=true")
    Observable<Credit> getCurrentCredit();

    @GET("/available_countries")
    Observable<AvailableCountryResponse> getAvailableCountries(
            @Query("currency") String currency,
            @Query("include_corporate") boolean includeCorporate);

    /**
     * Patches the plan with the given Plan as the body, and reason travels in the query string.
     */
    @PATCH("/plans/{plan_id}")
    Observable<Plan> updatePlan(
            @Path("plan_id") String planId,
            @Body Plan plan,
            @Query("reason") String reason);

    @GET("/number/random")
    Observable<ShoppingItem> getRandomNumber(
            @Query("country_code") String countryCode,
            @Query("area_code") String areaCode,
            @Query("type") String rateType);

    /**
     * limit is a boxed Integer, so passing null leaves it out, unlike the int limits elsewhere.
     */
    @GET("/deposit")
    Observable<DepositResponse> getDeposits(
            @Query("from") String from,
            @Query("to") String to,
            @Query("limit") Integer limit);

    @GET("/plans/{plan_id}/credit_details")
    Observable<RemainingPage> getCreditDetails(@Path("plan_id") String planId);

    @GET("/recharge/{plan_id}/cart")
    Observable<Cart> getRechargeCart(@Path("plan_id") String planId);

    @POST("/number/assign_bundle")
    Observable<AssignBundleResponse> assignBundleNumber(@Body AssignBundleNumberBody body);

    /**
     * PATCHes one number under the plan and returns the raw Response, so the caller reads the
     * status itself.
     */
    @PATCH("/plans/{plan_id}/numbers/{number}")
    Observable<Response<ResponseBody>> cancelFaxNumber(
            @Path("plan_id") String planID,
            @Path("number") String number,
            @Body CancelFaxNumberRequest body);
}
