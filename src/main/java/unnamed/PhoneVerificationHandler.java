/*
 * One boolean drives three callback roles. As a listener-set event, it passes the flag to
 * onShuffleModeEnabledChanged. As a predicate, it filters numbers by status only when the flag is
 * set. As an Rx Func1, it turns a Retrofit response into an Observable: code 200 is parsed into a
 * GetSMSTokenResponse, 201 gives an empty GetSMSTokenResponse, and any other code is logged to
 * Timber and Sentry and then emitted as an HttpException.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.pridalin.android.controller.UserVerificationManager;
import com.pridalin.android.rest.model.entity.GetSMSTokenResponse;
import com.pridalin.android.util.SentryUtils;
import com.google.gson.Gson;

import java.io.IOException;

import java8.util.function.Predicate;

import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.RealBufferedSource;

import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

import timber.log.Timber;

public final class PhoneVerificationHandler implements ListenerSet.Event, Predicate, Func1 {

    /**
     * Read by all three roles; in call it changes only the logged App Check text, not which
     * observable is returned.
     */
    public final boolean appCheckAttached;

    public PhoneVerificationHandler(UserVerificationManager userVerificationManager, boolean appCheckAttached) {
        this.appCheckAttached = appCheckAttached;
    }

    public PhoneVerificationHandler(boolean mAppCheckAttached) {
        this.appCheckAttached = mAppCheckAttached;
    }

    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onShuffleModeEnabledChanged(this.appCheckAttached);
    }

    @Override
    public boolean test(Object obj) {
        com.pridalin.android.model.entity.number.Number number = (com.pridalin.android.model.entity.number.Number) obj;
        // With the flag off, a null number or a null status, every number passes; only a non-null
        // status that differs from the active constant's name is rejected.
        if (this.appCheckAttached && number != null) {
            String status = number.status;
            if (status != null) {
                // Compares with the enum constant's name(), so the status must match the text
                // "active" exactly, including case.
                return status.equals(com.pridalin.android.model.entity.number.Number.numberStatus.active.name());
            }
        }

        return true;
    }

    @Override
    public Object call(Object response2) {
        Observable observable;
        String appCheckState;
        Response response = (Response) response2;
        Timber.d("Phone verification: HTTP %d", Integer.valueOf(((okhttp3.Response) response.raw()).code()));
        int code = ((okhttp3.Response) response.raw()).code();
        // On 200 the body is parsed; an IOException is printed and the observable emits it
        // as an error.
        if (code == 200) {
            // A new Gson and converter are built for each 200 response and are not shared between
            // calls.
            Converter converter = GsonConverterFactory.create(new Gson()).responseBodyConverter(GetSMSTokenResponse.class, GetSMSTokenResponse.class.getAnnotations(), null);
            GetSMSTokenResponse getSMSTokenResponse = null;
            try {
                getSMSTokenResponse = (GetSMSTokenResponse) converter.convert((ResponseBody) response.body());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(e);
            }
            return ScalarSynchronousObservable.create(getSMSTokenResponse);
        }
        // Code 201 goes to the else branch and emits a new empty GetSMSTokenResponse without
        // reading any body.
        if (code != 201) {
            okhttp3.Response rawResponse = (okhttp3.Response) response.raw();
            // Stays "<empty>" when the error body is absent, unreadable or blank.
            String errorBodyForLog = "<empty>";
            String errorBody = null;
            try {
                ResponseBody responseBody = (ResponseBody) response.errorBody();

                if (responseBody != null) {
                    BufferedSource source = responseBody.source();
                    if (source != null) {
                        // Read the body through a peeked source so the original stays unconsumed
                        BufferedSource peek = source.peek();

                        errorBody = peek.readUtf8();
                    }

                }
            } catch (Exception e) {
                // A read failure is only logged; the request still ends in the HttpException
                // below.
                Timber.e(e, "Could not read the phone verification error body", new Object[]{});
            }

            appCheckState = this.appCheckAttached ? "attached" : "missing";
            String nonBlankBody = (errorBody != null && !StringsKt.isBlank(errorBody)) ? errorBody : null;
            // Example: a 5000-character body is logged as its first 1000 characters, while a
            // 300-character body is logged whole.
            String truncated = nonBlankBody != null ? StringsKt.take(nonBlankBody, 1000) : null;
            if (truncated != null) {
                errorBodyForLog = truncated;
            }
            // Example: code 403 with the flag false and no body gives "Phone verification request
            // failed: HTTP 403, App Check token missing, body: <empty>".
            String message = "Phone verification request failed: HTTP " + code + ", App Check token " + appCheckState + ", body: " + errorBodyForLog;
            Timber.d(message, new Object[0]);
            HttpException httpException = new HttpException(response);
            // Sends level 6 and the tag "PhoneVerification" with the message and exception, plus
            // the X-Request-ID header value, which is null when the header is absent.
            SentryUtils.log(
                    6,
                    "PhoneVerification",
                    message,
                    httpException,
                    rawResponse.headers().get("X-Request-ID")
            );
            // A second HttpException is created for the stream, separate from the one passed to
            // Sentry.
            observable = Observable.error(new HttpException(response));
        } else {
            observable = ScalarSynchronousObservable.create(new GetSMSTokenResponse());
        }
        return observable;
    }
}
