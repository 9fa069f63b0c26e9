package com.pridalin.android.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pridalin.android.ApplicationClass;
import com.pridalin.android.rest.model.entity.RegisterPushBody;
import com.pridalin.android.rest.model.entity.RegisterPushResponse;
import com.pridalin.android.rest.service.AccountService;

import rx.Observable;
import unnamed.CallbackDispatcher2;
import unnamed.MultiCallback;

/**
 * Registers this device for push notifications with the server, and unregisters it on logout
 * (extra "Action" = "action_unregister_token"). The server's subscriber id is kept under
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

    /** Registers with the server; the subscriber id of the answer is stored. */
    public static Observable<RegisterPushResponse> register(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return api().registerPushNotification(new RegisterPushBody())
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
            unregisterFromServer(this).subscribe(value -> { }, new MultiCallback(0));
            return;
        }
        api().registerPushNotification(new RegisterPushBody()).subscribe(new CallbackDispatcher2(this, 12), new MultiCallback(0));
    }
}
