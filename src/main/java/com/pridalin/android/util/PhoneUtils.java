package com.pridalin.android.util;

import android.content.Context;

import java.util.Locale;

/**
 * The app's language for the sign-in pages (the identity provider's ui_locales): the first locale
 * of the context's configuration, which LocaleController sets to the language the user chose.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    private static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /** The language code, for example "en". */
    public static String getLanguage(Context context) {
        return getLocale(context).getLanguage();
    }

    /** The BCP 47 tag, for example "en-US". */
    public static String getLocaleTag(Context context) {
        return getLocale(context).toLanguageTag();
    }

    /** The language code passed with the sign-in request, as {@link #getLanguage(Context)}. */
    public static String getLoginHint(Context context) {
        return getLanguage(context);
    }
}
