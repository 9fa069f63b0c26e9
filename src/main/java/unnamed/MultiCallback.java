/*
 * One class implements several unrelated callback interfaces, and the int variant chooses the
 * behavior only where a method has alternatives. The extractor factory gives FLAC for variant 3
 * and FLV otherwise. The window insets listener pads by one inset mask for variant 28, and for
 * other variants also weighs type 8 at the bottom. The other interface methods ignore the variant:
 * they print a Throwable, pass input through, build a chunked HMAC, request an integrity token,
 * answer false for every frame, or store billing product details. The static helpers build a
 * message and throw, so a caller can fail with a single call.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.pridalin.android.controller.GoogleSubscriptionManager;
import com.pridalin.android.model.entity.payment.AvailableCreditOptions;
import com.pridalin.android.view.viewmodel.UpgradePlanViewModelSetupBillingListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.StandardIntegrityManager;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import io.intercom.android.sdk.activities.IntercomCarouselActivity;
import io.intercom.android.sdk.activities.IntercomNoteActivity;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.text.ParseException;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.function.IOFunction;

import rx.functions.Action1;
import rx.functions.Func1;

import timber.log.Timber;

public final class MultiCallback implements SuccessContinuation, ExtractorsFactory, Action1, ProductDetailsResponseListener, PrimitiveConstructor.PrimitiveConstructionFunction, IOFunction, Id3Decoder.FramePredicate, OnApplyWindowInsetsListener {
    /**
     * Chooses between the alternatives in createExtractors and onApplyWindowInsets; no other
     * method reads it.
     */
    public final int variant;

    @Override
    public void call(Object throwable) {
        // The argument must be a Throwable, or the cast throws ClassCastException.
        ((Throwable) throwable).printStackTrace();
    }

    /**
     * Any int is accepted; only 3 and 28 change behavior.
     */
    public MultiCallback(int n) {
        this.variant = n;
    }

    // Instances built from a marker always use variant 13.
    public MultiCallback(Object marker) {
        this.variant = 13;
    }

    // Helpers that build an exception message and throw, keeping throw sites small.
    public static void throwGeneralSecurity(Object value, String prefix) throws GeneralSecurityException {
        // The message is prefix followed by value, e.g. prefix "bad key: " and value 3 give "bad
        // key: 3".
        throw new GeneralSecurityException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalStateOf4(Object value, String prefix, Object second, Object third, Object fourth) {
        // Appends value and then the other three objects after prefix, in argument order.
        throw new IllegalStateException(new StringBuilder(prefix).append(value).append(second).append(third).append(fourth).toString());
    }

    public static void throwIoWrapped(Throwable cause) {
        // Wraps the cause in a checked IOException and throws it through sneakyThrow, without a
        // throws clause.
        throw sneakyThrow(new IOException(cause));
    }

    public static void throwUnexpectedErrorCode(int code, Object first, Object second) throws IOException {
        // The code and both values are joined with no separators, e.g. 404, "a" and "b" give
        // "Unexpected Error code 404ab".
        String message = "Unexpected Error code " + code + first + second;
        throw new IOException(message);
    }

    public static void throwParseError(int offset, String message) throws ParseException {
        // offset becomes the ParseException's error offset.
        throw new ParseException(message, offset);
    }

    public static void throwIllegalArgumentOf2(Object first, Object second) {
        // Starting from an empty string turns + into string concatenation, so null arguments print
        // as "null" instead of throwing.
        String message = "" + first + second;
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentOf3(Object first, Object second, Object third) {
        throw new IllegalArgumentException("" + first + second + third);
    }

    public static void throwIllegalArgument(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgumentWithChar(Object value, String prefix, int character) {
        // character is appended as a char, not a number: 65 appends "A".
        String message = new StringBuilder(prefix).append(value).append((char) character).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentOf4(Object value, String prefix, Object second, Object third, Object fourth) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append(second).append(third).append(fourth).toString());
    }

    public static void throwIllegalArgumentOf5(Object value, String prefix, Object second, Object third, Object fourth, Object fifth) {
        String message = new StringBuilder(prefix).append(value).append(second).append(third).append(fourth).append(fifth).toString();
        throw new IllegalArgumentException(message);
    }

    public static void failIoMessage(String message) {
        throw sneakyThrow(new IOException(message));
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwIllegalStateFromBuilder(StringBuilder builder, Object first, Object second) {
        // Appends to the caller's builder, so that builder is changed even though the method then
        // throws.
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static void failRuntimeCause(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwIoErrorWithCode(int code, String prefix) throws IOException {
        // The code is appended as decimal digits after prefix.
        String message = new StringBuilder(prefix).append(code).toString();
        throw new IOException(message);
    }

    // Func1's call (rx), under another name: Action1's call above has the same erasure.
    public Object call_2(Object object) {
        // Returns the payments of the options; an input of any other type throws
        // ClassCastException.
        return ((AvailableCreditOptions) object).getPayments();
    }

    @Override
    public Object apply(Object object) {
        // Identity mapping: returns the input unchanged, including null.
        return object;
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // The key must be an HmacKey; any other Key type throws ClassCastException before an HMAC
        // is built.
        return new ChunkedHmacImpl((HmacKey)key);
    }

    @Override
    public Task then(Object object) {
        // Every variant treats the result as an integrity token provider (variants 0 to 2 were
        // FirebaseRemoteConfig's private continuations, a library internal).
        // A null provider throws NullPointerException here, before the cast.
        object.getClass();
        // The request hash is a fixed string, so every request made here carries the same hash.
        return ((StandardIntegrityManager.StandardIntegrityTokenProvider)object).request(StandardIntegrityManager.StandardIntegrityTokenRequest.builder().setRequestHash("app-check-startup-remediation").build());
    }

    @Override
    public boolean evaluate(int n, int n2, int n3, int n4, int n5) {
        // Answers false whatever version and frame id bytes are passed.
        return false;
    }

    @Override
    public final Extractor[] createExtractors() {
        switch (this.variant) {
            case 3: {
                return new Extractor[]{new FlacExtractor()};
            }
        }
        return new Extractor[]{new FlvExtractor()};
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List queryResult) {
        GoogleSubscriptionManager manager = GoogleSubscriptionManager.INSTANCE;
        // getClass null-checks the result; a null result throws NullPointerException.
        billingResult.getClass();
        List productDetails = queryResult;
        // The details are stored only when the response code is 0 and the list is non-empty.
        // Otherwise the stored details and the listener are left alone and only a log line is
        // written.
        if (billingResult.getResponseCode() == 0) {
            productDetails.getClass();
            if (!((Collection) productDetails).isEmpty()) {
                // Writes a static field, so the latest successful list replaces any earlier one
                // for every reader of that field.
                GoogleSubscriptionManager.productDetails = productDetails;
                // The cast throws ClassCastException if a listener of a different type is
                // registered.
                UpgradePlanViewModelSetupBillingListener listener = (UpgradePlanViewModelSetupBillingListener) GoogleSubscriptionManager.INSTANCE.getPurchaseListener();
                if (listener != null) {
                    listener.getViewModel().onProductDetailsLoaded(listener.getContext());
                }
                return;
            }
        }
        // Logged as an error, with the billing debug message appended.
        Timber.e(GeneralUtils.concatTwo("Failed to load subscriptions: ", billingResult.getDebugMessage()));
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.variant) {
            case 28: {
                // Pads all four sides by the insets of the types in mask 647, then returns
                // CONSUMED so views below receive no insets.
                Insets insets = windowInsetsCompat.getInsets(647);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return WindowInsetsCompat.CONSUMED;
            }
        }
        Insets insets = windowInsetsCompat.getInsets(647);
        Insets insets2 = windowInsetsCompat.getInsets(8);
        // The bottom takes the larger of the two sets: bottoms of 48 and 800 give 800, while the
        // other three sides use only the first set.
        view.setPadding(insets.left, insets.top, insets.right, Math.max(insets.bottom, insets2.bottom));
        return WindowInsetsCompat.CONSUMED;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original checked exception
        // propagates unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
