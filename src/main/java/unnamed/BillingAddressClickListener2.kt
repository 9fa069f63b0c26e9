/*
 * Handles the two buttons of UpgradeProvideBillingAddressFragment, choosing the action by kind.
 * Kind 0 submits the searched address. With no selection it shows a toast. Otherwise it logs a
 * purchase-initiated analytics event, sets the plan view model to loading, copies the trimmed
 * company name and tax ID inputs onto the selected result, and passes that result with the country
 * code to the billing view model. Any other kind opens the manual address input activity through
 * the fragment's result launcher, prefilled with the current country and selection.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.pridalin.android.controller.AnalyticsEvent
import com.pridalin.android.controller.AnalyticsManager
import com.pridalin.android.view.activity.BillingAddressManualInputActivity
import com.pridalin.android.view.fragment.UpgradeProvideBillingAddressFragment
import plus.fax.android.R

class BillingAddressClickListener2(
    val fragment: UpgradeProvideBillingAddressFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
        0 -> {
            val searchManager = fragment.addressSearchManager
            // A null selection ends the branch here, so nothing below runs without a selected
            // result.
            if (searchManager.selectedResult == null) {
                Toast.makeText(
                    fragment.requireActivity(),
                    fragment.getString(R.string.upgrade_pleaseProvideValidBillingAddress),
                    Toast.LENGTH_SHORT,
                ).show()
            } else {
                val analyticsContext = fragment.requireContext()
                val bundle = Bundle()
                // The source value is the fragment's fully qualified class name.
                bundle.putString("source", UpgradeProvideBillingAddressFragment::class.java.name)
                AnalyticsManager.logEvent(
                    analyticsContext,
                    AnalyticsEvent.CART_PURCHASE_INITIATED,
                    bundle,
                )
                // Loading is switched on before the billing call starts, and nothing in this
                // listener switches it off again.
                fragment.getPlanViewModel().setLoading(true)
                val viewModel = fragment.getBillingViewModel()
                val context = fragment.requireContext()
                // This needs a selected country with a non-null iso2Name, because the !! throws
                // otherwise.
                val countryIso2 = fragment.selectedCountry?.iso2Name!!
                val companyResult = fragment.addressSearchManager.selectedResult
                if (companyResult != null) {
                    // The trimmed inputs are written onto the selected result object itself, so
                    // the address passed below carries them.
                    companyResult.companyName =
                        fragment.binding.companyNameInput.text.toString().trim().toString()
                }
                val taxResult = fragment.addressSearchManager.selectedResult
                if (taxResult != null) {
                    taxResult.taxId = fragment.binding.taxIdInput.text.toString().trim().toString()
                }
                val address = fragment.addressSearchManager.selectedResult!!
                viewModel.addBillingInfoAndProceedToPayment(context, countryIso2, address)
            }
        }
        else -> {
            val intent = Intent(
                fragment.requireActivity(),
                BillingAddressManualInputActivity::class.java,
            )
            // Either extra may be null when nothing has been chosen yet. The activity receives
            // them as its predefined country and address.
            intent.putExtra("EXTRA_PREDEFINED_COUNTRY", fragment.selectedCountry)
            val searchManager = fragment.addressSearchManager
            intent.putExtra("EXTRA_PREDEFINED_ADDRESS", searchManager.selectedResult)
            fragment.activityResultLauncher.launch(intent, null)
        }
        }
    }
}
