/*
 * Bundles several small callbacks in one class: a Compose spacing alignment, Sentry options setup,
 * a single-value Rx observable wrapper, a media3 extractor factory, an image decoder, a Tink CMAC
 * primitive builder and an Rx error and event handler, plus static helpers that each throw. The
 * final caseId selects the branch inside align, wrapInObservable, createExtractors and call, while
 * configure, decodeImage and constructPrimitive ignore it. Case 16, for example, has its own
 * branch only in call and takes the default branch everywhere else.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.fragment.app.Fragment;
import androidx.media3.common.ParserException;
import androidx.media3.datasource.BitmapUtil;
import androidx.media3.exoplayer.image.ImageDecoderException;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;

import com.pridalin.android.ApplicationClass;
import com.pridalin.android.model.entity.event.CallLogItemChanged;
import com.pridalin.android.rest.model.entity.BulkResponse;
import com.pridalin.android.rest.model.entity.FileDetailsResponse;
import com.pridalin.android.util.APIKeyLibrary;
import com.pridalin.android.view.entity.ArchiveItem;
import com.pridalin.android.view.fragment.ArchiveFragment;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl;

import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.timber.SentryTimberIntegration;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

import timber.log.Timber;

public final class MultiTypeDispatcher implements ExtractorsFactory, Action1, PrimitiveConstructor.PrimitiveConstructionFunction, Sentry.OptionsConfiguration, Arrangement.SpacingAlignmentCalculator {
    public final int caseId;

    @Override // androidx.compose.foundation.layout.Arrangement.SpacingAlignmentCalculator
    public int align(int i, LayoutDirection layoutDirection) {
        // Passes size 0, so the result is the offset of a zero-width point within i pixels: with i
        // = 100, case 20 (start) gives 0 left-to-right and 100 right-to-left, and every other case
        // centers at 50 in both directions.
        switch (this.caseId) {
            case 20:
                return Alignment.Companion.getStart().align(0, i, layoutDirection);
            default:
                return Alignment.Companion.getCenterHorizontally().align(0, i, layoutDirection);
        }
    }

    @Override // io.sentry.Sentry.OptionsConfiguration
    public void configure(SentryOptions sentryOptions) {
        // The cast requires Sentry to supply SentryAndroidOptions; plain SentryOptions would throw
        // ClassCastException.
        SentryOptions sentryOptions2 = (SentryAndroidOptions) sentryOptions;
        ApplicationClass.Companion applicationClass = ApplicationClass.Companion;
        // Routes Timber logging into Sentry, with INFO and above sent as events and DEBUG and
        // above kept as breadcrumbs.
        sentryOptions2.addIntegration(new SentryTimberIntegration(SentryLevel.INFO, SentryLevel.DEBUG));
        sentryOptions2.setDsn(APIKeyLibrary.getSentryDSN());
    }

    // rx.functions.Func1: wraps the value in a single-value observable
    public Object wrapInObservable(Object obj) {
        // Case 18 expects a BulkResponse and every other case a List; a value of the wrong type
        // throws ClassCastException, and the returned observable emits that one value and
        // completes.
        switch (this.caseId) {
            case 18:
                BulkResponse bulkResponse = (BulkResponse) obj;
                return ScalarSynchronousObservable.create(bulkResponse);
            default:
                List list = (List) obj;
                return ScalarSynchronousObservable.create(list);
        }
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // Builds new extractor objects on every call, as ExtractorsFactory callers expect fresh
        // instances; case 2 yields AC-3, 3 AC-4, 8 ADTS, and any other number AMR.
        switch (this.caseId) {
            case 2:
                return new Extractor[]{new Ac3Extractor()};
            case 3:
                return new Extractor[]{new Ac4Extractor()};
            case 8:
                return new Extractor[]{new AdtsExtractor()};
            default:
                return new Extractor[]{new AmrExtractor()};
        }
    }

    /**
     * Decodes the first i bytes of bArr with no BitmapFactory options and -1 as the maximum output
     * dimension, so i must not exceed bArr.length.
     */
    public Bitmap decodeImage(int i, byte[] bArr) throws ImageDecoderException {
        try {
            return BitmapUtil.decode(bArr, i, null, -1);
        } catch (ParserException e) {
            throw new ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = " + bArr.length + ", input length = " + i + ")", e);
        } catch (IOException e) {
            throw new ImageDecoderException(e);
        }
    }

    public MultiTypeDispatcher(ArchiveFragment archiveFragment) {
        this.caseId = 15;
    }

    // Shared throw helpers.
    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static void throwAlreadyAttached(Fragment fragment, String str) {
        // The message is str followed directly by the fragment's toString, so any separator must
        // be part of str.
        throw new IllegalStateException(new StringBuilder(str).append(fragment.toString())
                .append(" is already attached to a FragmentManager.").toString());
    }

    public static void throwIllegalState(Object obj) {
        throw new IllegalStateException(obj.toString());
    }

    public static void throwRuntime(String str) {
        throw new RuntimeException(str);
    }

    public static void throwRuntimeWithThreeValues(String str, Object first, Object second, Object third, Throwable cause) {
        String message = new StringBuilder(str).append(first).append(second).append(third).toString();
        throw new RuntimeException(message, cause);
    }

    /**
     * Builds str + name + ": " + detail, e.g. ("Bad key ", "alg", "unknown", e) gives "Bad key
     * alg: unknown", with cause kept as the chained exception.
     */
    public static void throwIllegalArgument(String str, Object name, Object detail, Throwable cause) {
        String message = new StringBuilder(str).append(name).append(": ").append(detail).toString();
        throw new IllegalArgumentException(message, cause);
    }

    public static void throwRuntimeWithValue(String str, Object value, Throwable cause) {
        String message = new StringBuilder(str).append(value).toString();
        throw new RuntimeException(message, cause);
    }

    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // A key that is not an AesCmacKey throws ClassCastException rather than
        // GeneralSecurityException.
        return new ChunkedAesCmacImpl((AesCmacKey) key);
    }

    public MultiTypeDispatcher(int i) {
        this.caseId = i;
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        Throwable error;
        // Cases 4 and 15 print the stack trace to standard error, cases 5, 6, 7, 12 and the
        // default log through Timber at error level, 13 logs a debug line, 16 posts an event, and
        // 17 does nothing with its value.
        switch (this.caseId) {
            case 4:
                ((Throwable) obj).printStackTrace();
                return;
            case 5:
                error = (Throwable) obj;
                Timber.e(error, "getInviteLink");
                return;
            case 6:
                error = (Throwable) obj;
                Timber.e(error, "Error while fetching max blacklist entries limit");
                return;
            case 7:
                error = (Throwable) obj;
                Timber.e(error, "Error while fetching blacklist count");
                return;
            case 12:
                Throwable th = (Throwable) obj;
                ApplicationClass.Companion applicationClass = ApplicationClass.Companion;
                Timber.e(th, "Logout: Something went wrong on logging out. Check trace:");
                return;
            case 13:
                Bundle bundle = (Bundle) obj;
                // The reason is the fixed format argument forceUpdate, so the line always reads
                // "Force update: logging out with the reason: forceUpdate".
                Timber.d("Force update: logging out with the reason: %s", "forceUpdate");
                return;
            case 15:
                ((Throwable) obj).printStackTrace();
                return;
            case 16:
                ArchiveItem item = (ArchiveItem) obj;
                // Subscribers on the default EventBus receive the item, its remoteId and restored
                // = true; the event is posted from whatever thread call runs on.
                CallLogItemChanged callLogItemChanged = new CallLogItemChanged();
                callLogItemChanged.remoteID = item.remoteId;
                callLogItemChanged.item = item;
                callLogItemChanged.restored = true;
                EventBus.getDefault().post(callLogItemChanged);
                return;
            case 17:
                FileDetailsResponse fileDetailsResponse = (FileDetailsResponse) obj;
                return;
            default:
                // Any case number without its own branch, such as 0 or 20, lands here and treats
                // obj as a Throwable.
                error = (Throwable) obj;
                Timber.e(error, "Error while fetching max blacklist entries limit");
                return;
        }
    }
}
