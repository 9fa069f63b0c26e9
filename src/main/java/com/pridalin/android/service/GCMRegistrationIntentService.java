package com.pridalin.android.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pridalin.android.ApplicationClass;
import com.pridalin.android.rest.model.entity.RegisterPushBody;
import com.pridalin.android.rest.model.entity.RegisterPushResponse;
import com.pridalin.android.rest.service.AccountService;

import rx.Observable;
import timber.log.Timber;
import unnamed.CallbackDispatcher2;
import unnamed.MultiCallback;

/**
 * Registers this device's Firebase Cloud Messaging token for push notifications with the server,
 * and drops the token on logout (extra "Action" = "action_unregister_token"; the server's
 * subscription is deleted by unregisterFromServer). The server's subscriber id is kept under
 * "push_subscriber_id" in the default preferences.
 */
public class GCMRegistrationIntentService extends IntentService {

    public static SharedPreferences preferences;

    public GCMRegistrationIntentService() {
        super("GCMRegistrationIntentService");
    }

    private static AccountService api() {
        return ApplicationClass.Companion.getRestClient().createService(AccountService.class);
    }

    /** Registers this device's FCM token (read from Firebase Messaging when subscribed) with the server. */
    public static Observable<RegisterPushResponse> register(Context context) {
        return Observable.fromCallable(() -> Tasks.await(FirebaseMessaging.getInstance().getToken()))
                .flatMap(token -> register(context, token));
    }

    /** Registers the FCM token with the server; the subscriber id of the answer is stored. */
    public static Observable<RegisterPushResponse> register(Context context, String token) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return api().registerPushNotification(new RegisterPushBody(token))
                .doOnNext(response -> preferences.edit().putString("push_subscriber_id", response.getSubscriber_id()).apply());
    }

    /** Deletes the stored subscription on the server and forgets its id; emits null when none. */
    public static Observable<Object> unregisterFromServer(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String subscriberId = preferences.getString("push_subscriber_id", null);
        if (subscriberId == null) {
            return Observable.just(null);
        }
        return api().deletePushNotification(subscriberId)
                .doOnCompleted(() -> preferences.edit().remove("push_subscriber_id").apply());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (intent != null && "action_unregister_token".equals(intent.getStringExtra("Action"))) {
            // The device's token goes, so no push of the old account reaches it.
            FirebaseMessaging.getInstance().deleteToken()
                    .addOnFailureListener(e -> Timber.w(e, "FCM: deleting the token failed"));
            return;
        }
        register(this).subscribe(new CallbackDispatcher2(this, 12), new MultiCallback(0));
    }
}
