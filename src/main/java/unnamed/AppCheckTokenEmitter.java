/*
 * Turns a pair of success and failure callbacks into events on an RxJava Emitter. With kind 0, the
 * argument is the token string: it is logged, emitted and the stream completes. With any other
 * kind, the argument is an Exception and the stream fails with it.
 */
package unnamed;

import com.pridalin.android.appcheck.AppCheckTokenProvider;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Emitter;
import rx.Observer;

import timber.log.Timber;

public final class AppCheckTokenEmitter implements Function1 {
    public final Emitter emitter;
    /**
     * Picks the branch in invoke: 0 is the token path, and every other value is the error path.
     */
    public final int kind;

    public AppCheckTokenEmitter(Emitter emitter, int kind) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Observer observer = this.emitter;
        switch (i) {
            case 0:
                String str = (String) obj;
                Lazy lazy = AppCheckTokenProvider.lazyDelegate;
                // Calling getClass() on a null token throws NullPointerException before anything
                // is logged or emitted.
                str.getClass();
                Timber.d("Limited-use App Check token received", new Object[0]);
                observer.onNext(str);
                // onCompleted comes straight after onNext, so each call gives one item and then
                // ends the stream.
                observer.onCompleted();
                return unit;
            default:
                Exception exc = (Exception) obj;
                Lazy lazy2 = AppCheckTokenProvider.lazyDelegate;
                exc.getClass();
                // The error path emits no value; onError ends the stream.
                observer.onError(exc);
                return unit;
        }
    }
}
