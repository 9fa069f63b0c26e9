/*
 * Serves as whichever of several callback interfaces the caller needs: an RxJava error action that
 * logs a fixed message for each kind, a media3 extractors factory that yields a single
 * PsExtractor, an identity double function, and a window-insets listener that copies the system
 * insets into the view's margins. The kind set in the constructor matters only to the error action
 * and the insets listener. The static helpers each build a message from their arguments and throw,
 * so none of them ever returns normally.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ts.PsExtractor;

import com.google.firebase.components.DependencyException;
import com.google.gson.JsonParseException;
import com.microsoft.identity.common.java.exception.ClientException;

import java.security.GeneralSecurityException;
import java.util.ConcurrentModificationException;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Miscellaneous utility dispatcher for multiple interfaces.
 */
public final class MiscDispatcher
        implements Action1, ExtractorsFactory, DoubleFunction,
        OnApplyWindowInsetsListener {
    /**
     * Selects the branch in call and onApplyWindowInsets; createExtractors and invoke ignore it.
     */
    public final int kind;

    public MiscDispatcher(final int category_id) {
        this.kind = category_id;
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * The message is str followed by n; for example, ("index ", 4) gives "index 4". The methods at
     * 518 and 530 build the same message.
     */
    public static void throwIllegalStateWithIndex(final int n, final String str) {
        throw new IllegalStateException(str + n);
    }

    /**
     * n is appended to the caller's builder, so that builder is changed even though the method
     * throws.
     */
    public static void throwIndexOutOfBounds(final int n, final StringBuilder sb) {
        sb.append(n);

        throw new IndexOutOfBoundsException(sb.toString());
    }

    /**
     * Each argument goes through string conversion, so a null argument prints as "null", and the
     * cause is kept on the new exception.
     */
    public static void throwIllegalStateWithCause(final Object p, final Object o, final Object o2, final Throwable cause) {
        throw new IllegalStateException("" + p + o + o2, cause);
    }

    public static void throwIllegalArgument(final Object o, final String s) {
        throw new IllegalArgumentException(s + o);
    }

    /**
     * The parts are joined in the order s, n, o, i; for example, (o "x", s "a", 1, 2) gives
     * "a1x2".
     */
    public static void throwIllegalStateWithValues(final Object o, final String s, final int n, final int i) {
        throw new IllegalStateException(s + n + o + i);
    }

    public static void throwIllegalArgumentPartsIn(final Object obj, final String s, final int n, final Object o2) {
        // For example, (obj "x", s "Expected ", n 3, o2 "y") gives "Expected 3 parts: x in y".
        throw new IllegalArgumentException(s + n + " parts: " + obj + " in " + o2);
    }

    public static void throwDependencyException(final Object o, final String s, final Object o2) {
        throw new DependencyException(s + o + o2);
    }

    public static void throwIllegalArgumentWithFloats(final String s, final float n, final Object o, final float n2, final Object o2) {
        // Floats print in Java's float form, so 2f shows as "2.0".
        throw new IllegalArgumentException(s + n + o + n2 + o2);
    }

    public static void throwJsonParseException(final String s, final Object o, final Object o2, final Object o3) {
        throw new JsonParseException(s + o + o2 + o3);
    }

    /**
     * ClientException and GeneralSecurityException are checked exceptions, so these two helpers
     * declare them and their callers must catch or declare them too.
     */
    public static void throwClientException(final String errorCode, final String s) throws ClientException {
        throw new ClientException(errorCode, s);
    }

    public static void throwGeneralSecurityException(final String message, final Throwable cause) throws GeneralSecurityException {
        throw new GeneralSecurityException(message, cause);
    }

    public static void throwAssertionError() {
        throw new AssertionError();
    }

    public static void throwIllegalStateWithIndexText(final int n, final String str) {
        throw new IllegalStateException((str + n).toString());
    }

    public static void throwIllegalStateWithValue(final Object obj, final String s) {
        throw new IllegalStateException(s + obj);
    }

    public static void throwIllegalArgumentEmpty() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalStateWithNumber(final int n, final String str) {
        throw new IllegalStateException((str + n).toString());
    }

    @Override
    public double invoke(final double value) {
        return value;
    }

    @Override
    public void call(final Object o) {
        final int categoryId = this.kind;
        final Throwable throwable = (Throwable) o;
        switch (categoryId) {
            default: {
                // Covers every kind except 0, 1, 26, 27 and 28, so a kind with no case of its own
                // logs the recipients-limit message.
                Timber.d(throwable, "onError when fetching max fax recipients limit");
                return;
            }
            case 26: {
                Timber.d(throwable, "onError when fetching max file size limit");
                return;
            }
            case 27: {
                Timber.d(throwable, "onError when fetching max pages per fax limit");
                return;
            }
            case 28: {
                Timber.d(throwable, "onError when fetching max files per fax limit");
                return;
            }
            case 0: {
                Timber.d(throwable, "Exception while preparing encrypted PDF before sharing it");
                return;
            }
            case 1: {
                // Kind 1 prints to standard error instead of going through Timber.
                throwable.printStackTrace();
                return;
            }
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // A new array and a new extractor are made on every call, so no extractor instance is
        // shared between calls.
        return new Extractor[]{new PsExtractor()};
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        final int kind = this.kind;
        // The branches are identical, so kind 24 and every other kind handle insets the same way.
        switch (kind) {
            default: {
                final Insets insets = windowInsetsCompat.getInsets(519);
                // The cast needs layout params that carry margins; any other params type throws
                // ClassCastException.
                final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                layoutParams.leftMargin = insets.left;
                layoutParams.bottomMargin = insets.bottom;
                layoutParams.topMargin = insets.top;
                layoutParams.rightMargin = insets.right;
                // Setting the params again makes the view request a new layout, which editing the
                // margin fields alone would not.
                view.setLayoutParams((ViewGroup.LayoutParams) layoutParams);
                // The insets are returned unchanged rather than consumed.
                return windowInsetsCompat;
            }
            case 24: {
                final Insets insets = windowInsetsCompat.getInsets(519);
                final ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                layoutParams2.leftMargin = insets.left;
                layoutParams2.bottomMargin = insets.bottom;
                layoutParams2.topMargin = insets.top;
                layoutParams2.rightMargin = insets.right;
                view.setLayoutParams((ViewGroup.LayoutParams) layoutParams2);
                return windowInsetsCompat;
            }
        }
    }
}
