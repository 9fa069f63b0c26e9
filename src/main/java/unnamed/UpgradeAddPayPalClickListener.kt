package unnamed

import android.content.Intent
import android.view.View
import com.pridalin.android.view.activity.BillingAddressManualInputActivity
import com.pridalin.android.view.fragment.UpgradeAddPayPalFragment

/**
 * Type 0: the subscribe button sends the billing info for the selected country (US by default),
 * after which the PayPal flow starts. Any other type opens manual billing address entry, whose
 * result comes back through the fragment's searchLauncher.
 */
class UpgradeAddPayPalClickListener(val fragment: UpgradeAddPayPalFragment, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                fragment.planViewModel.setLoading(true)
                fragment.addPayPalViewModel.addPayPalAndBillingInfo(
                    fragment.requireContext(),
                    fragment.country?.iso2Name ?: "US",
                    fragment.addressResult?.apply {
                        taxId = fragment.binding.editTextTaxId.text.toString().trim()
                    }
                )
            }
            else -> {
                val intent = Intent(fragment.requireActivity(), BillingAddressManualInputActivity::class.java).apply {
                    putExtra("EXTRA_PREDEFINED_ADDRESS", fragment.addressResult)
                }
                fragment.searchLauncher.launch(intent)
            }
        }
    }
}
