/*
 * Declares the account-side REST endpoints as a Retrofit interface. Each method describes one HTTP
 * request through its verb, path, query, header and body annotations. Retrofit builds the
 * implementation, which serialises the arguments and parses the reply into the declared type. Most
 * methods return an rx Observable, which sends its request only when subscribed. The three email
 * verification methods instead return a Call, which runs only on execute or enqueue. The interface
 * holds no state and covers the account, contacts and their tags, the blacklist, numbers,
 * notifications, corporate users and verification.
 */
package com.pridalin.android.rest.service;

import com.pridalin.android.model.entity.Account;
import com.pridalin.android.rest.model.entity.AddressVerificationResponse;
import com.pridalin.android.model.entity.CorporateUser;
import com.pridalin.android.model.entity.CustomerInfo;
import com.pridalin.android.model.entity.Notifications;
import com.pridalin.android.model.entity.NotificationsSettings;
import com.pridalin.android.model.entity.PhoneVerification;
import com.pridalin.android.model.entity.ReferralInfo;
import com.pridalin.android.model.entity.User;
import com.pridalin.android.model.entity.VerifyEmail;
import com.pridalin.android.model.entity.VerifyEmailWithToken;
import com.pridalin.android.model.entity.number.Extension;
import com.pridalin.android.model.entity.number.Menu;
import com.pridalin.android.rest.model.entity.AddToBlacklistRequest;
import com.pridalin.android.rest.model.entity.BlacklistResponse;
import com.pridalin.android.rest.model.entity.ContactItemResponse;
import com.pridalin.android.rest.model.entity.ContactSyncResponse;
import com.pridalin.android.rest.model.entity.CorporateAdminInfoResponse;
import com.pridalin.android.rest.model.entity.CorporateUserEvent;
import com.pridalin.android.rest.model.entity.DeleteBlacklistRequest;
import com.pridalin.android.rest.model.entity.DeleteContactRequest;
import com.pridalin.android.rest.model.entity.DeleteGroupRequest;
import com.pridalin.android.rest.model.entity.EnforcedCoverSheet;
import com.pridalin.android.rest.model.entity.ForgotUserNameResponse;
import com.pridalin.android.rest.model.entity.GroupItemResponse;
import com.pridalin.android.rest.model.entity.OutboxSettings;
import com.pridalin.android.rest.model.entity.RecentContacts;
import com.pridalin.android.rest.model.entity.RegisterPushBody;
import com.pridalin.android.rest.model.entity.RegisterPushResponse;
import com.pridalin.android.rest.model.entity.ShareContactsRequest;
import com.pridalin.android.rest.model.entity.ShareGroupRequest;
import com.pridalin.android.rest.model.entity.SupportParameters;
import com.pridalin.android.rest.model.entity.UpdateContactRequest;
import com.pridalin.android.rest.model.entity.UpdateFaxReceptionRequest;
import com.pridalin.android.rest.model.entity.UpdateFriendlyNameRequest;
import com.pridalin.android.rest.model.entity.UpdateGroupRequest;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Paths that start with a slash resolve against the host root of the Retrofit base URL and drop
 * any path the base URL has. The email verification paths have no leading slash, so they resolve
 * against the base URL's own path.
 */
public interface AccountService {

    /**
     * The reply is parsed straight into a User, so an HTTP error status reaches subscribers as an
     * error rather than as a value.
     */
    @GET("/accounts/v2")
    Observable<User> getAccount();

    @GET("/cover-sheet/enforced")
    Observable<EnforcedCoverSheet> getEnforcedCoverSheet();

    /**
     * Wrapping the reply in Response<ResponseBody> hands the caller the status code and headers
     * even for an error status, and leaves the body unparsed. The id fills the path segment and
     * the request object goes in the body.
     */
    @PUT("/accounts/blacklist/{id}")
    Observable<Response<ResponseBody>> addToBlacklist(@Path("id") String id, @Body AddToBlacklistRequest phone);

    @POST("/support")
    Observable<Response<ResponseBody>> sendSupportRequest(@Body SupportParameters params);

    /**
     * PATCH of the number resource with only the friendly name in the body. The same path also
     * takes the fax reception PATCH and the full PUT of updateNumber, so the body alone decides
     * what changes.
     */
    @PATCH("/numbers/{number}")
    Observable<com.pridalin.android.model.entity.number.Number> updateNumberFriendlyName(@Path("number") String number, @Body UpdateFriendlyNameRequest body);

    /**
     * Sends the given Account as the PUT body and parses the reply as an Account.
     */
    @PUT("/accounts")
    Observable<Account> updateAccount(@Body Account account);

