/*
 * Adapts a TokenProvider.TokenCallback to an RxJava Subscriber: success emits one placeholder item
 * and completes, and failure emits a RuntimeException carrying the numeric message, but only while
 * still subscribed.
 */
package com.pridalin.android.view.activity

import com.pridalin.android.model.TokenProvider
import rx.Subscriber

class RefreshTokenObservableCallback(private val subscriber: Subscriber<Any>) : TokenProvider.TokenCallback {
    override fun onSuccess(token: String?) {
        if (!subscriber.isUnsubscribed) {
            subscriber.onNext(Any())
            subscriber.onCompleted()
        }
    }

    override fun onError(message: Int) {
        if (!subscriber.isUnsubscribed) {
            subscriber.onError(RuntimeException("Token refresh failed: $message"))
        }
    }
}
