/*
 * Handles clicks on the country premium plan bottom sheet: kind 0 just closes it, while any other
 * kind first publishes the picked country to the shared view model and then closes it.
 */
package unnamed

import android.view.View

import com.pridalin.android.model.entity.Country
import com.pridalin.android.view.fragment.CountryPremiumPlanBottomSheetFragment
import com.pridalin.android.view.viewmodel.ChooseCountryViewModel

import android.view.View.OnClickListener

class CountryPickerClickListener : OnClickListener {
    val kind: Int
    val fragment: CountryPremiumPlanBottomSheetFragment

    public constructor(fragment: CountryPremiumPlanBottomSheetFragment, kind: Int) : super() {
        this.kind = kind
        this.fragment = fragment
    }

    final override fun onClick(v: View?) {
        when (this.kind) {
            0 -> {
                this.fragment.dismiss()
            }
            else -> {
                val viewModel = this.fragment.viewModelLazy.value as ChooseCountryViewModel
                // The !! throws when no country has been picked, before the dismiss call, so in
                // that case the sheet stays open.
                val str = this.fragment.selectedIso2Name!!
                @Suppress("UNCHECKED_CAST")
                val list = viewModel.countriesWithShopItems.value as List<ChooseCountryViewModel.CountryWithShopItem>?
                if (list != null) {
                    // The first entry with that ISO name wins; a null list or no match closes the
                    // sheet with the selection unchanged.
                    val selectedModel = list.firstOrNull { model ->
                        model.country.iso2Name == str
                    }
                    if (selectedModel != null) {
                        val countryEntity: Country = selectedModel.country
                        viewModel.selectedCountry.postValue(countryEntity)
                    }
                }
                this.fragment.dismiss()
            }
        }
    }
}
