/*
 * Drives the PayPal step of a plan upgrade: the user picks a country, gives a billing address by
 * search or by manual fields, and can enter a business tax id. onCreate sets the transitions and
 * builds the address search manager. onCreateView inflates the binding. onViewCreated wires the
 * listeners and observers, then starts loading countries. The public methods switch between search
 * and field modes and react to a chosen country, sharing billingInputMode, addressResult and
 * country. Posts to the main handler are cancelled in onDestroyView so none runs after the view is
 * gone.
 */
package com.pridalin.android.view.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.pridalin.android.databinding.FragmentUpgradeAddPaypalBinding
import com.pridalin.android.model.entity.Country
import com.pridalin.android.view.component.AddressSearchManager
import com.pridalin.android.view.component.BillingAddressFieldsBinder
import com.pridalin.android.view.component.BillingAddressInputMode
import com.pridalin.android.view.util.UIUtils
import com.pridalin.android.view.viewmodel.AddressResult
import com.pridalin.android.view.viewmodel.UpgradeAddPayPalViewModel
import com.pridalin.android.view.viewmodel.UpgradePlanViewModel
import com.google.android.material.transition.MaterialSharedAxis
import java.util.Locale
import plus.fax.android.R
import unnamed.CallbackDispatcher
import unnamed.CheckedChangeDispatcher
import unnamed.DelayedTask
import unnamed.ItemClickListener
import unnamed.UpgradeAddPayPalCallback
import unnamed.BillingAddressClickListener
import unnamed.UpgradeAddPayPalResultHandler

class UpgradeAddPayPalFragment : Fragment() {

