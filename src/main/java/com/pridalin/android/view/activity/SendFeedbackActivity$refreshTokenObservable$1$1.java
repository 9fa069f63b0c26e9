package com.pridalin.android.view.activity;

import com.pridalin.android.model.TokenProvider;
import com.pridalin.android.model.entity.event.RefreshTokenForContactUsEvent;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * SendFeedbackActivity.refreshTokenObservable's token callback: the end of the refresh is posted
 * as a RefreshTokenForContactUsEvent (done only with a token), which sends the waiting support
 * request, and the subscriber completes.
 */
public final class SendFeedbackActivity$refreshTokenObservable$1$1 implements TokenProvider.TokenCallback {
    public final Subscriber subscriber;

    public SendFeedbackActivity$refreshTokenObservable$1$1(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(String token) {
        EventBus.getDefault().post(new RefreshTokenForContactUsEvent(token != null));
        subscriber.onCompleted();
    }

    @Override
    public void onError(int code) {
        EventBus.getDefault().post(new RefreshTokenForContactUsEvent(false));
        subscriber.onCompleted();
    }
}
