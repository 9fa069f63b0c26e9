/*
 * One function object serves several callbacks of FaxSettingsActivity, and kind selects the branch
 * on each invoke. Switch branches cast the argument to Boolean and copy it into activity fields
 * and into sendFaxSetting or faxSettings, often also animating a details container. The load-state
 * branch casts to FaxSettingsLoadState and fills the telefax language, voice and dialogue spinners
 * from the outbox settings. It then calls refreshFromSettings and finally setLoadingState(false).
 * invoke returns Unit in every branch.
 */
package unnamed

import android.widget.ArrayAdapter
import com.pridalin.android.controller.GraphQLCustomerBridge
import com.pridalin.android.model.entity.archive.fax.FaxOptions
import com.pridalin.android.rest.model.entity.OutboxSettings.AdsValues
import com.pridalin.android.rest.model.entity.OutboxSettings.GenderValues
import com.pridalin.android.rest.model.entity.OutboxSettings.TelFaxLanguage
import com.pridalin.android.view.activity.FaxSettingsActivity
import com.pridalin.android.view.activity.FaxSettingsActivity.TelFaxDialogueSpinnerCleanupListener
import com.pridalin.android.view.activity.FaxSettingsActivity.TelFaxDialogueSpinnerListener
import com.pridalin.android.view.activity.FaxSettingsActivity.TelFaxGenderSpinnerListener
import com.pridalin.android.view.activity.FaxSettingsActivity.TelFaxLanguageSpinnerListener
import com.pridalin.android.view.adapter.TelFaxSpinnerAdapter
import com.pridalin.android.view.entity.Gender
import com.pridalin.android.view.entity.TelFaxItem
import com.pridalin.android.view.fragment.HighDefinitionUpgradeBottomSheetFragment
import com.pridalin.android.view.fragment.ScheduledTransmissionBottomSheetFragment
import com.pridalin.android.view.viewmodel.FaxSettingsLoadState
import com.pridalin.android.view.viewmodel.OutboxSettingsResult
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import kotlin.jvm.internal.Ref
import plus.fax.android.R

/**
 * Callbacks for the switches and the settings load state of [FaxSettingsActivity], selected by [kind].
 */
