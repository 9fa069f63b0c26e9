/*
 * Collects static helpers that build an exception message and throw it, together with instance
 * methods whose stored type code picks the behaviour of several unrelated library callbacks. Every
 * static helper is declared void but never returns normally, so a caller cannot continue past one.
 * The instance methods cover a text rectangle inclusion test, a splash-screen hold condition, an
 * Rx action, a byte-array input stream factory, a text length counter and a Media3 extractors
 * factory.
 */
package unnamed;

import android.text.Editable;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.core.splashscreen.SplashScreen;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import androidx.media3.extractor.ts.TsExtractor;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.pridalin.android.rest.model.entity.FileDetailsResponse;
import com.pridalin.android.service.SyncService;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.collect.ImmutableList;
import com.microsoft.identity.common.java.exception.ArgumentException;

import io.intercom.android.sdk.utilities.commons.TimeProvider;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.LinkedHashSet;
import java.util.NoSuchElementException;

import org.apache.commons.io.input.UnsynchronizedByteArrayInputStream;
import org.apache.commons.io.output.AbstractByteArrayOutputStream;

import rx.functions.Action1;

public final class ErrorThrower
        implements rx.functions.Action1,
        androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition,
        androidx.compose.ui.text.TextInclusionStrategy,
        com.google.android.material.textfield.TextInputLayout.LengthCounter,
        io.intercom.android.sdk.utilities.commons.TimeProvider,
        androidx.media3.extractor.ExtractorsFactory,
        org.apache.commons.io.output.AbstractByteArrayOutputStream.InputStreamConstructor {
    /**
     * Selects the branch in isIncluded and call; the constructor that takes a host always sets 0.
     */
    public final int type;

    public ErrorThrower(final int type) {
        this.type = type;
    }

    public ErrorThrower(final CallbackHost host) {
        this.type = 0;
    }

    public static void throwOutOfMemoryError() {
        throw new OutOfMemoryError();
    }

    public static void throwWriteFailed(final int character, final int index) {
        // The int is cast to char, so 65 with index 3 gives "Failed writing A at index 3".
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) character + " at index " + index);
    }

    public static void throwIllegalArgumentWithValues(final int value, final int limit, final Object prefix,
            final Object label, final Object separator) {
        // The leading empty string forces string concatenation, so null pieces print as "null";
        // value comes before limit in the message, e.g. prefix "Bad ", label "count ", value 5,
        // separator " > ", limit 4 gives "Bad count 5 > 4".
        throw new IllegalArgumentException("" + prefix + label + value + separator + limit);
    }

    public static void throwWriteFailedAtLongIndex(final int character, final long index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) character + " at index " + index);
    }

    public static void throwTypeBindingsError(final int count, final Object type, final Object detail) {
        // The count is appended directly after detail, with no separator added.
        throw new IllegalArgumentException("Cannot create TypeBindings for class " + type + detail + count);
    }

    public static void throwUtf8LengthOverflow(final long length) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + length);
    }

    public static void throwJsonParseError(final JsonParser parser, final Object value, final String prefix) {
        // The checked exception is thrown without being declared.
        throw ErrorThrower.<RuntimeException>sneakyThrow(new JsonParseException(parser, prefix + value));
    }

    public static void throwExpectedObject(final Object value) {
        // Gson's JsonParseException is unchecked, unlike the Jackson one above, so no throws
        // clause or trick is needed here.
        throw new com.google.gson.JsonParseException("Expected an object but got \"" + value + "\".");
    }

    public static void throwRuntimeError(final Object value, final String prefix) {
        throw new RuntimeException(prefix + value);
    }

    public static void throwInvalidCharacter(final Object text, final String prefix, final int character,
            final int index) {
        // The character appears twice, as a char and as its int code; with a prefix ending in a
        // quote, character 35 at index 2 in text "a#b" ends the message with "#' with value 35 at
        // index 2 in 'a#b'".
        throw new IllegalArgumentException(prefix + (char) character + "' with value " + character + " at index "
                + index + " in '" + text + "'");
    }

    public static void throwIllegalArgument(final Object value, final String prefix, final Object suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    public static void throwIllegalArgumentWithDetails(final Object first, final String prefix, final Object second,
            final Object third, final Object fourth, final Object fifth) {
        throw new IllegalArgumentException(prefix + first + second + third + fourth + fifth);
    }

    public static void throwNoSuchElement(final String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwIllegalState(final String prefix, final Object first, final Object second,
            final Object third) {
        throw new IllegalStateException(prefix + first + second + third);
    }

    public static void throwRuntimeWithCause(final String prefix, final Object value, final Throwable cause) {
        throw new RuntimeException(prefix + value, cause);
    }

    public static void throwArgumentException(final String action, final String argument, final String message)
            throws ArgumentException {
        throw new ArgumentException(action, argument, message);
    }

    public static void throwFormattedIndexError(final String format, final Object[] args) {
        // String.format may itself throw an IllegalFormatException on a bad format string, which
        // then propagates in place of the index exception.
        throw new ArrayIndexOutOfBoundsException(String.format(format, args));
    }

    public static void throwNoSuchElementNoMessage() {
        throw new NoSuchElementException();
    }

    public static void throwIndexOutOfBounds(final String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * This helper and throwArgumentException declare checked exceptions, so their callers must
     * catch or declare them.
     */
    public static void throwGeneralSecurity(final String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }

    @Override
    public final boolean isIncluded(final Rect rect, final Rect rect2) {
        // Type 12 asks whether the two rectangles overlap; every other type calls rect2.a with the
        // result of rect.b().
        switch (this.type) {
            default: {
                return rect2.a(rect.b());
            }
            case 12: {
                return rect.overlaps(rect2);
            }
        }
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        // Always false, so this condition never holds the splash screen on screen.
        return false;
    }

    @Override
    public final void call(final Object value) {
        // The values are only type-checked; nothing else is done with them.
        switch (this.type) {
            // A value of the wrong type fails its cast with ClassCastException, while null passes
            // every cast here.
            case 0: {
                final FileDetailsResponse response = (FileDetailsResponse) value;
                return;
            }
            case 1: {
                final Throwable t = (Throwable) value;
                // A null value gets past the cast but fails here with NullPointerException.
                t.printStackTrace();
                return;
            }
            default: {
                final String text = (String) value;
                final LinkedHashSet pendingIds = SyncService.pendingIds;
                return;
            }
        }
    }

    @Override
    public final InputStream construct(final byte[] array, final int offset, final int length) {
        // Returns a stream that reads length bytes of array, starting at offset.
        return new UnsynchronizedByteArrayInputStream(array, offset, length);
    }

    @Override
    public final int countLength(final Editable editable) {
        return com.google.android.material.textfield.TextInputLayout.c(editable);
    }

    @Override
    public final Extractor[] createExtractors() {
        // Each call builds a new single-element array holding a fresh TsExtractor, so callers
        // never share an extractor; SubtitleParser.Factory.UNSUPPORTED keeps subtitle parsing out
        // of the extractor, and the timestamp adjuster starts at offset 0.
        return new Extractor[]{new TsExtractor(1, SubtitleParser.Factory.UNSUPPORTED, new TimestampAdjuster(0L), new DefaultTsPayloadReaderFactory(ImmutableList.of()))};
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
