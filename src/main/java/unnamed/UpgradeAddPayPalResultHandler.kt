/*
 * Handles activity results for UpgradeAddPayPalFragment, with kind 0 meaning an address pick and
 * any other value meaning PayPal. An address sets the matching country and fills the billing
 * fields. A PayPal nonce, if present, switches loading on and adds the account. Failures log and
 * switch loading off.
 */
package unnamed

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.pridalin.android.view.fragment.UpgradeAddPayPalFragment
import com.pridalin.android.view.viewmodel.AddressResult

import timber.log.Timber

class UpgradeAddPayPalResultHandler(
    private val fragment: UpgradeAddPayPalFragment,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when(kind){
            0 -> {
                // A non-OK result, or an OK one without the address extra, changes nothing.
                if (result.resultCode == Activity.RESULT_OK) {
                    val addressResult = result.data?.getParcelableExtra<AddressResult>(
                        "EXTRA_ADDRESS_RESULT"
                    )
                    // Countries match by ISO code ignoring case. A null countryIso or an unloaded
                    // list leaves country null, which skips onCountrySelected, though the billing
                    // fields still fill and the search selection is still cleared.
                    addressResult?.let { selectedAddress ->
                        fragment.country = fragment.addPayPalViewModel.countries.value?.firstOrNull { country ->
                            country.iso2Name.lowercase() == selectedAddress.countryIso?.lowercase()
                        }
                        fragment.country?.let {
                            fragment.onCountrySelected(
                                selected = it,
                                resetAddress = false
                            )
                        }
                        fragment.showBillingFields(address = selectedAddress)
                        fragment.addressResult = selectedAddress
                        fragment.addressSearchManager.selectedResult = null
                    }
                }

            }
            else ->{
                val nonce = when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        // An empty nonce counts as missing, so it logs and stops loading like an
                        // absent one.
                        result.data?.getStringExtra("PAYPAL_NONCE_KEY")
                            ?.takeIf { it.isNotEmpty() }
                            ?: null.also {
                                Timber.e("Braintree, can't create nonce")
                                fragment.planViewModel.setLoading(false)
                            }
                    }

                    // A cancel gives no nonce and neither logs nor changes loading.
                    Activity.RESULT_CANCELED -> {
                        null
                    }

                    else -> {
                        Timber.e("Braintree, result: failure")
                        fragment.planViewModel.setLoading(false)
                        null
                    }
                }
                nonce?.let {
                    fragment.planViewModel.setLoading(true)
                    fragment.addPayPalViewModel.addPaypalAccount(
                        context = fragment.requireContext(),
                        nonce = it
                    )
                }
            }
        }
    }
}
