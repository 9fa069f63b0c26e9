/*
 * Handles five kinds of callback for an UpgradeAddPayPalFragment, each reading its single argument
 * as a different type. Results from address search, the loaded country list and tax id validation
 * update the fragment's country, address state and input views. A PayPal request starts
 * PayPalReturnActivity through the fragment's billingLauncher. Any other kind passes a non-null
 * string to planViewModel.processCart and dismisses the parent payment-methods sheet. All work
 * runs through the fragment's members, so its binding and view models are used directly when
 * invoke runs.
 */
package unnamed

import android.content.Intent
import androidx.core.content.ContextCompat
import com.pridalin.android.model.entity.Country
import com.pridalin.android.view.activity.PayPalReturnActivity
import com.pridalin.android.view.component.isAddressComplete
import com.pridalin.android.view.fragment.CountryAdapter
import com.pridalin.android.view.fragment.UpgradeAddPayPalFragment
import com.pridalin.android.view.fragment.UpgradeHostPaymentMethodsBottomSheetFragment
import com.pridalin.android.view.util.UIUtils
import com.pridalin.android.view.viewmodel.AddressResult
import com.pridalin.android.view.viewmodel.TaxIdValidationResult
import com.google.android.material.textfield.TextInputLayout
import plus.fax.android.R
import java.util.Objects

class UpgradeAddPayPalAction(
    @JvmField val fragment: UpgradeAddPayPalFragment,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when (kind) {
            ADDRESS_SELECTED -> {
                val address = p1 as AddressResult
                fragment.apply {
                    // The country changes only when the loaded list contains an entry whose
                    // iso2Name equals the address's countryIso; if the list is not loaded or has
                    // no match, the current country is kept.
                    addPayPalViewModel.countries.value?.find { country ->
                        country.iso2Name == address.countryIso
                    }?.let { selectedCountry ->
                        country = selectedCountry
                        onCountrySelected(selectedCountry, resetAddress = false)
                    }
                    // A complete address, checked with US rules when isUsCountry is true, keeps
                    // the search view with the result remembered. Otherwise the billing fields are
                    // shown for the address and the remembered result is cleared.
                    if (address.isAddressComplete(isUsCountry())) {
                        showSearch()
                        addressSearchManager.selectedResult = address
                        // Passing false to AutoCompleteTextView.setText sets the text without
                        // starting filtering, so no suggestion list opens for it.
                        binding.autoCompleteSearchAddress.setText(address.address1, false)
                    } else {
                        showBillingFields(address)
                        addressSearchManager.selectedResult = null
                    }
                    // The keyboard is hidden on both paths.
                    UIUtils.hideKeyboard(this)
                }
            }
            COUNTRIES_LOADED -> {
                // A null list makes Objects.requireNonNull throw NullPointerException before the
                // adapter is built, so the safe call below only ever sees a non-null list.
                val countries = p1 as List<Country>?
                val countryAdapter = CountryAdapter(
                    Objects.requireNonNull(fragment.requireContext()),
                    0,
                    Objects.requireNonNull<List<Country>>(countries),
                )
                fragment.binding.autoCompleteCountries.setAdapter(countryAdapter)
                // An empty list leaves the adapter empty and the country unchanged. Otherwise the
                // first entry is selected with resetAddress true.
                countries?.firstOrNull()?.let { firstCountry ->
                    fragment.country = firstCountry
                    fragment.onCountrySelected(firstCountry, resetAddress = true)
                }
            }

            TAX_ID_VALIDATED -> {
                fragment.apply {
                    // A null result, or any subtype not listed, falls to the else branch and
                    // throws NoWhenBranchMatchedException.
                    when (p1 as TaxIdValidationResult?) {
                        is TaxIdValidationResult.Valid -> {
                            // A valid id shows a green checkmark end icon and clears any earlier
                            // error text.
                            binding.textInputTaxId.endIconMode =
                                TextInputLayout.END_ICON_CUSTOM
                            binding.textInputTaxId.setEndIconDrawable(R.drawable.alohi_checkmark)
                            binding.textInputTaxId.setEndIconTintList(
                                ContextCompat.getColorStateList(requireContext(), R.color.green),
                            )
                            binding.textInputTaxId.error = null
                        }

                        is TaxIdValidationResult.Invalid, is TaxIdValidationResult.Error -> {
                            // Invalid and Error share one message, and the end icon is left as it
                            // was.
                            binding.textInputTaxId.error =
                                getString(R.string.upgrade_taxIdInvalid)
                        }

                        else -> {
                            throw NoWhenBranchMatchedException()
                            return Unit
                        }
                    }
                }
            }

            PAYPAL_FLOW_REQUESTED -> {
                val intent =
                    Intent(
                        fragment.requireActivity(),
                        PayPalReturnActivity::class.java,
                    ).apply {
                        putExtra("START_PAYPAL_FLOW_KEY", true)
                    }
                // The launch goes through billingLauncher with null options, so the result comes
                // back to that launcher's registered callback.
                fragment.billingLauncher.launch(intent, null)
            }

            else -> {
                (p1 as String?)?.let {
                    // A null string does nothing. Otherwise the cart is processed first, and the
                    // parent is dismissed only when it is an
                    // UpgradeHostPaymentMethodsBottomSheetFragment.
                    fragment.planViewModel.processCart(
                        fragment.requireContext(),
                        it,
                    )
                    (fragment.parentFragment as? UpgradeHostPaymentMethodsBottomSheetFragment)?.dismiss()
                }
            }
        }
        return Unit
    }

    companion object {
        const val ADDRESS_SELECTED = 0
        const val COUNTRIES_LOADED = 1
        const val TAX_ID_VALIDATED = 2
        const val PAYPAL_FLOW_REQUESTED = 3
    }
}
