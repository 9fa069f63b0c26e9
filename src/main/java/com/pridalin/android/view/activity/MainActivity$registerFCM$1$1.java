package com.pridalin.android.view.activity;

import rx.Subscriber;
import timber.log.Timber;

/**
 * MainActivity.registerFCM's subscriber to the push registration of the FCM token: the server's
 * answer is only logged (errors are turned into an empty stream before they get here).
 */
public final class MainActivity$registerFCM$1$1 extends Subscriber<Object> {
    public final MainActivity activity;
    public final String token;

    public MainActivity$registerFCM$1$1(MainActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public void onCompleted() {
        Timber.d("FCM: token registration finished");
    }

    @Override
    public void onError(Throwable e) {
        Timber.w(e, "FCM: token registration failed");
    }

    @Override
    public void onNext(Object response) {
        Timber.d("FCM: token registered");
    }
}