class FaxSettingsCallback(
    val activity: FaxSettingsActivity,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Values accepted for kind. There is no constant for the announcement switch: any other value,
     * for example 6, falls to the else branch, which handles that toggle.
     */
    companion object {
        const val RETRY_ENABLED_CHECKED = 0
        const val PARTIAL_FAX = 1
        const val FAX_SETTINGS_LOAD_STATE = 2
        const val SCHEDULED = 3
        const val SEND_IN_HIGH_DEFINITION = 4
        const val NOTIFICATION_SWITCH = 5
    }

    /**
     * The argument is cast to the type that kind expects, so passing a load state to a switch
     * kind, or the reverse, throws ClassCastException.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            RETRY_ENABLED_CHECKED -> {
                val isChecked = p as Boolean
                activity.retryEnabled = isChecked
                // Turning retry off zeroes both count and delay, so no stale retry policy stays in
                // the settings. Turning it back on keeps whatever values are already there.
                if (!isChecked) {
                    activity.sendFaxSetting.retry.count = 0
                    activity.sendFaxSetting.retry.delay = 0
                }
                com.pridalin.android.view.util.ViewAnimationUtils.animateVisibility(
                    activity.retryDetailsContainer,
                    isChecked
                )
            }
            PARTIAL_FAX -> {
                val isChecked = p as Boolean
                activity.partialSendResume = isChecked
                activity.sendFaxSetting.partiallySentRetry = isChecked
            }
            FAX_SETTINGS_LOAD_STATE -> {
                val state = p as FaxSettingsLoadState
                setupTelFaxSpinners(state)
            }
            SCHEDULED -> {
                val isChecked = p as Boolean

                // While scheduling is PROMOTED and the user can upgrade, the switch acts as an
                // upsell. Checking it opens the sheet, and in every case scheduled is forced back
                // to false, updateRows is called and the details stay hidden.
                if (activity.scheduleFeature == GraphQLCustomerBridge.FeatureAvailability.PROMOTED &&
                    activity.userPlansManager?.canUpgrade() == true
                ) {
                    if (isChecked) {
                        val fm = activity.supportFragmentManager
                        // show commits a fragment transaction, so it is skipped once state is
                        // saved to avoid an IllegalStateException. The tag lookup keeps repeated
                        // taps from stacking a second sheet.
                        if (!fm.isStateSaved() &&
                            fm.findFragmentByTag("ScheduledTransmissionBottomSheetFragment") == null
                        ) {
                            val fragment = ScheduledTransmissionBottomSheetFragment()
                            fragment.show(fm, "ScheduledTransmissionBottomSheetFragment")
                        }
                    }
                    // This runs even when the sheet was not shown, so the schedule can never be
                    // switched on while the feature is only promoted.
                    activity.scheduled = false
                    activity.faxSettings.scheduled = false
                    activity.updateRows()
                    com.pridalin.android.view.util.ViewAnimationUtils.animateVisibility(
                        activity.scheduleDetailsContainer,
                        false
                    )
                } else {
                    activity.scheduled = isChecked
                    activity.faxSettings.scheduled = isChecked
                    com.pridalin.android.view.util.ViewAnimationUtils.animateVisibility(
                        activity.scheduleDetailsContainer,
                        isChecked
                    )
                }
            }
            SEND_IN_HIGH_DEFINITION -> {
                val isChecked = p as Boolean

                // Only checking the switch triggers the upsell path; unchecking while promoted
                // goes to the else branch and simply disables HD.
                if (isChecked && activity.sendHdFeature == GraphQLCustomerBridge.FeatureAvailability.PROMOTED &&
                    activity.userPlansManager?.canUpgrade() == true
                ) {
                    val fm = activity.supportFragmentManager
                    if (!fm.isStateSaved() &&
                        fm.findFragmentByTag("HighDefinitionUpgradeBottomSheetFragment") == null
                    ) {
                        val fragment = HighDefinitionUpgradeBottomSheetFragment()
                        fragment.show(fm, "HighDefinitionUpgradeBottomSheetFragment")
                    }
                    activity.enhanceEnabled = false
                    activity.updateRows()
                } else {
                    activity.enhanceEnabled = isChecked
                    // HD and enhancement are opposite: checked gives should_enhance false with
                    // "superfine", and unchecked gives should_enhance true with "fine".
                    if (isChecked) {
                        activity.sendFaxSetting.should_enhance = false
                        activity.sendFaxSetting.defaultResolution = "superfine"
                    } else {
                        activity.sendFaxSetting.should_enhance = true
                        activity.sendFaxSetting.defaultResolution = "fine"
                    }
                }
            }
            NOTIFICATION_SWITCH -> {
                val isChecked = p as Boolean
                activity.notifyReceiver = isChecked
                activity.sendFaxSetting.notify_receiver = isChecked
            }
            else -> {
                // This is the announcement switch. Unchecking it sets sendFaxSetting.options to
                // null; checking it leaves options unchanged.
                val isChecked = p as Boolean
                activity.hasAnnouncement = isChecked
                if (!isChecked) {
                    activity.sendFaxSetting.options = null
                }
                com.pridalin.android.view.util.ViewAnimationUtils.animateVisibility(
                    activity.telFaxDetailsContainer,
                    isChecked
                )
            }
        }
        return kotlin.Unit
    }

    /**
     * All five parts of loadState are required. If any is null, the loading state stays on and the
     * method returns before touching the feature fields, so a later emission with complete data
     * can finish the setup.
     */
    private fun setupTelFaxSpinners(loadState: FaxSettingsLoadState) {
        val schedulingAvailability = loadState.faxSchedulingAvailability
        val sendHighDefAvailability = loadState.sendHighDefinitionFaxAvailability
        val telefaxAvailability = loadState.telefaxAvailability
        val autoResumeAvailability = loadState.telefaxAnnouncementIntroSkipAvailability
        val outboxSettings = loadState.outboxSettings

        if (schedulingAvailability == null || sendHighDefAvailability == null ||
            telefaxAvailability == null || autoResumeAvailability == null || outboxSettings == null
        ) {
            activity.setLoadingState(true)
            return
        }

        activity.scheduleFeature = schedulingAvailability
        activity.sendHdFeature = sendHighDefAvailability
        activity.telFaxFeature = telefaxAvailability
        activity.autoResumeFeature = autoResumeAvailability
        // The notify-receiver row is hidden whenever advanced security is enabled.
        activity.showNotifyRow = !loadState.isAdvancedSecurityEnabled

        when (outboxSettings) {
            is OutboxSettingsResult.Loaded -> {
                val faxOutboxSettings = outboxSettings.outboxSettings
                // If the loaded settings or their telefax map are null, the language and voice
                // spinners are not rebuilt, but the dialogue and listener steps below still run.
                faxOutboxSettings?.telefax?.let { telefaxMap ->
                    val telFaxLanguage = LinkedHashMap<String, TelFaxLanguage>()
                    val languages = ArrayList(telefaxMap.values)
                    // This sorts a copy of the map's values with the given comparator; the order
                    // it produces decides how the languages after the first are listed.
                    Collections.sort(languages, MultiComparator(DispatchingFunction2(15, 0.toByte()), 4))

                    val keys = telefaxMap.keys.toList()
                    var find: TelFaxLanguage? = null
                    // The loop over keys finds the same entry as telefaxMap[systemLanguage].
                    // Inserting it first into the LinkedHashMap makes it index 0, which is the
                    // default when no announcement exists.
                    if (telefaxMap.containsKey(activity.systemLanguage)) {
                        for (i in keys.indices) {
                            if (keys[i] == activity.systemLanguage) {
                                find = telefaxMap[keys[i]]
                                break
                            }
                        }
                    }
                    if (find != null) {
                        telFaxLanguage[activity.systemLanguage] = find
                    }
                    // The remaining languages follow in sorted order, keyed by their own language
                    // field rather than by the map key. containsValue skips the entry already
                    // placed first. Example: with the system language "de" and entries de, en and
                    // fr, the keys come out as de followed by en and fr in comparator order.
                    for (item in languages) {
                        if (item != null && !telFaxLanguage.containsValue(item)) {
                            telFaxLanguage[item.language] = item
                        }
                    }

                    activity.telFaxLanguageMap = telFaxLanguage
                    // languageKeys keeps the LinkedHashMap order, so spinner position i maps to
                    // languageKeys[i] and to the label built at the same index.
                    activity.languageKeys = ArrayList(activity.telFaxLanguageMap.keys.toList())

                    val values = ArrayList<String>()
                    if (activity.telFaxLanguageMap != null) {
                        for (key in activity.languageKeys) {
                            val availableLanguageItem = activity.telFaxLanguageMap[key]
                            // Each label is the native name followed by the language's name in the
                            // system locale. For key "fr" with the system language "en", the label
                            // is native_name plus " (French)".
                            val displayLanguage = Locale(key).getDisplayLanguage(Locale(activity.systemLanguage))
                            values.add("${availableLanguageItem!!.native_name} ($displayLanguage)")
                        }
                        activity.telFaxLanguageAdapter = ArrayAdapter(
                            activity,
                            R.layout.layout_spinner_simple,
                            R.id.titleTexView, values
                        )
                        activity.telFaxLanguageSpinner.adapter = activity.telFaxLanguageAdapter
                    }

                    activity.telFaxLanguageSpinner.onItemSelectedListener =
                        TelFaxLanguageSpinnerListener(activity)

                    // faxOptions must already be set, because it is asserted non-null.
                    val options: FaxOptions = activity.faxOptions!!
                    // With no saved announcement, the first key becomes the default, which
                    // requires at least one language. The voice defaults to male and the app's own
                    // announcement is enabled. "en" is used only if the map holds no entry under
                    // that key.
                    if (options.announcement == null) {
                        activity.selectedTelFaxLanguage =
                            activity.telFaxLanguageMap[activity.languageKeys[0]]
                        activity.faxAnnouncementData.language = if (activity.selectedTelFaxLanguage != null) {
                            activity.selectedTelFaxLanguage?.language
                        } else {
                            "en"
                        }
                        activity.faxAnnouncementData.gender = Gender.MALE.value
                        activity.faxAnnouncementData.from_fax_plus = true
                    } else if (activity.faxAnnouncementData != null) {
                        // With a saved announcement, the spinner moves to the saved language's
                        // position. If that language is no longer offered, selectedTelFaxLanguage
                        // keeps any earlier value.
                        for (i in activity.languageKeys.indices) {
                            if (activity.languageKeys[i] == activity.faxAnnouncementData.language) {
                                activity.selectedTelFaxLanguage =
                                    activity.telFaxLanguageMap[activity.languageKeys[i]]
                                activity.telFaxLanguageSpinner.setSelection(i)
                                break
                            }
                        }
                    }

                    // Voice items list only what the selected language offers, with male before
                    // female, so the adapter holds zero, one or two items.
                    if (activity.selectedTelFaxLanguage != null) {
                        val genderItems = ArrayList<TelFaxItem>()
                        val selected = activity.selectedTelFaxLanguage
                        if (selected!!.voices.contains(GenderValues.MALE.value)) {
                            val item = TelFaxItem()
                            item.description = activity.getString(R.string.common_male)
                            item.value = GenderValues.MALE.value
                            genderItems.add(item)
                        }
                        if (selected!!.voices.contains(GenderValues.FEMALE.value)) {
                            val item = TelFaxItem()
                            item.description = activity.getString(R.string.common_female)
                            item.value = GenderValues.FEMALE.value
                            genderItems.add(item)
                        }
                        activity.telFaxGenderAdapter = TelFaxSpinnerAdapter(activity, genderItems)
                        activity.telFaxAnnouncerSpinner.adapter = activity.telFaxGenderAdapter
                        if (activity.faxAnnouncementData != null) {
                            // The loop does not break, but item values are distinct, so at most
                            // one position matches the saved gender.
                            for (i in 0 until activity.telFaxGenderAdapter.count) {
                                val item = activity.telFaxGenderAdapter.getTelFaxItem(i)
                                if (item != null &&
                                    item.value == activity.faxAnnouncementData.gender
                                ) {
                                    activity.telFaxAnnouncerSpinner.setSelection(i)
                                }
                            }
                        }
                    }
                    activity.telFaxAnnouncerSpinner.onItemSelectedListener =
                        TelFaxGenderSpinnerListener(activity)
                }
            }
            is OutboxSettingsResult.Failed -> {
                activity.showAlohiSnackbar(activity.getGeneralErrorMessage(outboxSettings.error))
            }
        }

        // The dialogue spinner is rebuilt whenever a language is selected, including one kept from
        // an earlier load when this load Failed or had no telefax data.
        if (activity.selectedTelFaxLanguage != null) {
            val dialogueItems = ArrayList<TelFaxItem>()
            val withAds = TelFaxItem()
            withAds.description = activity.getString(
                R.string.fax_withFaxPlusAnnouncement,
                activity.getString(R.string.app_name)
            )
            withAds.value = AdsValues.WITH_AD.value
            dialogueItems.add(withAds)

            val withoutAds = TelFaxItem()
            withoutAds.description = activity.getString(
                R.string.fax_without,
                activity.getString(R.string.app_name)
            )
            withoutAds.value = AdsValues.WITHOUT_AD.value
            dialogueItems.add(withoutAds)

            activity.telFaxDialogueAdapter = TelFaxSpinnerAdapter(activity, dialogueItems)
            activity.telFaxDialogueSpinner.adapter = activity.telFaxDialogueAdapter
            // from_fax_plus picks the item to select: true selects WITH_AD and false selects
            // WITHOUT_AD.
            if (activity.faxAnnouncementData != null) {
                val hasAd = activity.faxAnnouncementData.from_fax_plus
                for (i in 0 until activity.telFaxDialogueAdapter.count) {
                    val item = activity.telFaxDialogueAdapter.getTelFaxItem(i)
                    if (hasAd) {
                        if (item != null &&
                            item.value == AdsValues.WITH_AD.value
                        ) {
                            activity.telFaxDialogueSpinner.setSelection(i)
                        }
                    } else if (item != null &&
                        item.value == AdsValues.WITHOUT_AD.value
                    ) {
                        activity.telFaxDialogueSpinner.setSelection(i)
                    }
                }
            }
        }

        // When auto-resume is not AVAILABLE, the listener receives mutable Ref holders. isFirst
        // starts true, hasAnnouncement starts false and position starts at the current selection.
        // Because these are boxes, the listener can update them across callbacks.
        if (activity.autoResumeFeature != GraphQLCustomerBridge.FeatureAvailability.AVAILABLE) {
            val isFirst = Ref.BooleanRef()
            isFirst.element = true
            val hasAnnouncement = Ref.BooleanRef()
            val position = Ref.IntRef()
            position.element = activity.telFaxDialogueSpinner.selectedItemPosition
            activity.telFaxDialogueSpinner.onItemSelectedListener =
                TelFaxDialogueSpinnerListener(isFirst, position, hasAnnouncement, activity)
        } else {
            activity.telFaxDialogueSpinner.onItemSelectedListener =
                TelFaxDialogueSpinnerCleanupListener(activity)
        }

        // This runs after every feature field and spinner has been set up. Clearing the loading
        // state comes last, so the loading state ends only after the refresh.
        activity.refreshFromSettings()
        activity.setLoadingState(false)
    }
}
