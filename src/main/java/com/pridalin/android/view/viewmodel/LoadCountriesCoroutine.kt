/*
 * Fetches the shop's fax-number countries and pairs each area-code country with the shop entry
 * whose ISO matches, posting the list to countriesWithShopItems.
 */
package com.pridalin.android.view.viewmodel

import com.pridalin.android.controller.AdminGraphQLManager
import com.pridalin.android.view.activity.ChooseCountryActivity
import com.pridalin.android.view.entity.AreaCodeContainer

internal class LoadCountriesCoroutine(
    private val activity: ChooseCountryActivity,
    private val container: AreaCodeContainer,
    private val model: ChooseCountryViewModel
) {

    suspend fun run() {
        val response = AdminGraphQLManager
            .getFaxNumberCountries(activity) ?: return

        // A null response or missing country list returns without posting anything.
        val countries = response.data?.shopItems?.faxNumbers?.countries?.countries ?: return
        // Keeps area-code order, drops unmatched countries, and uses the first shop match.
        val countriesWithShopItems = container
            .areaCodes
            .mapNotNull { areaCode -> countries.find { it -> it.iso == areaCode.country.iso2Name }?.let { areaCode.country to it } }
            .map { (country, shopItem) -> ChooseCountryViewModel.CountryWithShopItem(country, shopItem) }

        model.countriesWithShopItems.postValue(countriesWithShopItems)
    }
}
