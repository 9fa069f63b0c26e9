/*
 * Rx OnSubscribe that, on each subscription, looks up the TokenProvider for the feedback activity.
 * It then requests a token, passing a SendFeedbackActivity callback object that wraps the
 * subscriber.
 */
package unnamed;

import com.pridalin.android.model.TokenProvider;
import com.pridalin.android.view.activity.SendFeedbackActivity;
import com.pridalin.android.view.activity.SendFeedbackActivity$refreshTokenObservable$1$1;

import rx.Observable;
import rx.Subscriber;

public final class TokenRefreshSubscribe implements Observable.OnSubscribe {
    public final SendFeedbackActivity activityFeedback;

    public TokenRefreshSubscribe(SendFeedbackActivity sendFeedbackActivity) {
        this.activityFeedback = sendFeedbackActivity;
    }

    @Override
    public final void call(Object t) {
        Subscriber subscriber = (Subscriber) t;
        TokenProvider.Companion companion = TokenProvider.Companion;
        // A separate token request is made for every subscribe; nothing is shared between
        // subscribers.
        TokenProvider tokenProvider = companion.getInstance(this.activityFeedback);
        tokenProvider.requestToken(new SendFeedbackActivity$refreshTokenObservable$1$1(subscriber));
    }
}
