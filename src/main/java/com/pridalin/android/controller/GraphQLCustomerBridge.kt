package com.pridalin.android.controller

import android.content.Context
import com.pridalin.android.view.activity.ChooseAreaCodeActivity
import com.pridalin.android.view.activity.FaxSettingsActivity
import com.pridalin.android.view.activity.MyFaxActivity
import com.pridalin.android.view.activity.NotificationSettingsActivity
import com.pridalin.android.view.activity.NumbersActivity
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking
import plus.fax.android.type.FaxOfferingPromotableFeature
import rx.Observable
import rx.schedulers.Schedulers

/**
 * The customer's offering (features and limits) as the screens read it, fetched through
 * AdminGraphQLManager by the get...Availability/get...Limit functions of this package and handed
 * out as RxJava 1 observables. Overrides set on the offering overrides screen replace the
 * back end's value of one feature or limit until they are cleared; they live as long as the
 * process.
 */
object GraphQLCustomerBridge {

    /** In the order of the GraphQL enum FaxOfferingPromotableFeature (the notification settings read the ordinal). */
    enum class FeatureAvailability { AVAILABLE, PROMOTED, NOT_AVAILABLE }

    /** An override of one feature: ALLOWED reads as available, FORBIDDEN and UNDEFINED as not. */
    enum class FeatureStatus { ALLOWED, FORBIDDEN, UNDEFINED }

    enum class OfferingFeature {
        SLACK_INTEGRATION, FAX_SCHEDULING, BASIC_COVER_SHEET, SWITCH_OFF_FAX_RECEPTION,
        MULTIPLE_NUMBERS_MANAGEMENT, TOLL_FREE_FAX_NUMBER, HIDE_FAX_NUMBER_IN_HEADER,
        SEND_HIGH_DEFINITION_FAX, TELEFAX, TELEFAX_ANNOUNCEMENT_INTRO_SKIP, SHARED_CONTACTS,
        SHARED_GROUPS, BLACKLIST
    }

    enum class OfferingLimitType {
        MAX_PAGES_PER_FAX, MAX_FILES_PER_FAX, MAX_FAX_RECIPIENTS, MAX_FILE_SIZE_MB,
        MAX_BLACKLIST_ENTRIES, MAX_CONTACTS_LIST, MAX_SHARED_CONTACTS_LIST
    }

    /** A limit of the offering: value is null when the limit is infinite. */
    data class OfferingLimit(@JvmField val value: Int?, @JvmField val infinity: Boolean) {
        /** True when count items already use up a finite limit. */
        fun isReached(count: Int): Boolean = !infinity && value != null && count >= value
    }

    private val featureOverrides = ConcurrentHashMap<OfferingFeature, FeatureStatus>()
    private val limitOverrides = ConcurrentHashMap<OfferingLimitType, Int>()

    @JvmStatic
    fun fromEnumGraphQL(feature: FaxOfferingPromotableFeature): FeatureAvailability = when (feature) {
        FaxOfferingPromotableFeature.AVAILABLE -> FeatureAvailability.AVAILABLE
        FaxOfferingPromotableFeature.PROMOTED -> FeatureAvailability.PROMOTED
        else -> FeatureAvailability.NOT_AVAILABLE
    }

    @JvmStatic
    fun getFeatureOverride(feature: OfferingFeature): FeatureStatus? = featureOverrides[feature]

    /** Null drops the override, so the back end's value counts again. */
    @JvmStatic
    fun setFeatureOverride(feature: OfferingFeature, status: FeatureStatus?) {
        if (status == null) featureOverrides.remove(feature) else featureOverrides[feature] = status
    }

    @JvmStatic
    fun getLimitOverride(type: OfferingLimitType): Int? = limitOverrides[type]

    /** Null drops the override, so the back end's value counts again. */
    @JvmStatic
    fun setLimitOverride(type: OfferingLimitType, value: Int?) {
        if (value == null) limitOverrides.remove(type) else limitOverrides[type] = value
    }

    @JvmStatic
    fun clearAll() {
        featureOverrides.clear()
        limitOverrides.clear()
    }

    private fun withOverride(feature: OfferingFeature, backend: FeatureAvailability?): FeatureAvailability? =
        when (featureOverrides[feature]) {
            null -> backend
            FeatureStatus.ALLOWED -> FeatureAvailability.AVAILABLE
            FeatureStatus.FORBIDDEN, FeatureStatus.UNDEFINED -> FeatureAvailability.NOT_AVAILABLE
        }

    private fun withOverride(type: OfferingLimitType, backend: OfferingLimit?): OfferingLimit? =
        limitOverrides[type]?.let { OfferingLimit(it, false) } ?: backend

    private fun <T> rxCall(block: suspend () -> T): Observable<T> =
        Observable.fromCallable { runBlocking { block() } }.subscribeOn(Schedulers.io())

    private fun feature(feature: OfferingFeature, fetch: suspend () -> FeatureAvailability?): Observable<FeatureAvailability?> =
        rxCall { withOverride(feature, fetch()) }

    private fun limit(type: OfferingLimitType, fetch: suspend () -> OfferingLimit?): Observable<OfferingLimit?> =
        rxCall { withOverride(type, fetch()) }

