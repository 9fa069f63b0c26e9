/*
 * Declares, as a Retrofit interface, the fax outbox and history endpoints, the call-history sync
 * endpoints and the v2 address verification flow of addresses, requirements, bundles and full
 * bundles. Each method maps to one request built from its annotations, and the returned Observable
 * sends it only when subscribed. The interface keeps no state. The sync reads return raw
 * responses, so callers handle the status and headers themselves.
 */
package com.pridalin.android.rest.service;

import com.pridalin.android.model.entity.archive.fax.FaxBody;
import com.pridalin.android.rest.model.entity.ArchiveHistoryResponse;
import com.pridalin.android.rest.model.entity.ArchiveOutboxResponse;
import com.pridalin.android.rest.model.entity.adressVerification.v2.AddressesRequirements;
import com.pridalin.android.rest.model.entity.adressVerification.v2.FullBundleBody;
import com.pridalin.android.rest.model.entity.adressVerification.v2.FullBundleResponse;
import com.pridalin.android.rest.model.entity.adressVerification.v2.GetAddressesResponse;
import com.pridalin.android.rest.model.entity.adressVerification.v2.GetBundleResponse;
import com.pridalin.android.rest.model.entity.adressVerification.v2.UploadAddressBody;
import com.pridalin.android.rest.model.entity.adressVerification.v2.UploadAddressResponse;
import com.pridalin.android.rest.model.entity.sync.callHistory.CallHistoryEvent;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Сервис Fax-деталей (outbox/history + адреса).
 */
public interface AccountServiceFax {

    /**
     * Загрузка адреса для проверки
     */
    @POST("/address_verification/v2/addresses")
    Observable<UploadAddressResponse> uploadAddress(@Body UploadAddressBody body);

    /**
     * The reply is parsed as a plain Object, with no fixed model.
     */
    @GET("/3rd_party/slack/token")
    Observable<Object> getSlackToken();

    @GET("/address_verification/v2/bundles")
    Observable<GetBundleResponse> getAddressVerificationBundles();

    /**
     * Posts a fax for a corporate member. The application segment is fixed as corporate-member,
     * where sendOutboxFax takes an app-id.
     */
    @POST("/numbers/{number}/applications/corporate-member/outbox")
    Observable<Object> createCorporateMemberOutboxFax(
            @Path("number") String callerId, @Body FaxBody faxBody);

    /**
     * callerId fills the number segment and senderId fills the app-id segment.
     */
    @POST("/numbers/{number}/applications/{app-id}/outbox")
    Observable<Object> sendOutboxFax(
            @Path("number") String callerId, @Path("app-id") String senderId, @Body FaxBody faxBody);

    /**
     * Deletes one outbox item, addressed by the same number and app-id segments plus the item's
     * uuid.
     */
    @DELETE("/numbers/{number}/applications/{app-id}/outbox/{item_id}")
    Observable<Object> deleteOutboxItem(
            @Path("number") String callerId, @Path("app-id") String senderId, @Path("item_id") String uuid);

    /**
     * The status argument is sent as from, and before and after bound the range by date strings.
     * Any null string is left out of the query. trash_only and spam_only are primitives, so they
     * are always sent.
     */
    @GET("/history/{number}")
    Observable<ArchiveHistoryResponse> getArchiveHistory(
            @Path("number") String callerId,
            @Query("from") String status,
            @Query("type") String type,
            @Query("before") String lastDate,
            @Query("after") String afterDate,
            @Query("direction") String direction,
            @Query("trash_only") boolean trashOnly,
            @Query("spam_only") boolean isSpam,
            @Query("member_id") String accountUid);

    @POST("/address_verification/v2/full_bundle")
    Observable<FullBundleResponse> createFullBundle(@Body FullBundleBody body);

    /**
     * Each element of uploadedDocuments becomes its own uploaded_document parameter, so a list of
     * a and b gives uploaded_document=a&uploaded_document=b. A null list, like any null string
     * here, adds nothing to the query.
     */
    @GET("/address_verification/v2/requirements")
    Observable<AddressesRequirements> getAddressRequirements(
            @Query("iso_country") String isoCountry,
            @Query("number_type") String numberType,
            @Query("end_user_type") String endUserType,
            @Query("uploaded_document") List<String> uploadedDocuments,
            @Query("language") String language);

    @GET("/address_verification/v2/addresses")
    Observable<GetAddressesResponse> getAddresses();

    /**
     * Pages the outbox by before and after dates like the history call. limit is a primitive int,
     * so it is always sent.
     */
    @GET("/numbers/{number}/applications/{app-id}/outbox")
    Observable<ArchiveOutboxResponse> getArchiveOutbox(
            @Path("number") String callerId,
            @Path("app-id") String senderId,
            @Query("before") String lastDate,
            @Query("after") String afterDate,
            @Query("limit") int limit,
            @Query("member_id") String accountUid);

    /**
     * The call-history sync: changes of the number's records since the last sync, at most limit
     * of them. The raw response is kept for its Date header, where the next sync starts.
     */
    @GET("/sync/{member_id}/numbers/{number}/events")
    Observable<Response<ResponseBody>> getEvents(
            @Path("member_id") String accountUid,
            @Path("number") String callerId,
            @Query("before") String lastDate,
            @Query("after") String afterDate,
            @Query("limit") int limit,
            @Query("since") String since);

    /** The sync events of one record of the number. */
    @GET("/sync/{member_id}/numbers/{number}/events/{cdr_id}")
    Observable<Response<ResponseBody>> getEvent(
            @Path("member_id") String accountUid,
            @Path("number") String callerId,
            @Path("cdr_id") String cdrId);

    /** The sync patch: the changes made on the device to the number's records (CallHistoryEvents). */
    @PATCH("/sync/{member_id}/numbers/{number}/events")
    Observable<ResponseBody> sendEvents(
            @Path("member_id") String accountUid,
            @Path("number") String callerId,
            @Body CallHistoryEvent.Patch patch);
}
