/*
 * Deferred task with two uses selected by constructor argument order: (Context, String) returns
 * the SharedPreferences of that name, and (String, Context) opens the string as a link when it
 * matches a web URL pattern.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Patterns;

import io.intercom.android.sdk.Injector;
import io.intercom.android.sdk.utilities.LinkOpener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SharedPrefsOrLinkTask implements Function0 {
    public final int variant;
    public final Context context;
    public final String value;

    public SharedPrefsOrLinkTask(String str, Context context) {
        this.variant = 1;
        this.value = str;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        String str = this.value;
        switch (i) {
            case 0:
                // Mode 0 is Context.MODE_PRIVATE; getClass turns a null result into
                // NullPointerException.
                SharedPreferences sharedPreferences = context.getSharedPreferences(str, 0);
                sharedPreferences.getClass();
                return sharedPreferences;
            default:
                // Strings not matching Patterns.WEB_URL are ignored without error, and Unit is
                // returned either way.
                if (Patterns.WEB_URL.matcher(str).matches()) {
                    LinkOpener.handleUrl(str, context, Injector.get().getApi(), false);
                }
                return unit;
        }
    }

    public SharedPrefsOrLinkTask(Context context, String str) {
        this.variant = 0;
        this.context = context;
        this.value = str;
    }
}
