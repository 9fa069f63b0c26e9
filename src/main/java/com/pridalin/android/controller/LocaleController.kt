package com.pridalin.android.controller

import android.content.Context
import android.content.SharedPreferences
import com.pridalin.android.ApplicationClass
import com.pridalin.android.view.entity.SupportedLanguage
import java.util.Locale

/**
 * Keeps the language the user chose for the app, stored as "code_region" (Locale.toString(), the
 * form SupportedLanguage.fromString reads, e.g. "en_US", "es_419"), and applies it to the
 * process and to a context's resources.
 */
object LocaleController {

    private const val PREFERENCES = "Locale"
    private const val KEY_LANGUAGE = "language"

    private var context: Context? = null

    @JvmStatic
    fun getInstance(context: Context): LocaleController {
        this.context = context.applicationContext ?: context
        return this
    }

    private fun preferences(): SharedPreferences? =
        (context ?: ApplicationClass.instance)?.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** Stores the locale as the app's language. */
    @JvmStatic
    fun saveLocale(context: Context, locale: Locale) {
        getInstance(context)
        preferences()?.edit()?.putString(KEY_LANGUAGE, locale.toString())?.apply()
    }

    /** Makes the locale the default one and updates the context's resources to it. */
    @JvmStatic
    fun applyLocale(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /** The stored language ("code_region"), empty when none has been stored yet. */
    @JvmStatic
    fun getCurrentLanguage(): String = preferences()?.getString(KEY_LANGUAGE, null) ?: ""

    /** The stored language in the "code_region" form SupportedLanguage.toString() gives. */
    @JvmStatic
    fun getCurrentLanguageCode(): String = getCurrentLanguage()

    /** The stored locale; the device default when none is stored. */
    @JvmStatic
    fun getLocale(): Locale {
        val stored = getCurrentLanguage()
        if (stored.isEmpty()) return Locale.getDefault()
        val parts = stored.split("_")
        return if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(parts[0])
    }

    /** The locale the app runs in now. */
    @JvmStatic
    fun getCurrentLocale(): Locale = getLocale()

    /** The ISO language code of the app's language, e.g. "en", as the back end takes it. */
    @JvmStatic
    fun getLanguageCode(): String = getLocale().language

    /** Position of the app's language in SupportedLanguage (and R.array.language_options_array). */
    fun getLanguageIndex(): Int = SupportedLanguage.fromString(getCurrentLanguage()).ordinal
}
