/*
 * Combines several unrelated callback interfaces in one class with a kind field, plus static
 * helpers that never return normally. evaluate returns the value of SentryUUID.a. call only casts
 * its argument and reads a static flag. run acts on a Sentry scope depending on kind.
 * createExtractors supplies a single WAV extractor. Each static helper builds a message and
 * throws. The IOException variants pass through rethrow, so they can throw a checked exception
 * without declaring it.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.wav.WavExtractor;

import com.pridalin.android.view.widget.WidgetProvider;
import com.google.android.gms.internal.measurement.zzmm;
import com.google.android.gms.internal.play_billing.zzfq;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.libraries.places.internal.zzbec;
import com.google.android.libraries.places.internal.zzbed;
import com.google.common.base.VerifyException;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.SentryUUID;
import io.sentry.android.replay.capture.SessionCaptureStrategy;
import io.sentry.protocol.SentryId;
import io.sentry.util.LazyEvaluator;

import java.io.IOException;

import rx.functions.Action1;

public final class ProtoThrowHelpers implements ExtractorsFactory, Action1, ScopeCallback, LazyEvaluator.Evaluator {
    public final int kind;

    public ProtoThrowHelpers(int i) {
        this.kind = i;
    }

    @Override // io.sentry.util.LazyEvaluator.Evaluator
    public final Object evaluate() {
        // kind plays no part here; every instance returns the same call's result.
        return SentryUUID.a();
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        // A non-String argument throws ClassCastException.
        String str = (String) obj;
        boolean makeApiCall = WidgetProvider.makeApiCall;
    }

    @Override // io.sentry.ScopeCallback
    public final void run(IScope scope) {
        // Only kind 8 is handled separately; every other value goes to the default branch.
        switch (this.kind) {
            case 8:
                int ignored = SessionCaptureStrategy.u;
                // This null check runs before the scope is used, so a null scope fails here.
                scope.getClass();
                scope.o(SentryId.EMPTY_ID);
                return;
            default:
                scope.J(new io.sentry.android.navigation.a(scope, 4));
                return;
        }
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // A new array and a new extractor are created on every call, so no extractor instance is
        // shared between calls.
        return new Extractor[]{new WavExtractor()};
    }

    /**
     * Unlike the IOException helpers, this declares its checked exception type in the signature.
     */
    public static void throwInvalidWireType() throws zzbec {
        throw new zzbec("Protocol message tag had invalid wire type.");
    }

    public static void throwIndexOutOfBounds(int character, int index) {
        // The int is printed as a char, so 65 and index 3 give "Failed writing A at index 3".
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) character) + " at index " + index);
    }

    public static void throwFieldIdIllegal(int capacity, int fieldId, Object suffix) {
        // capacity only presizes the StringBuilder and does not limit the message. The (Object)
        // cast selects append(Object).
        throw new IllegalArgumentException(new StringBuilder(capacity).append((Object) "Field with id=").append(fieldId).append(suffix).toString());
    }

    public static void throwNullSourceSubfield(int subfield, Object value) {
        // A null value throws NullPointerException from toString instead of the
        // IllegalStateException.
        throw new IllegalStateException("Source subfield " + subfield + " is present but null: " + value.toString());
    }

    public static void throwRemote(RemoteException remoteException) {
        throw new RuntimeRemoteException(remoteException);
    }

    public static void throwFieldIdWithDot(Object middle, int capacity, int fieldId, Object suffix) {
        // For example, fieldId 7, middle " is " and suffix "bad" give "Field with id=7 is bad.".
        throw new IllegalArgumentException(new StringBuilder(capacity).append((Object) "Field with id=").append(fieldId).append(middle).append(suffix).append((Object) ".").toString());
    }

    public static void throwLongFieldIllegal(Object prefix, int capacity, long value) {
        // The message is prefix followed by the decimal value, for example "size=" and 42 give
        // "size=42".
        throw new IllegalArgumentException(new StringBuilder(capacity).append(prefix).append(value).toString());
    }

    public static void throwIOWithMessage(Object suffix, String message) {
        try {
            // The IOException is thrown inside try only so that the catch can hand it to rethrow,
            // which lets it leave this undeclared method.
            throw new IOException(new StringBuilder(message).append(suffix).toString());
        } catch (Throwable th) {
            // rethrow throws before it can return, so this throw never runs. It only marks the
            // path as ending for Java's flow analysis.
            throw rethrow(th);
        }
    }

    public static void throwVerify(String message) {
        throw new VerifyException(message);
    }

    public static void throwIllegalArgument(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwFormattedIO(String format, Object[] args) {
        try {
            // A format string that does not match args throws an IllegalFormatException, which is
            // also passed on through rethrow.
            throw new IOException(String.format(format, args));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void appendLongAndThrowIO(StringBuilder sb, long value) {
        try {
            // The number is appended to whatever sb already holds, for example "size " and 12 give
            // "size 12". The caller's builder is changed.
            sb.append(value);
            throw new IOException(sb.toString());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void appendAndThrowIllegalState(StringBuilder sb, Object value) {
        // The caller's builder keeps the appended value after the exception.
        sb.append(value);
        throw new IllegalStateException(sb.toString());
    }

    public static void appendTwoAndThrow(StringBuilder sb, Object first, Object second) {
        sb.append(first);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwLengthTooLarge(int length, int extra) {
        // Both ints are appended as text in turn, so length 10 and extra 5 give "Length too large:
        // 105".
        throw new IllegalArgumentException("Length too large: " + length + extra);
    }

    public static void throwDecoderError(String message) throws zzbed {
        throw new zzbed(message);
    }

    public static void throwEncoderError(String message) throws zzfq {
        throw new zzfq(message);
    }

    public static void throwMeasurementError(String message) throws zzmm {
        throw new zzmm(message);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Generic casts are erased, so this cast does no runtime check. T is inferred as
        // RuntimeException at each call, which lets a checked throwable escape without being
        // declared.
        throw (T) th;
    }
}