    /** The account's S/MIME certificate for e-mail to fax (an X.509 file); the answer names its "subject". */
    @Multipart
    @PUT("/accounts/smime_certificate")
    Observable<Map<String, String>> uploadSmimeCertificate(@Part MultipartBody.Part certificate);

    /**
     * The by argument is sent as since and perPage as limit. A null since or order is left out of
     * the query. limit and shared are primitives, so they are always sent.
     */
    @GET("/accounts/v2/contacts/sync")
    Observable<ContactSyncResponse> syncContacts(
            @Query("since") String by, @Query("limit") int perPage, @Query("order") String order, @Query("shared") boolean shared);

    @POST("/push_notification")
    Observable<RegisterPushResponse> registerPushNotification(@Body RegisterPushBody body);

    /**
     * Removing entries is a PATCH of the blacklist collection, with the entries named in the body.
     */
    @PATCH("/accounts/blacklist")
    Observable<Response<ResponseBody>> deleteBlacklistEntries(@Body DeleteBlacklistRequest deleteBlacklistRequest);

    @GET("/accounts/v2/customer_info/{cid}")
    Observable<CustomerInfo> getCustomerInfo(@Path("cid") String cid);

    /**
     * The fixed pair for=phone_verification is written into the path, and Retrofit appends the
     * query values after it. For example, token abc and profile true give
     * ?for=phone_verification&token=abc&profile=true.
     */
    @GET("/contact_verification?for=phone_verification")
    Observable<ResponseBody> getPhoneVerification(@Query("token") String token, @Query("profile") boolean profile);

    /**
     * Posts the phone to the same endpoint that getPhoneVerification reads. recaptchaToken is sent
     * in the X-Firebase-AppCheck header, and a null value leaves that header out.
     */
    @POST("/contact_verification?for=phone_verification")
    Observable<Response<ResponseBody>> createPhoneVerification(@Body PhoneVerification phone, @Header("X-Firebase-AppCheck") String recaptchaToken);

    @GET("/numbers/{number}/outbox_settings")
    Observable<OutboxSettings> getOutboxSettings(@Path("number") String number);

    /**
     * LinkedHashMap keeps the users in the order they are parsed, keyed by their names in the
     * reply.
     */
    @GET("/corporate/users")
    Observable<LinkedHashMap<String, CorporateUser>> getCorporateUsers();

    /**
     * Contact and tag changes all use POST to action paths (create, update, delete, share) under
     * /accounts/v2/contacts, with the details in the body.
     */
    @POST("/accounts/v2/contacts/delete")
    Observable<Response<ResponseBody>> deleteContacts(@Body DeleteContactRequest body);

    @POST("/accounts/v2/contacts/update")
    Observable<Response<ResponseBody>> updateContacts(@Body UpdateContactRequest body);

    @POST("/accounts/v2/contacts/share")
    Observable<Response<ResponseBody>> shareContacts(@Body ShareContactsRequest contactsRequest);

    @GET("/accounts/recent_destinations")
    Observable<RecentContacts> getRecentDestinations();

    /**
     * Shares POST /applications with createApplicationMenu. This method adds the type query
     * parameter and parses the reply as an Extension rather than a Menu.
     */
    @POST("/applications")
    Observable<Extension> createExtensionApplication(@Body Extension extension, @Query("type") String type);

    /**
     * The Void type discards the reply body, so subscribers learn only whether the call succeeded
     * or failed.
     */
    @PUT("/post_login_check")
    Observable<Void> postLoginCheck();

    @GET("/2fa")
    Observable<Object> getTwoFactorAuth();

    /**
     * shared is a primitive and is always sent as true or false, next to the tag given in the
     * body.
     */
    @POST("/accounts/v2/contacts/tags/create")
    Observable<Response<ResponseBody>> createContactTag(
            @Query("shared") boolean shared, @Body GroupItemResponse groupItemResponse);

    /**
     * The order argument is sent as the type parameter, and limit is always sent.
     */
    @GET("/accounts/blacklist")
    Observable<BlacklistResponse> getBlacklist(@Query("type") String order, @Query("limit") int limit);

    @GET("/referral_invite_link")
    Observable<ReferralInfo> getReferralInviteLink();

    /**
     * Nothing is sent until the returned Call is executed or enqueued. The relative path resolves
     * under the base URL's path.
     */
    @GET("resend_email_verification")
    Call<ResponseBody> resendEmailVerification();

    /**
     * Removes the push subscription named by subscriberId. The reply is parsed as a plain Object
     * with no fixed model.
     */
    @DELETE("/push_notification/{subscriber_id}")
    Observable<Object> deletePushNotification(@Path("subscriber_id") String subscriberId);

