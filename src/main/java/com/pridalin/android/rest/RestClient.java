/*
 * A process-wide REST client. getInstance creates a single instance on its first call and returns
 * that same one afterwards, whatever context later callers pass. Each service getter builds its
 * Retrofit service lazily while holding the instance lock and caches it, so only the first call
 * pays for setup. E-shop account calls use the BEARER interceptor and are subscribed on the IO
 * scheduler. Sign-up calls go to apiBaseUrl with the BASIC interceptor.
 */
package com.pridalin.android.rest;

import android.content.Context;

import com.pridalin.android.model.entity.User;
import com.pridalin.android.rest.model.entity.EmailValidationResponse;
import com.pridalin.android.rest.service.EshopService;
import com.pridalin.android.rest.service.LegacyEshopService;
import com.pridalin.android.rest.service.StorageService;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The app's REST client (one per process, ApplicationClass.getRestClient()): builds the Retrofit
 * services on the base URLs of BaseRestClient and keeps the e-shop and storage services it made.
 */
public class RestClient extends BaseRestClient {

    /**
     * Written only inside the class-synchronized getInstance, so two threads cannot create two
     * clients.
     */
    private static RestClient instance;

    private LegacyEshopService legacyEshopService;
    private EshopService eshopService;
    private StorageService storageService;
    private InvitationService invitationService;

    /** Sign-up calls made before the user has an account (no token needed). */
    interface InvitationService {
        /**
         * Returns a cold Observable; nothing is sent until something subscribes.
         */
        @POST("/invitation_requests")
        Observable<User> requestInvitation(@Body User user);

        /**
         * The dry_run query is fixed in the path string, so every call carries it.
         */
        @POST("/accounts/email_validation?dry_run=true")
        Observable<Response<EmailValidationResponse>> emailValidationDryrun(@Body User user);
    }

    public RestClient(Context context) {
        super(context);
    }

    public static synchronized RestClient getInstance(Context context) {
        if (instance == null) {
            // The application context lives as long as the process, so the static field does not
            // keep an activity alive; the passed context is used only when getApplicationContext
            // returns null.
            instance = new RestClient(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** The client of the fax API (same base URL and token as this one). */
    public RestClient getFaxRestClient() {
        // Returns this same instance, so fax calls share its services and caches.
        return this;
    }

    public synchronized LegacyEshopService getLegacyEshopService() {
        // The check and the assignment run under the instance lock, so concurrent first calls
        // build only one service.
        if (legacyEshopService == null) {
            legacyEshopService = createLegacyEshopService();
        }
        return legacyEshopService;
    }

    /** The old e-shop's account side (carts, charges, usage), on the same host as the legacy e-shop service. */
    public synchronized EshopService getEshopService() {
        if (eshopService == null) {
            // Built on the legacy e-shop host; createWithScheduler makes each call subscribe on
            // Schedulers.io(), so callers need not choose a thread.
            eshopService = new retrofit2.Retrofit.Builder()
                    .baseUrl(legacyEshopBaseUrl)
                    .callFactory(createOkHttpClient(context, InterceptorType.BEARER))
                    .addCallAdapterFactory(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.createWithScheduler(rx.schedulers.Schedulers.io()))
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(createGson()))
                    .build()
                    .create(EshopService.class);
        }
        return eshopService;
    }

    public synchronized StorageService getStorageService() {
        if (storageService == null) {
            storageService = createStorageService();
        }
        return storageService;
    }

    /**
     * Unlike the e-shop service, plain create() applies no scheduler, so requests run on whatever
     * thread subscribes.
     */
    private synchronized InvitationService invitations() {
        if (invitationService == null) {
            invitationService = new retrofit2.Retrofit.Builder()
                    .baseUrl(apiBaseUrl)
                    .addCallAdapterFactory(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create())
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(createGson()))
                    .client(createOkHttpClient(context, InterceptorType.BASIC))
                    .build()
                    .create(InvitationService.class);
        }
        return invitationService;
    }

    public Observable<User> requestInvitation(User user) {
        // Delegates to the lazily built sign-up service; the request is sent only on subscription.
        return invitations().requestInvitation(user);
    }

    public Observable<Response<EmailValidationResponse>> emailValidationDryrun(User user) {
        // The Response wrapper lets callers read the status code and the error body instead of
        // getting an HttpException.
        return invitations().emailValidationDryrun(user);
    }
}
