package com.pridalin.android.view.helper

import android.content.Context
import com.google.gson.Gson
import com.pridalin.android.controller.LegacyEshopManager
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.model.entity.number.AreaNumberType
import com.pridalin.android.rest.RestClient
import com.pridalin.android.rest.model.entity.Requirement
import com.pridalin.android.util.PhoneNumberUtils
import com.pridalin.android.view.entity.AreaCode
import com.pridalin.android.view.entity.AreaCodeContainer
import rx.Observable
import rx.schedulers.Schedulers
import timber.log.Timber
import unnamed.MultiCallback2

/**
 * The area codes (countries) where fax numbers are on sale, from GET /available_countries: sorted
 * by country name with the user's own country first (unnamed.MultiCallback2 kind 7 builds them),
 * and kept as JSON under "AreaCodeInfo" in the "AreaCodes" preferences.
 */
class AreaCodeListHelper(context: Context) {

    @JvmField
    val context: Context = context.applicationContext ?: context

    @JvmField
    val userPlansManager: UserPlansManager = UserPlansManager.getInstance(this.context)

    /** Loads the area codes from the server (and caches them). */
    @Suppress("UNCHECKED_CAST")
    fun loadAreaCodes(): Observable<AreaCodeContainer> {
        val currency = LegacyEshopManager.getInstance(context).credit?.currency ?: ""
        val countries = ArrayList(PhoneNumberUtils.getCountries(context))
        return RestClient.getInstance(context).getLegacyEshopService()
            .getAvailableCountries(currency, true)
            .flatMap { MultiCallback2(7, this, countries).transform(it) as Observable<AreaCodeContainer> }
    }

    /** The cached area codes, or null before the first load. */
    fun getCachedAreaCodes(): AreaCodeContainer? {
        val json = context.getSharedPreferences("AreaCodes", Context.MODE_PRIVATE).getString("AreaCodeInfo", null)
        return if (json == null) null else Gson().fromJson(json, AreaCodeContainer::class.java)
    }

    /** The cached area codes when there are some, else loaded from the server. */
    fun getAreaCodes(): Observable<AreaCodeContainer?> {
        val cached = getCachedAreaCodes()
        return if (cached != null) Observable.just(cached) else loadAreaCodes().map { it }
    }

    /** The area codes, and (as value) whether any of them sells toll-free numbers. */
    fun getAreaCodeList(): Observable<AreaCodeList> = getAreaCodes().map { container ->
        val areaCodes = container?.areaCodes ?: emptyList()
        AreaCodeList(areaCodes, areaCodes.any { it.availableNumberType?.contains(AreaNumberType.TOLLFREE.value) == true })
    }

    class AreaCodeList(@JvmField val areaCodes: List<AreaCode>, @JvmField val value: Boolean?)

    companion object {
        private var instance: AreaCodeListHelper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AreaCodeListHelper =
            instance ?: AreaCodeListHelper(context).also { instance = it }

        /** Refreshes the cached area codes in the background. */
        @JvmStatic
        fun load(context: Context?) {
            context ?: return
            getInstance(context).loadAreaCodes()
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { Timber.d(it, "Error when loading the area codes") })
        }

        /**
         * The address verification (v2) the area code's numbers need: its requirement of that
         * type, else one whose method is NONE.
         */
        @JvmStatic
        fun getAddressVerification(areaCode: AreaCode?): Requirement =
            areaCode?.requirements?.firstOrNull { it?.type == Requirement.Type.ADDRESS_VERIFICATION_V2 } ?: Requirement()
    }
}
