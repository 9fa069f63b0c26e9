package com.pridalin.android.appcheck

import rx.Emitter
import rx.Observable
import rx.functions.Func1
import unnamed.CallbackAdapter
import unnamed.DefaultProviderFactory
import unnamed.DispatchFunction2

/**
 * Gets a limited-use App Check token for requests the back end guards (phone verification sends
 * it in X-Firebase-AppCheck). Failures are logged and passed to onError; a throttled device gets
 * AppCheckThrottledException, any other failure a single null token (DispatchFunction2 kind 7),
 * so the request goes out without a token and the server decides.
 */
class AppCheckTokenProvider(
    private val enabled: () -> Any?,
    @JvmField val onError: (Throwable) -> Unit,
) {
    /** One token (or null), then completes. */
    @Suppress("UNCHECKED_CAST")
    fun limitedUseToken(): Observable<String?> {
        if (enabled() == false) return Observable.just(null)
        val fallback = DispatchFunction2(this, 7)
        return Observable.create(CallbackAdapter(null, 15) as rx.functions.Action1<Emitter<String?>>, Emitter.BackpressureMode.BUFFER)
            .onErrorResumeNext(Func1<Throwable, Observable<String?>> { e -> fallback.invoke(e) as Observable<String?> })
    }

    companion object {
        @JvmField
        val lazyInstance: Lazy<AppCheckTokenProvider> = lazy(DefaultProviderFactory(6) as () -> AppCheckTokenProvider)

        @JvmField
        val lazyDelegate: Lazy<AppCheckTokenProvider> = lazyInstance
    }
}
