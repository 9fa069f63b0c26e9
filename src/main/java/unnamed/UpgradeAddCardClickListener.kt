/*
 * Handles clicks on an add-card screen in two ways, chosen by `type`. Type 0 validates the form,
 * logs a purchase-initiated analytics event with the fragment's class name as its source, and
 * turns on the plan view model's loading flag. It then builds a CardInfo from the bound input
 * fields and passes it to the add-card view model, together with a Stripe instance and the billing
 * address. Any other type opens BillingAddressManualInputActivity through the fragment's result
 * launcher, pre-filled with the selected country and the current address. Both paths read the
 * address the same way, and both need the fragment to be attached, since requireContext and
 * requireActivity throw otherwise.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pridalin.android.controller.AnalyticsEvent
import com.pridalin.android.controller.AnalyticsManager
import com.pridalin.android.view.activity.BillingAddressManualInputActivity
import com.pridalin.android.view.component.BillingAddressInputMode
import com.pridalin.android.view.fragment.CardInfo
import com.pridalin.android.view.fragment.UpgradeAddCardFragment

class UpgradeAddCardClickListener(
    @JvmField val fragment: UpgradeAddCardFragment,
    @JvmField val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 0: buy button, anything else: manual billing address input button
        when (type) {
            0 -> {
                // If validation fails, nothing happens: no event is logged and loading is not set.
                if (fragment.validateInputs()) {
                    AnalyticsManager.logEvent(
                        fragment.requireContext(),
                        AnalyticsEvent.CART_PURCHASE_INITIATED,
                        Bundle().apply {
                            putString("source", UpgradeAddCardFragment::class.java.name)
                        }
                    )
                    fragment.planViewModel.setLoading(true)
                    val cardInfo = if (fragment.validateInputs()) {
                        // Country falls back to "US" when none is selected. Expiry month and year
                        // come from the field's validatedDate.
                        CardInfo(
                            name = fragment.binding.editTextCardName.text.toString(),
                            expMonth = fragment.binding.editTextCardExpirationDate.validatedDate?.month!!,
                            expYear = fragment.binding.editTextCardExpirationDate.validatedDate?.year!!,
                            cvc = fragment.binding.editTextCardCvc.text.toString(),
                            number = fragment.binding.editTextCardNumber.text.toString(),
                            countryCode = fragment.selectedCountry?.iso2Name ?: "US",
                            postalCode = fragment.getZipCode()
                        )
                    } else {
                        null
                    }
                    // The add-card request is made only when cardInfo was built; a null cardInfo
                    // ends the click here.
                    cardInfo?.let {
                        // here we add credit card and billing info
                        fragment.addCardViewModel.addCreditCardAndBillingInfo(
                            context = fragment.requireContext(),
                            stripe = fragment.planViewModel.createStripe(fragment.requireContext()),
                            cardInfo = cardInfo,
                            address = when (fragment.billingAddressInputMode) {
                                // In FIELDS mode, the address is null when manualAddress is null;
                                // otherwise it is what readAddress returns for it. SEARCH mode
                                // uses the search manager's current selection, which may also be
                                // null.
                                BillingAddressInputMode.FIELDS ->
                                    fragment.manualAddress?.let(fragment.billingAddressFieldsBinder::readAddress)

                                BillingAddressInputMode.SEARCH ->
                                    fragment.addressSearchManager.selectedResult
                            }?.apply {
                                // Company name and tax id are trimmed and written onto the address
                                // only when one exists; a null address is passed on as null.
                                companyName = fragment.binding.companyNameInput.text.toString().trim()
                                taxId = fragment.binding.editTextTaxId.text.toString().trim()
                            },
                        )
                    }
                }
            }

            else -> {
                val activity = fragment.requireActivity()
                val intent = Intent(activity, BillingAddressManualInputActivity::class.java).apply {
                    // These extra keys are plain strings, so the receiving activity must read
                    // exactly the same names.
                    putExtra("EXTRA_PREDEFINED_COUNTRY", fragment.selectedCountry)
                    putExtra(
                        "EXTRA_PREDEFINED_ADDRESS",
                        when (fragment.billingAddressInputMode) {
                            BillingAddressInputMode.FIELDS ->
                                fragment.manualAddress?.let(fragment.billingAddressFieldsBinder::readAddress)

                            BillingAddressInputMode.SEARCH ->
                                fragment.addressSearchManager.selectedResult
                        },
                    )
                }
                // Launching with null options means the result goes to the callback registered
                // with activityResultLauncher.
                fragment.activityResultLauncher.launch(intent, null)
            }
        }
    }
}