    @JvmStatic
    fun fetchBlacklistOffering(context: Context) =
        feature(OfferingFeature.BLACKLIST) { getBlacklistAvailability(context) }

    @JvmStatic
    fun fetchContactsOffering(context: Context) =
        feature(OfferingFeature.SHARED_CONTACTS) { getSharedContactsAvailability(context) }

    @JvmStatic
    fun fetchGroupsOffering(context: Context) =
        feature(OfferingFeature.SHARED_GROUPS) { getSharedGroupsAvailability(context) }

    /** The blacklist availability, which the fax viewer reads. */
    @JvmStatic
    fun observeFeatureAvailability(context: Context) = fetchBlacklistOffering(context)

    @JvmStatic
    fun getFaxSchedulingAvailability(context: FaxSettingsActivity) =
        feature(OfferingFeature.FAX_SCHEDULING) { com.pridalin.android.controller.getFaxSchedulingAvailability(context) }

    @JvmStatic
    fun getSendHdAvailability(context: FaxSettingsActivity) =
        feature(OfferingFeature.SEND_HIGH_DEFINITION_FAX) { getSendHighDefinitionFaxAvailability(context) }

    @JvmStatic
    fun getTelefaxAvailability(context: FaxSettingsActivity) =
        feature(OfferingFeature.TELEFAX) { com.pridalin.android.controller.getTelefaxAvailability(context) }

    @JvmStatic
    fun getTelefaxIntroSkipAvailability(context: FaxSettingsActivity) =
        feature(OfferingFeature.TELEFAX_ANNOUNCEMENT_INTRO_SKIP) { getTelefaxAnnouncementIntroSkipAvailability(context) }

    @JvmStatic
    fun getTollFreeAvailability(context: ChooseAreaCodeActivity) =
        feature(OfferingFeature.TOLL_FREE_FAX_NUMBER) { getTollFreeFaxNumberAvailability(context) }

    @JvmStatic
    fun getSwitchOffFaxReceptionAvailability(activity: NumbersActivity) =
        feature(OfferingFeature.SWITCH_OFF_FAX_RECEPTION) { com.pridalin.android.controller.getSwitchOffFaxReceptionAvailability(activity) }

    @JvmStatic
    fun getMultipleNumbersManagementAvailability(activity: NumbersActivity) =
        feature(OfferingFeature.MULTIPLE_NUMBERS_MANAGEMENT) { com.pridalin.android.controller.getMultipleNumbersManagementAvailability(activity) }

    /** The numbers the plan includes: the fewest numbers the account keeps. */
    @JvmStatic
    fun getNumbersIncludedQuota(activity: NumbersActivity): Observable<Int?> =
        rxCall { com.pridalin.android.controller.getNumbersIncludedQuota(activity) }

    @JvmStatic
    fun fetchContactsLimit(context: Context) =
        limit(OfferingLimitType.MAX_CONTACTS_LIST) { getMaxContactsListLimit(context) }

    @JvmStatic
    fun fetchSharedContactsLimit(context: Context) =
        limit(OfferingLimitType.MAX_SHARED_CONTACTS_LIST) { getMaxSharedContactsListLimit(context) }

    /** The send tab's limits and its cover sheet feature. */
    @JvmStatic
    fun fetchPagesPerFaxLimit(context: Context) =
        limit(OfferingLimitType.MAX_PAGES_PER_FAX) { getMaxPagesPerFaxLimit(context) }

    @JvmStatic
    fun fetchFilesPerFaxLimit(context: Context) =
        limit(OfferingLimitType.MAX_FILES_PER_FAX) { getMaxFilesPerFaxLimit(context) }

    @JvmStatic
    fun fetchFaxRecipientsLimit(context: Context) =
        limit(OfferingLimitType.MAX_FAX_RECIPIENTS) { getMaxFaxRecipientsLimit(context) }

    @JvmStatic
    fun fetchFileSizeLimit(context: Context) =
        limit(OfferingLimitType.MAX_FILE_SIZE_MB) { getMaxFileSizeLimit(context) }

    @JvmStatic
    fun fetchBasicCoverSheetOffering(context: Context) =
        feature(OfferingFeature.BASIC_COVER_SHEET) { getBasicCoverSheetAvailability(context) }

    /** The blacklist entries limit. */
    @JvmStatic
    fun offeringLimitObservable(context: Context) =
        limit(OfferingLimitType.MAX_BLACKLIST_ENTRIES) { getMaxBlacklistEntriesLimit(context) }

    /** The Slack integration, which the notification settings offer. */
    @JvmStatic
    fun getSlackIntegrationAvailability(activity: NotificationSettingsActivity) =
        feature(OfferingFeature.SLACK_INTEGRATION) { com.pridalin.android.controller.getSlackIntegrationAvailability(activity) }

    /** Hiding the fax number in the fax header, which the fax header of My fax needs. */
    @JvmStatic
    fun getHideFaxNumberInHeaderAvailability(activity: MyFaxActivity) =
        feature(OfferingFeature.HIDE_FAX_NUMBER_IN_HEADER) { com.pridalin.android.controller.getHideFaxNumberInHeaderAvailability(activity) }
}
