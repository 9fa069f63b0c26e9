/*
 * Bundles several single-method callbacks and a set of static throw helpers into one class. Each
 * interface method works on its own: a window-insets listener that copies insets into view
 * margins, a splash-screen condition, a Compose pause check, one-argument and two-argument Rx
 * functions, an executor consumer and a bottom-navigation reselect listener. They share one
 * instance and its kind field. Every static helper builds a message and throws, so none returns
 * normally, and callers can put one where a value or a return would otherwise be required.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.ShouldPauseCallback;
import androidx.core.graphics.Insets;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.Consumer;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.pridalin.android.controller.LegacyEshopManager;
import com.pridalin.android.model.entity.event.ArchiveTabClicked;
import com.pridalin.android.rest.model.entity.DepositResponse;
import com.pridalin.android.rest.model.entity.adressVerification.v2.AddressesRequirements;
import com.pridalin.android.view.viewmodel.IndividualAndBusinessRequirements;
import com.pridalin.android.view.activity.LauncherActivity;
import com.pridalin.android.view.activity.MainActivity;
import com.google.android.material.navigation.NavigationBarView;
import com.nimbusds.jose.JOSEException;
import com.raizlabs.android.dbflow.runtime.TransactionManager;
import com.squareup.moshi.JsonDataException;


import java.io.Closeable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.NoWhenBranchMatchedException;

import org.greenrobot.eventbus.EventBus;

import plus.fax.android.R;

import rx.functions.Func1;
import rx.functions.Func2;
import rx.internal.util.ScalarSynchronousObservable;

public final class CallbackAdapters implements OnApplyWindowInsetsListener, SplashScreen.KeepOnScreenCondition, ShouldPauseCallback, Func1, Func2, Consumer, NavigationBarView.OnItemReselectedListener {
    /**
     * Only onApplyWindowInsets reads kind, and its switch has just a default branch, so in the
     * shown methods every kind value behaves the same.
     */
    public final int kind;

    public CallbackAdapters(int i) {
        this.kind = i;
    }

    /**
     * The manager argument is not stored; this constructor only sets kind to 15.
     */
    public CallbackAdapters(LegacyEshopManager manager) {
        this.kind = 15;
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The index is appended after the message, so i = 3 with message "index: " gives "index: 3".
     */
    public static void throwIllegalArgumentWithIndex(int i, String message) {
        String text = new StringBuilder(message).append(i).toString();
        throw new IllegalArgumentException(text);
    }

    /**
     * Jackson's JsonParseException is checked, so it is routed through sneakyThrow to keep this
     * signature free of a throws clause. The outer throw is never reached because sneakyThrow
     * throws first; it only lets the call stand as a throw statement.
     */
    public static void throwJsonParseException(JsonParser parser, String message) {
        throw sneakyThrow(new JsonParseException(parser, message));
    }

    /**
     * Same pattern as throwJsonParseException, here for the checked JsonMappingException built
     * against the given Closeable.
     */
    public static void throwJsonMappingException(Closeable closeable, String message) {
        throw sneakyThrow(new JsonMappingException(closeable, message));
    }

    /**
     * String concatenation turns null into the text "null", so ("a", null) gives "anull".
     */
    public static void throwIllegalArgumentConcat(Object first, Object second) {
        String text = "" + first + second;
        throw new IllegalArgumentException(text);
    }

    /**
     * The error offset is always 0, and the text is message then obj, so ("x", "Bad: ") gives
     * "Bad: x".
     */
    public static void throwParseException(Object obj, String message) throws ParseException {
        String text = new StringBuilder(message).append(obj).toString();
        throw new ParseException(text, 0);
    }

    /**
     * The text runs message, obj, suffix: (5, "Value ", " out of range") gives "Value 5 out of
     * range".
     */
    public static void throwNumberFormatException(Object obj, String message, Object suffix) {
        String text = new StringBuilder(message).append(obj).append(suffix).toString();
        throw new NumberFormatException(text);
    }

    public static void throwJoseException(String message) throws JOSEException {
        throw new JOSEException(message);
    }

    public static void throwIllegalArgumentWithFloat(String message, float value) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIllegalStateWithCause(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    /**
     * This appends to the caller's builder in place, so the caller's builder is left holding the
     * full text. For example, "Expected name" with path "$.a" becomes "Expected name at path $.a"
     * before Moshi's unchecked JsonDataException is thrown.
     */
    public static void throwMoshiDataExceptionAtPath(StringBuilder builder, Object path) {
        builder.append((Object) " at path ");
        builder.append(path);
        String text = builder.toString();
        throw new JsonDataException(text);
    }

    public static void throwIllegalStateFromCause(Throwable cause) {
        throw new IllegalStateException(cause);
    }

    public static void throwIllegalStateFormatted(Object obj, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(obj).toString().toString());
    }

    /**
     * Parts go in the order message, obj, " at path ", path, so ("int", "Expected ", "$.x") gives
     * "Expected int at path $.x".
     */
    public static void throwMoshiDataException(Object obj, String message, Object path) {
        String text = new StringBuilder(message).append(obj).append((Object) " at path ").append(path).toString();
        throw new JsonDataException(text);
    }

    public static void throwUnsupportedOperation(String message) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * Builds the same text as throwMoshiDataExceptionAtPath but throws Apollo's JsonDataException,
     * so a catch for the Moshi type will not catch this one.
     */
    public static void throwApolloDataExceptionAtPath(StringBuilder builder, Object path) {
        builder.append((Object) " at path ");
        builder.append(path);
        String text = builder.toString();
        throw new com.apollographql.apollo.exception.JsonDataException(text);
    }

    public static void throwIllegalStateWithValue(Object obj, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(obj).toString());
    }

    public static void throwIllegalArgumentWithTwoValues(Object obj, String message, Object suffix) {
        throw new IllegalArgumentException(new StringBuilder(message).append(obj).append(suffix).toString());
    }

    /**
     * AssertionError is an Error, not an Exception, so catch blocks for Exception do not stop it.
     */
    public static void throwAssertionError(Object obj, String message) {
        String text = new StringBuilder(message).append(obj).toString();
        throw new AssertionError(text);
    }

    public static void throwIllegalStateWithTwoValues(Object obj, String message, Object suffix) {
        throw new IllegalStateException(new StringBuilder(message).append(obj).append(suffix).toString().toString());
    }

    @Override
    public boolean shouldPause() {
        // Always false, so this callback never asks a composition to pause.
        return false;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        int i = LauncherActivity.initFlag;
        // Always true, so this condition on its own keeps the splash screen showing.
        return true;
    }

    /**
     * The argument must be an ExecutorService. shutdown lets tasks already submitted finish,
     * rejects new ones and does not wait for them.
     */
    public final void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    /**
     * Pairs the two AddressesRequirements in argument order; an argument of any other type fails
     * the cast with ClassCastException.
     */
    public final Object call(Object obj, Object obj2) {
        return new IndividualAndBusinessRequirements((AddressesRequirements) obj, (AddressesRequirements) obj2);
    }

    /**
     * The response is passed on unchanged even when it is null or has no result list; only a
     * non-null result list starts the transaction.
     */
    public final Object call(Object obj) {
        DepositResponse depositResponse = (DepositResponse) obj;
        if (depositResponse != null) {
            List result = depositResponse.getResult();
            if (result != null) {
                // Copying into a new ArrayList gives the task its own list, so later changes to
                // the response's list do not reach it.
                TransactionManager.transact(new ArchiveSyncTask(2, new ArrayList(result)));
            }
        }
        return ScalarSynchronousObservable.create(depositResponse);
    }

    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            // Kind 0 (Intercom's IntercomSheetActivity padding itself to the insets) was removed:
            // a library internal with no public equivalent; this branch is now the only one.
            default:
                // Reads the insets for type mask 519 and applies them as margins rather than
                // padding.
                Insets marginInsets = windowInsetsCompat.getInsets(519);
                // The view's layout params must be MarginLayoutParams; any other type throws
                // ClassCastException.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                marginLayoutParams.leftMargin = marginInsets.left;
                marginLayoutParams.bottomMargin = marginInsets.bottom;
                marginLayoutParams.topMargin = marginInsets.top;
                marginLayoutParams.rightMargin = marginInsets.right;
                // Setting the params back is what makes the view lay out again with the new
                // margins.
                view.setLayoutParams(marginLayoutParams);
                // The insets are returned unconsumed, so child views still receive them.
                return windowInsetsCompat;
        }
    }

    /**
     * Only reselecting the faxes item posts an event; reselecting any other item does nothing.
     */
    public final void onNavigationItemReselected(MenuItem menuItem) {
        int i = MainActivity.initFlag;
        // getClass() fails fast with NullPointerException when the item is null.
        menuItem.getClass();
        if (menuItem.getItemId() == R.id.main_nav_faxes) {
            // Posts ArchiveTabClicked with both flags true to subscribers of the default EventBus.
            EventBus.getDefault().post(new ArchiveTabClicked(true, true));
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is not checked at run time, so a checked exception
        // leaves undeclared, and the RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
