/*
 * Reacts to one of four events on an upgrade billing address screen, with caseIndex choosing which
 * one. The events are a picked address suggestion, a loaded country list, a tax ID check result,
 * and anything else, which starts the purchase. Each branch casts value to the type it expects and
 * then updates the fragment's fields and views.
 */
package unnamed

import androidx.core.content.ContextCompat
import com.pridalin.android.model.entity.Country
import com.pridalin.android.view.fragment.CountryAdapter
import com.pridalin.android.view.fragment.UpgradeHostPaymentMethodsBottomSheetFragment
import com.pridalin.android.view.fragment.UpgradeProvideBillingAddressFragment
import com.pridalin.android.view.util.UIUtils
import com.pridalin.android.view.viewmodel.AddressResult
import com.pridalin.android.view.viewmodel.TaxIdValidationResult
import plus.fax.android.R

class UpgradeBillingAddressHandler(
    val fragment: UpgradeProvideBillingAddressFragment,
    val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val result = value as AddressResult
                // The picked address is stored before the country lookup, so it stays set even
                // when no country matches.
                fragment.addressSearchManager.selectedResult = result
                val countries = fragment.countryViewModel.countries.value
                if (countries != null) {
                    // Matches by ISO2 code. If the country list has not loaded or no entry
                    // matches, the current country selection is left as it is.
                    val country = (countries as List<Country>).firstOrNull { it.iso2Name == result.countryIso }
                    if (country != null) {
                        fragment.selectedCountry = country
                        fragment.selectCountry(country, false)
                    }
                }
                UIUtils.hideKeyboard(fragment)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val countries = value as List<Country>
                // Rebuilds the dropdown from the new list and preselects the first entry. An empty
                // list gives an empty dropdown and leaves the selection unchanged.
                val adapter = CountryAdapter(fragment.requireContext(), 0, countries)
                fragment.binding.countryInput.setAdapter(adapter)
                val country = countries.firstOrNull()
                if (country != null) {
                    fragment.selectedCountry = country
                    fragment.selectCountry(country, true)
                }
            }

            2 -> {
                when (value as TaxIdValidationResult) {
                    is TaxIdValidationResult.Valid -> {
                        // -1 selects a custom end icon
                        fragment.binding.taxIdInputLayout.setEndIconMode(-1)
                        fragment.binding.taxIdInputLayout.setEndIconDrawable(R.drawable.alohi_checkmark)
                        fragment.binding.taxIdInputLayout.setEndIconTintList(
                            ContextCompat.getColorStateList(fragment.requireContext(), R.color.green)
                        )
                        // Clears any earlier invalid-ID error so that only the checkmark shows.
                        fragment.binding.taxIdInputLayout.setError(null)
                    }

                    is TaxIdValidationResult.Invalid, is TaxIdValidationResult.Error -> {
                        // Invalid and Error both show the same message; the end icon set by an
                        // earlier Valid result is not reset here.
                        fragment.binding.taxIdInputLayout.setError(fragment.getString(R.string.upgrade_taxIdInvalid))
                    }
                }
            }

            else -> {
                // Any case above 2 starts the purchase for the selected plan, then closes the
                // parent only if it is the payment-methods sheet. With any other parent, only the
                // purchase starts.
                fragment.viewModel.startPurchase(fragment.requireContext(), fragment.viewModel.selectedPlanId)
                (fragment.parentFragment as? UpgradeHostPaymentMethodsBottomSheetFragment)?.dismiss()
            }
        }
    }
}