    lateinit var binding: FragmentUpgradeAddPaypalBinding
    val planViewModel: UpgradePlanViewModel by activityViewModels()
    val addPayPalViewModel: UpgradeAddPayPalViewModel by viewModels()
    lateinit var addressSearchManager: AddressSearchManager
    lateinit var billingAddressFieldsBinder: BillingAddressFieldsBinder
    /**
     * Both launchers are registered as property initializers, so registration happens before the
     * fragment is created, as the Activity Result API requires; the codes 0 and 1 give each
     * handler its own instance.
     */
    val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), UpgradeAddPayPalResultHandler(this, 0))
    val billingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), UpgradeAddPayPalResultHandler(this, 1))
    /**
     * Runs on the main looper, so debounced tasks may touch views. pendingSearch keeps the last
     * posted task so the next edit can cancel it.
     */
    val handler = Handler(Looper.getMainLooper())
    var pendingSearch: DelayedTask? = null
    var billingInputMode = BillingAddressInputMode.SEARCH
    var addressResult: AddressResult? = null
    /**
     * When this is null, isUsCountry returns false and the US state field stays hidden.
     */
    var country: Country? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(0, true)
        exitTransition = MaterialSharedAxis(0, false)
        // requireContext is safe to call here because the fragment is already attached in
        // onCreate.
        addressSearchManager = AddressSearchManager(requireContext(), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent and not attached; the fragment manager adds the returned root
        // to the container.
        val inflate = layoutInflater.inflate(R.layout.fragment_upgrade_add_paypal, null, false)
        binding = FragmentUpgradeAddPaypalBinding.bind(inflate)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes queued search and tax id tasks so that none of them reaches the binding after
        // the view is destroyed.
        addressSearchManager.pendingSearch?.let { addressSearchManager.mainHandler.removeCallbacks(it) }
        pendingSearch?.let { handler.removeCallbacks(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before showBillingFields or onCountrySelected; the lateinit field would throw
        // if they came first.
        billingAddressFieldsBinder = BillingAddressFieldsBinder(binding.containerAddressFields.root)

        binding.autoCompleteCountries.onItemClickListener = ItemClickListener(this, 9)
        binding.containerSubscribe.setOnClickListener(BillingAddressClickListener(this, 0))

        AddressSearchManager.setupAddressSearch(
            binding.autoCompleteSearchAddress,
            addressSearchManager,
            UpgradeAddPayPalCallback(this, 0)
        )
        binding.textEnterAddressManually.setOnClickListener(BillingAddressClickListener(this, 1))

        binding.checkboxPurchaseAsBusiness.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 3))

        // Debounce tax id input before handing it to the delayed task
        binding.editTextTaxId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Each change cancels the previous task and posts a new one. Typing "A" then "B"
            // within the delay means "A" is posted and removed, so only the task holding "AB"
            // runs.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                pendingSearch?.let { handler.removeCallbacks(it) }
                val runner = DelayedTask(22, s, this@UpgradeAddPayPalFragment)
                pendingSearch = runner
                handler.postDelayed(runner, resources.getInteger(R.integer.address_search_debounce_delay_ms).toLong())
            }
            override fun afterTextChanged(s: Editable) {}
        })

        // Hide the billing address and business inputs when the plan flag is set
        val skipBillingAddress = planViewModel.getBillingInfo()?.billingInfoFragment?.hasBillingAddress == true
        // hasBillingAddress must be exactly true. A null billing info or fragment gives false, so
        // all inputs stay visible.
        if (skipBillingAddress) {
            binding.apply {
                textBillingAddress.visibility = View.GONE
                containerAddressSearch.visibility = View.GONE
                containerAddressFields.root.visibility = View.GONE
                checkboxPurchaseAsBusiness.visibility = View.GONE
                containerBusinessInfo.visibility = View.GONE
            }
        }

        addPayPalViewModel.countries.observe(viewLifecycleOwner, Observer(UpgradeAddPayPalCallback(this, 1)))
        // The countries observer is attached before loading starts, so the loaded list is
        // delivered to it.
        addPayPalViewModel.loadCountries(requireContext())

        addPayPalViewModel.taxIdResult.observe(viewLifecycleOwner, Observer(UpgradeAddPayPalCallback(this, 2)))
        addPayPalViewModel.paypalAddDone.observe(viewLifecycleOwner, Observer(UpgradeAddPayPalCallback(this, 3)))
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and do
        // not pile up when it is re-created.
        addPayPalViewModel.paypalAccountId.observe(viewLifecycleOwner, Observer(UpgradeAddPayPalCallback(this, 4)))
    }

    // Whether the selected country is the United States
    fun isUsCountry(): Boolean = country?.iso2Name?.uppercase(java.util.Locale.ROOT) == "US"

    /**
     * Keeps the chosen address for later use, swaps search for editable fields filled from it, and
     * shows the state field only for the US.
     */
    fun showBillingFields(address: AddressResult) {
        billingInputMode = BillingAddressInputMode.FIELDS
        addressResult = address
        binding.containerAddressSearch.visibility = View.GONE
        binding.containerAddressFields.root.visibility = View.VISIBLE
        billingAddressFieldsBinder.populateFields(address)
        billingAddressFieldsBinder.setStateFieldVisible(isUsCountry())
    }

    /**
     * Changes only the mode and visibility; addressResult and the field contents are kept, so
     * returning to fields can reuse them.
     */
    fun showSearch() {
        billingInputMode = BillingAddressInputMode.SEARCH
        binding.containerAddressSearch.visibility = View.VISIBLE
        binding.containerAddressFields.root.visibility = View.GONE
    }

    /**
     * With resetAddress true, the address, search text and fields are cleared and search mode is
     * shown. With false, the entered address is kept and only the state field visibility is
     * recomputed through isUsCountry.
     */
    fun onCountrySelected(selected: Country, resetAddress: Boolean) {
        // Passing false as the filter argument sets the text without running the dropdown's
        // filtering.
        binding.autoCompleteCountries.setText(selected.getName(requireContext()), false)
        
        UIUtils.loadCountryFlag(requireContext(), selected.iso2Name, CallbackDispatcher(this, 5))
        binding.autoCompleteCountries.compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.half_standard_margin)
        
        // Restrict the address search to the selected country
        addressSearchManager.countryCode = selected.iso2Name
        // An earlier selection belonged to the old country, so it is dropped even when the address
        // is kept.
        addressSearchManager.selectedResult = null
        
        if (resetAddress) {
            billingInputMode = BillingAddressInputMode.SEARCH
            addressResult = null
            addressSearchManager.selectedResult = null
            binding.autoCompleteSearchAddress.setText("")
            billingAddressFieldsBinder.clearFields()
            showSearch()
        } else {
            billingAddressFieldsBinder.setStateFieldVisible(isUsCountry())
        }
    }
}
