/*
 * Handles a click on the PayPal upgrade screen in one of two ways, chosen by mode. With mode 0 it
 * checks the billing address from the input that the fragment's billingInputMode selects. A failed
 * check shows a toast and stops. Otherwise it logs a purchase event, turns on loading and passes
 * the country, address, company name and tax id to the PayPal view model. Any other mode opens the
 * manual address activity, prefilled with the current country and address. All state is read from,
 * and written back to, the fragment.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.pridalin.android.controller.AnalyticsEvent
import com.pridalin.android.controller.AnalyticsManager
import com.pridalin.android.view.activity.BillingAddressManualInputActivity
import com.pridalin.android.view.component.isAddressComplete
import com.pridalin.android.view.fragment.UpgradeAddPayPalFragment
import com.pridalin.android.view.viewmodel.AddressResult
import plus.fax.android.R

/**
 * mode is fixed at construction and picks the branch in onClick; only 0 is tested, so every other
 * value opens the manual input screen.
 */
class BillingAddressClickListener(
    val fragment: UpgradeAddPayPalFragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val planData = fragment.planViewModel.getBillingInfo()
                // The entered billing address is only checked when the billing info does not already have one
                if (planData == null || !planData.billingInfoFragment.hasBillingAddress) {
                    // Ordinal 0 means the address comes from search and 1 means it comes from the
                    // manual fields; any other ordinal throws NoWhenBranchMatchedException, and
                    // the same choice is repeated further down.
                    when (fragment.billingInputMode.ordinal) {
                        0 -> {
                            val result = fragment.addressSearchManager.selectedResult
                            // A search result must exist and pass isAddressComplete, which is told
                            // whether the country is the US.
                            if (result == null || !result.isAddressComplete(fragment.isUsCountry())) {
                                Toast.makeText(
                                    fragment.requireActivity(),
                                    fragment.getString(R.string.upgrade_pleaseProvideValidBillingAddress),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return
                            }
                        }

                        1 -> {
                            val validateFields =
                                fragment.billingAddressFieldsBinder.validateFields(fragment.isUsCountry())
                            // validateFields returns a string resource id for the error message,
                            // or null when the fields pass.
                            if (validateFields != null) {
                                Toast.makeText(
                                    fragment.requireActivity(),
                                    fragment.getString(validateFields),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return
                            }
                            // readAddress works from the fragment's addressResult, so if that is
                            // null the result is null and the toast below is shown.
                            val readAddress = fragment.addressResult?.let { addressResult ->
                                fragment.billingAddressFieldsBinder.readAddress(addressResult)
                            }
                            if (readAddress == null) {
                                Toast.makeText(
                                    fragment.requireActivity(),
                                    fragment.getString(R.string.upgrade_pleaseProvideValidBillingAddress),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return
                            }
                            // The parsed address overwrites any earlier search selection.
                            fragment.addressSearchManager.selectedResult = readAddress
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // The analytics source parameter is the fragment's fully qualified class name.
                AnalyticsManager.logEvent(
                    context = fragment.requireContext(),
                    event = AnalyticsEvent.CART_PURCHASE_INITIATED,
                    params = Bundle().apply { putString("source", UpgradeAddPayPalFragment::class.java.name) }
                )
                fragment.planViewModel.setLoading(true)
                val addPayPalViewModel = fragment.addPayPalViewModel
                val requireContext = fragment.requireContext()
                // The !! throws NullPointerException when the fragment has no country, and by then
                // loading has already been switched on.
                val iso2Name = fragment.country?.iso2Name!!
                // If validation was skipped because the billing info already has an address, this
                // can be null, and null is passed on to the view model.
                val billingAddress: AddressResult? = when (fragment.billingInputMode.ordinal) {
                    0 -> fragment.addressSearchManager.selectedResult
                    1 -> fragment.addressResult?.let { addressResult ->
                        fragment.billingAddressFieldsBinder.readAddress(addressResult)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                addPayPalViewModel.addPayPalAndBillingInfo(
                    requireContext,
                    iso2Name,
                    billingAddress?.apply {
                        companyName = fragment.binding.companyNameEditText.text.toString().trim()
                        taxId = fragment.binding.editTextTaxId.text.toString().trim()
                    }
                )
            }

            else -> {
                // Other modes skip validation and hand the current country and address to the
                // manual input screen; a null address is still put as the extra.
                val intent = Intent(fragment.requireActivity(), BillingAddressManualInputActivity::class.java)
                intent.putExtra("EXTRA_PREDEFINED_COUNTRY", fragment.country)
                val manualAddress: AddressResult? = when (fragment.billingInputMode.ordinal) {
                    0 -> fragment.addressSearchManager.selectedResult
                    1 -> fragment.addressResult?.let { addressResult ->
                        fragment.billingAddressFieldsBinder.readAddress(addressResult)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                intent.putExtra("EXTRA_PREDEFINED_ADDRESS", manualAddress)
                // The intent is launched through the fragment's searchLauncher with no launch
                // options.
                fragment.searchLauncher.launch(intent, null)
            }
        }
    }
}
