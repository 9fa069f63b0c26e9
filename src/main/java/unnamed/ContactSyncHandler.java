/*
 * Turns sync responses and failures into ContactSyncEvent posts on the default EventBus, or logs
 * errors through Timber. construct hands out a new LinkedHashMap, and invoke receives an
 * AnalyticsListener. The static helpers each build one exception from their arguments and throw
 * it.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.pridalin.android.model.entity.event.ContactSyncEvent;
import com.pridalin.android.rest.model.entity.ContactSyncResponse;
import com.pridalin.android.rest.model.entity.RecentContacts;
import com.pridalin.android.view.activity.ContactDetailsActivity;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.nimbusds.jose.shaded.gson.JsonIOException;
import com.nimbusds.jose.shaded.gson.JsonSyntaxException;

import java.util.LinkedHashMap;

import kotlinx.serialization.UnknownFieldException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * One class backs three callback interfaces. type selects the branch in call, construct and invoke.
 */
public final class ContactSyncHandler implements ObjectConstructor, Action1, ListenerSet.Event {
    public final int type;

    public ContactSyncHandler(int i) {
        this.type = i;
    }

    /**
     * Each of these helpers throws on every call and never returns, even though it is declared
     * void.
     */
    public static void throwUnknownField(int i) {
        throw new UnknownFieldException(i);
    }

    public static void throwJsonIOException(Object obj, String str) {
        // The object's text is appended after the message, so a null obj throws
        // NullPointerException before the JsonIOException is built.
        throw new JsonIOException(str.concat(obj.toString()));
    }

    public static void throwIllegalState(Object obj, String str, Object obj2) {
        // String concatenation turns null parts into the text null rather than failing.
        throw new IllegalStateException(str + obj + obj2);
    }

    public static void throwIllegalArgument(Object obj, String str, Object obj2, Object obj3, Object obj4) {
        throw new IllegalArgumentException(str + obj + obj2 + obj3 + obj4);
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwJsonSyntax(StringBuilder builder, Object obj, Throwable cause) {
        // The object is appended to the caller's builder, which is changed in place, and the cause
        // is kept on the JsonSyntaxException.
        builder.append(obj);
        throw new JsonSyntaxException(builder.toString(), cause);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // Types 3 and 4 log. Types 5 and 10 post an all-false event for a Throwable. Types 6, 9
        // and 11 set the second flag when the sync result list is non-empty. Type 8 and the
        // default set the first flag when the recent destinations are non-empty.
        switch (this.type) {
            case 3:
                Throwable th = (Throwable) obj;
                int i = ContactDetailsActivity.$stable;
                // Logged at warning level, unlike type 4, which logs at error level.
                Timber.w(th, "Exception while parsing fax number");
                return;
            case 4:
                Timber.e((Throwable) obj, "Error while fetching contact offering availabilities");
                return;
            case 5:
                Throwable th2 = (Throwable) obj;
                EventBus.getDefault().post(new ContactSyncEvent(false, false, false));
                return;
            case 6:
                // For example, a response whose result list holds two entries posts false, true,
                // false; an empty list posts all false.
                EventBus.getDefault().post(new ContactSyncEvent(false, !((ContactSyncResponse) obj).getResult().isEmpty(), false));
                return;
            case 7:
                ResponseBody responseBody = (ResponseBody) obj;
                return;
            case 8:
                // Only the first flag depends on the response here; getRecentDestinations must
                // return a non-null list, or isEmpty throws.
                EventBus.getDefault().post(new ContactSyncEvent(!((RecentContacts) obj).getRecentDestinations().isEmpty(), false, false));
                return;
            case 9:
                EventBus.getDefault().post(new ContactSyncEvent(false, !((ContactSyncResponse) obj).getResult().isEmpty(), false));
                return;
            case 10:
                Throwable th3 = (Throwable) obj;
                EventBus.getDefault().post(new ContactSyncEvent(false, false, false));
                return;
            case 11:
                EventBus.getDefault().post(new ContactSyncEvent(false, !((ContactSyncResponse) obj).getResult().isEmpty(), false));
                return;
            // Any type not listed above, including 0 to 2 and 12 upward, lands here and casts the
            // argument to RecentContacts.
            default:
                EventBus.getDefault().post(new ContactSyncEvent(!((RecentContacts) obj).getRecentDestinations().isEmpty(), false, false));
                return;
        }
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // Every type returns a fresh LinkedHashMap, which keeps insertion order (type 0, Gson's
        // ConstructorConstructor internal, was removed).
        switch (this.type) {
            // A new map is created on each call, so constructed objects never share one instance.
            default:
                return new LinkedHashMap();
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        int i = this.type;
        // The cast happens before the switch, so an argument that is not an AnalyticsListener
        // fails with ClassCastException whatever the type.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 19:
                analyticsListener.getClass();
                return;
            case 20:
                analyticsListener.getClass();
                return;
            case 21:
                analyticsListener.getClass();
                return;
            case 22:
                analyticsListener.getClass();
                return;
            case 23:
                analyticsListener.getClass();
                return;
            case 24:
                analyticsListener.getClass();
                return;
            case 25:
                analyticsListener.getClass();
                return;
            case 26:
                analyticsListener.getClass();
                return;
            case 27:
                analyticsListener.getClass();
                return;
            case 28:
                analyticsListener.getClass();
                return;
            default:
                analyticsListener.getClass();
                return;
        }
    }
}
