package com.pridalin.android.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pridalin.android.model.entity.Country
import com.pridalin.android.view.activity.ChooseCountryActivity
import com.pridalin.android.view.helper.AreaCodeListHelper
import plus.fax.android.GetFaxNumberCountriesQuery

class ChooseCountryViewModel : ViewModel() {

    /**
     * Pairs a local country with its shop entry; only countries present on both sides get one.
     */
    data class CountryWithShopItem(
        val country: Country,
        val shopItem: GetFaxNumberCountriesQuery.Country
    ) {
        /** The ISO code the shop sells the country under (the same as country.iso2Name). */
        val countryISO: String get() = shopItem.iso
    }

    @JvmField
    val countriesWithShopItems = MutableLiveData<List<CountryWithShopItem>>()

    @JvmField
    val errors = MutableLiveData<String>()

    @JvmField
    var loaded = false

    /** A country chosen on the premium sheet (CountryPremiumPlanBottomSheetFragment). */
    @JvmField
    val selectedCountry = MutableLiveData<Country>()

    /** Whether any area code offers toll-free numbers (from AreaCodeListHelper's list). */
    @JvmField
    var tollFreeAvailable = false

    /**
     * Loads the area codes (cached, else from the server), then pairs their countries with the
     * shop's fax number countries on the IO dispatcher (ViewModelLauncher, kind 0).
     */
    fun loadCountries(activity: ChooseCountryActivity) {
        AreaCodeListHelper.getInstance(activity).getAreaCodes()
            .subscribe({ container ->
                container ?: return@subscribe
                ViewModelLauncher(this@ChooseCountryViewModel, activity, 0).invoke(container)
            }, { errors.postValue(it.message) })
    }
}
