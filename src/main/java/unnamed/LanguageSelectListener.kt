/*
 * Handles a tap on a language choice in a dialog. It dismisses the dialog and, if the picked
 * language differs from the current one, applies and saves the new locale, clears cached
 * phone-number country data, closes the activity's task and restarts the app.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle

import com.pridalin.android.ApplicationClass
import com.pridalin.android.controller.LocaleController
import com.pridalin.android.util.PhoneNumberUtils
import com.pridalin.android.view.activity.SelectLanguageActivity
import com.pridalin.android.view.entity.SupportedLanguage

import java.util.Locale

class LanguageSelectListener(
    @JvmField val activity: SelectLanguageActivity,
    @JvmField val langName: String?,
    @JvmField val i: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        applyLanguage(
            dialog = dialog,
            langName = this.langName,
            i = this.i,
        )
    }

    private fun applyLanguage(
        dialog: DialogInterface,
        langName: String?,
        i: Int,
    ) {
        dialog.dismiss()
        // i indexes SupportedLanguage.entries; an out-of-range value throws
        // IndexOutOfBoundsException.
        val lang = SupportedLanguage.entries[i]
        if (lang.toString() == langName) {
            return
        }
        // The tag joins code and region with a hyphen, so a code of en with region US gives en-US.
        val newLocale = Locale.forLanguageTag(lang.code + "-" + lang.region)
        LocaleController.applyLocale(this.activity, newLocale)
        LocaleController.saveLocale(this.activity, newLocale)
        // Applies the locale again if the current language still does not match after saving.
        if (LocaleController.getCurrentLanguage() != lang.toString()) {
            LocaleController.applyLocale(this.activity, newLocale)
        }
        // Drop locale-dependent cached data
        PhoneNumberUtils.currentCountry = null
        PhoneNumberUtils.countryNames = null
        PhoneNumberUtils.countryCodes = null
        PhoneNumberUtils.countryList = null
        // Closes this activity and those below it in the task before the restart.
        this.activity.finishAffinity()
        val extras = Bundle()
        ApplicationClass.instance?.restartApp(extras, "restart")
    }
}
