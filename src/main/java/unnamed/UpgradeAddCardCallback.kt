/*
 * Handles results observed by UpgradeAddCardFragment, and kind picks the result type: the country
 * list, the outcome of adding a card, a tax id check, or a picked address. Country and address
 * results both go through selectCountry and differ only in the flag they pass. An add-card outcome
 * either shows an error sheet or reports the new payment method and closes the host sheet. An
 * address result goes to the search field or to the separate address fields, depending on whether
 * the address is complete.
 */
package unnamed

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.pridalin.android.model.entity.Country
import com.pridalin.android.view.component.isAddressComplete
import com.pridalin.android.view.fragment.CountryAdapter
import com.pridalin.android.view.fragment.UpgradeAddCardFragment
import com.pridalin.android.view.fragment.UpgradeCantAddCardBottomSheetFragment
import com.pridalin.android.view.fragment.UpgradeHostPaymentMethodsBottomSheetFragment
import com.pridalin.android.view.util.UIUtils
import com.pridalin.android.view.viewmodel.AddCardResultState
import com.pridalin.android.view.viewmodel.AddressResult
import com.pridalin.android.view.viewmodel.TaxIdValidationResult
import plus.fax.android.R

class UpgradeAddCardCallback(
    val fragment: UpgradeAddCardFragment,
    val kind: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val countries = value as List<Country>
            fragment.binding.autoCompleteCountries.setAdapter(
                CountryAdapter(
                    fragment.requireContext(),
                    0,
                    countries
                )
            )
            // The first country becomes the default selection; an empty list leaves the selection
            // unchanged but still updates billing address visibility.
            countries.firstOrNull()?.let { country ->
                fragment.selectedCountry = country
                fragment.selectCountry(country, true)
            }
            fragment.updateBillingAddressVisibility()
        }
        1 -> {
            val result = value as AddCardResultState
            // Loading is cleared before branching so the spinner stops on both failure and
            // success.
            fragment.planViewModel.setLoading(false)
            when (result) {
                is AddCardResultState.Failure -> {
                    val bundle =
                        Bundle().apply {
                            putString(
                                "EXTRA_ERROR_MESSAGE",
                                result.message
                            )
                            putString(
                                "EXTRA_ERROR_TITLE",
                                result.title
                            )
                        }
                    // Title and message travel as arguments under these keys, and the sheet is
                    // shown on the child fragment manager with its class name as tag.
                    UpgradeCantAddCardBottomSheetFragment()
                        .apply { setArguments(bundle) }
                        .show(
                            fragment.getChildFragmentManager(),
                            "UpgradeCantAddCardBottomSheetFragment"
                        )
                }
                is AddCardResultState.Success -> {
                    fragment.planViewModel.onPaymentMethodAdded(
                        fragment.requireContext(),
                        result.paymentMethodId
                    )
                    (fragment.getParentFragment() as? UpgradeHostPaymentMethodsBottomSheetFragment)?.dismiss()
                }
            }
            Unit
        }
        2 -> {
            val result = value as TaxIdValidationResult
            when (result) {
                is TaxIdValidationResult.Valid -> {
                    // -1 is TextInputLayout's custom end icon mode, which lets the checkmark
                    // drawable and green tint set below show.
                    fragment.binding.textInputTaxId.endIconMode = -1
                    fragment.binding.textInputTaxId.setEndIconDrawable(R.drawable.alohi_checkmark)
                    fragment.binding.textInputTaxId.setEndIconTintList(
                        ContextCompat.getColorStateList(
                            fragment.requireContext(),
                            R.color.green
                        )
                    )
                    fragment.binding.textInputTaxId.error = null
                }
                is TaxIdValidationResult.Invalid, is TaxIdValidationResult.Error -> {
                    // Invalid and Error results show the same invalid message.
                    fragment.binding.textInputTaxId.error =
                        fragment.getString(R.string.upgrade_taxIdInvalid)
                }
            }
            Unit
        }
        else -> {
            val result = value as AddressResult
            val countries =
                fragment.addCardViewModel.countries.value as List<Country>?
            countries?.firstOrNull { it.iso2Name == result.country }?.let { country ->
                fragment.selectedCountry = country
                fragment.selectCountry(country, false)
            }
            if (result.isAddressComplete(
                    fragment.isUsCountry()
                )
            ) {
                fragment.showAddressSearch()
                fragment.addressSearchManager.selectedResult = result
                // Passing false skips filtering, so setting the text does not open the suggestion
                // dropdown.
                fragment.binding.autoCompleteSearchAddress.setText(
                    result.formattedAddress,
                    false
                )
            } else {
                fragment.showAddressFields(result)
                fragment.addressSearchManager.selectedResult = null
            }
            UIUtils.hideKeyboard(fragment)
        }
    }
}