    /**
     * This method and sendEmailVerificationWithToken post to the same relative path and differ
     * only in the body type.
     */
    @POST("email_verification")
    Call<ResponseBody> sendEmailVerification(@Body VerifyEmail email);

    @POST("/applications")
    Observable<Menu> createApplicationMenu(@Body Menu menu);

    @GET("/numbers/{number}")
    Observable<com.pridalin.android.model.entity.number.Number> getNumber(@Path("number") String number);

    /**
     * Posting to the collection adds an entry without an id in the path. addToBlacklist, by
     * contrast, PUTs to the id path.
     */
    @POST("/accounts/blacklist")
    Observable<Response<ResponseBody>> addBlacklistEntry(@Body AddToBlacklistRequest phone);

    @PATCH("/notifications")
    Observable<Object> updateNotificationSettings(@Body NotificationsSettings notificationsSettings);

    @POST("/accounts/v2/contacts/tags/delete")
    Observable<Response<ResponseBody>> deleteContactTag(@Body DeleteGroupRequest groupRequest);

    @GET("/corporate/admin_info")
    Observable<CorporateAdminInfoResponse> getCorporateAdminInfo();

    /**
     * PATCHes the same path that getCorporateUsers reads, with one CorporateUserEvent as the body.
     */
    @PATCH("/corporate/users")
    Observable<Object> updateCorporateUsers(@Body CorporateUserEvent ceo);

    @POST("/accounts/v2/contacts/tags/share")
    Observable<Response<ResponseBody>> shareContactTag(@Body ShareGroupRequest groupRequest);

    @GET("/accounts/forgot_username")
    Observable<ForgotUserNameResponse> getForgotUsername(@Query("phone") String phone);

    @GET("/timezones")
    Observable<HashMap<String, String[]>> getTimezones();

    /**
     * Same path as sendEmailVerification, but the body is VerifyEmailWithToken.
     */
    @POST("email_verification")
    Call<ResponseBody> sendEmailVerificationWithToken(@Body VerifyEmailWithToken email);

    @GET("/notifications")
    Observable<Notifications> getNotifications();

    /**
     * Another PATCH of the number resource. It returns the raw Response, with its status, instead
     * of a parsed Number.
     */
    @PATCH("/numbers/{number}")
    Observable<Response<ResponseBody>> updateFaxReception(
            @Path("number") String number, @Body UpdateFaxReceptionRequest faxReceptionRequest);

    /**
     * Full PUT of the number to the path the two PATCH methods use. The fully qualified type keeps
     * it from resolving to java.lang.Number.
     */
    @PUT("/numbers/{number}")
    Observable<com.pridalin.android.model.entity.number.Number> updateNumber(@Path("number") String number, @Body com.pridalin.android.model.entity.number.Number numberModel);

    /**
     * The confirmation page comes back as a raw ResponseBody for the caller to read.
     */
    @GET("/fax_confirmation/page/{id}")
    Observable<ResponseBody> getFaxConfirmationPage(@Path("id") String faxId);

    /**
     * for_plan is a primitive and is always sent as true or false.
     */
    @GET("/numbers")
    Observable<Response<ResponseBody>> getNumbers(@Query("for_plan") boolean forPlan);

    @POST("/accounts/v2/contacts/tags/update")
    Observable<Response<ResponseBody>> updateContactTag(@Body UpdateGroupRequest request);

    /**
     * There is no body parameter, so the POST carries an empty body.
     */
    @POST("/accounts/v2/tos")
    Observable<ResponseBody> acceptTermsOfService();

    /**
     * As with createContactTag, shared goes in the query and the contact item in the body.
     */
    @POST("/accounts/v2/contacts/create")
    Observable<Response<ResponseBody>> createContact(
            @Query("shared") boolean shared, @Body ContactItemResponse contactItemResponse);

    /**
     * The pair type=as_file is fixed in the path and shared is appended after it. The export is
     * returned unparsed as a ResponseBody.
     */
    @GET("/accounts/v2/contacts?type=as_file")
    Observable<ResponseBody> exportContactsAsFile(@Query("shared") boolean shared);

    /** Assigns a verified address to a number bought (the number map). */
    @POST("/address_verification/number")
    Observable<com.pridalin.android.rest.model.entity.NumberMap> assignAddressToNumber(@Body com.pridalin.android.rest.model.entity.NumberMap numberMap);

    /** The user's address verifications; a null country or state is left out of the query. */
    @GET("/address_verification")
    Observable<java.util.List<AddressVerificationResponse>> getAddressVerifications(@Query("country") String country, @Query("state") String state);
}
