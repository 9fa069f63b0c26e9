/*
 * Runs the card-entry step of a plan upgrade. It collects card details, a country, an optional
 * business tax id and, when the account has no billing address on file, a billing address that is
 * either picked from search suggestions or typed into fields. The input mode, manualAddress and
 * the AddressSearchManager's selectedResult together record which address is current:
 * selectCountry resets them, showAddressFields and showAddressSearch switch between the two forms,
 * and validateInputs reads them. The view models supply countries, the add-card result and tax id
 * checks, which are observed from onViewCreated, and onDestroyView drops any debounced callbacks
 * still waiting on the main-thread handlers.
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
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.pridalin.android.databinding.FragmentUpgradeAddCardBinding
import com.pridalin.android.model.entity.Country
import com.pridalin.android.view.activity.setSubscribeButtonPrice
import com.pridalin.android.view.component.AddressSearchManager
import com.pridalin.android.view.component.BillingAddressFieldsBinder
import com.pridalin.android.view.component.BillingAddressInputMode
import com.pridalin.android.view.component.isAddressComplete
import com.pridalin.android.view.util.UIUtils
import com.pridalin.android.view.viewmodel.AddressResult
import com.pridalin.android.view.viewmodel.UpgradeAddCardViewModel
import com.pridalin.android.view.viewmodel.UpgradePlanViewModel
import com.google.android.material.transition.MaterialSharedAxis
import com.stripe.android.model.CardBrand

import java.util.Locale

import plus.fax.android.R
import plus.fax.android.type.Period

import unnamed.ActivityResultDispatcher2
import unnamed.UpgradeAddCardCallback
import unnamed.UpgradeAddCardClickListener

class UpgradeAddCardFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentUpgradeAddCardBinding

    /**
     * Scoped to the hosting activity, so the cart and billing info come from the same instance as
     * anything else in that activity; addCardViewModel below lives only as long as this fragment.
     */
    val planViewModel by activityViewModels<UpgradePlanViewModel>()
    val addCardViewModel by viewModels<UpgradeAddCardViewModel>()

    /**
     * Uses the main looper, so the debounced tax id check runs on the UI thread;
     * autoSuggestionsRunnable keeps the last posted runnable so the next keystroke or
     * onDestroyView can cancel it.
     */
    private val autoSuggestionsHandler = Handler(Looper.getMainLooper())
    private var autoSuggestionsRunnable: Runnable? = null

    lateinit var addressSearchManager: AddressSearchManager
    lateinit var billingAddressFieldsBinder: BillingAddressFieldsBinder

    /**
     * Starts in SEARCH. Only showAddressFields switches to FIELDS, and showAddressSearch or
     * selectCountry with clearAddress switch back.
     */
    @JvmField var billingAddressInputMode: BillingAddressInputMode = 
        BillingAddressInputMode.SEARCH
    /**
     * The address the manual form was filled from; in FIELDS mode validateInputs needs it non-null
     * to build the final address.
     */
    @JvmField var manualAddress: AddressResult? = null
    @JvmField var selectedCountry: Country? = null

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    val activityResultLauncher = 
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            ActivityResultDispatcher2<ActivityResult>(this, 13).onActivityResult(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        // Created here rather than with the view, so it survives view recreation; onDestroyView
        // only cancels its pending search.
        addressSearchManager = AddressSearchManager(requireContext(), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUpgradeAddCardBinding.inflate(layoutInflater)
        val root = binding.getRoot()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Both pending runnables are removed so they cannot fire once the view is gone; the tax id
        // runnable calls requireContext, which throws if the fragment is detached by then.
        addressSearchManager.pendingSearch?.let {
            addressSearchManager.mainHandler.removeCallbacks(it)
        }
        autoSuggestionsRunnable?.let {
            autoSuggestionsHandler.removeCallbacks(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must exist before any country selection or address callback arrives, because
        // selectCountry and showAddressFields both use it.
        billingAddressFieldsBinder = BillingAddressFieldsBinder(binding.containerAddressFields.root)

        binding.autoCompleteCountries.setOnItemClickListener { parent, _, position, _ ->
            val country = parent.getItemAtPosition(position) as Country
            selectedCountry = country
            // A country chosen by the user clears the entered address (clearAddress true), since
            // it was searched or typed under the previous country; zip visibility is then
            // re-evaluated because it depends on the country being US.
            selectCountry(country, true)
            updateBillingAddressVisibility()
        }

        binding.editTextCardNumber.addTextChangedListener(CardBrandTextWatcher())
        // Subscribe adds the card (and billing address) and pays; the manual address link opens
        // the address form (UpgradeAddCardClickListener 0 and 1).
        binding.buttonSubscribe.setOnClickListener(UpgradeAddCardClickListener(this, 0))

        // The price shows the cart total and the period of the first fax plan item, falling back
        // to ANNUAL when the cart is not loaded or holds no such item.
        val set = planViewModel.cartSet.getValue()
        val faxPlusPlanDetails = set?.cartFragment?.items?.find { 
            it.cartItemFragment.onFaxPlusPlanCartItem != null
        }
        setSubscribeButtonPrice(
            binding.buttonSubscribe,
            planViewModel.formatCredit(set?.cartFragment?.total),
            faxPlusPlanDetails?.cartItemFragment?.onFaxPlusPlanCartItem?.faxPlusPlanCartItemFragment?.period ?: Period.ANNUAL
        )

        val onAddressPicked = UpgradeAddCardCallback(this, 3)
        AddressSearchManager.setupAddressSearch(binding.autoCompleteSearchAddress, addressSearchManager) { result ->
            onAddressPicked.invoke(result)
        }

        binding.textEnterAddressManually.setOnClickListener(UpgradeAddCardClickListener(this, 1))

        binding.checkboxPurchaseAsBusiness.setOnCheckedChangeListener { _, isChecked ->
            binding.containerBusinessInfo.visibility = if (isChecked) 0 else 8
        }
        binding.editTextTaxId.addTextChangedListener(TaxIdTextWatcher())

        val billingInfo = planViewModel.getBillingInfo()
        // With an address already on file, every address and business section is hidden, and
        // validateInputs skips the address checks.
        if (billingInfo != null && billingInfo.billingInfoFragment.hasBillingAddress) {
            binding.textBillingAddress.visibility = 8
            binding.containerAddressSearch.visibility = 8
            binding.containerAddressFields.root.visibility = 8
            binding.checkboxPurchaseAsBusiness.visibility = 8
            binding.containerBusinessInfo.visibility = 8
        }
        // Runs after the hiding above; the card zip field appears only for US with an address on
        // file.
        updateBillingAddressVisibility()

        // Countries (0), the added card (1) and the tax id check (2) go to UpgradeAddCardCallback.
        addCardViewModel.countries.observe(viewLifecycleOwner, UpgradeAddCardCallback(this, 0)::invoke)
        // The observers are registered before loadCountries starts, and all of them are tied to
        // the view lifecycle, so they stop with the view.
        addCardViewModel.addCardResult.observe(viewLifecycleOwner, UpgradeAddCardCallback(this, 1)::invoke)
        addCardViewModel.loadCountries(requireContext())
        addCardViewModel.taxIdResult.observe(viewLifecycleOwner, UpgradeAddCardCallback(this, 2)::invoke)
    }

    /**
     * Checks run in a fixed order, and the first failure shows a short toast (duration 0 is
     * LENGTH_SHORT) and returns false. In FIELDS mode a successful run also writes the parsed
     * address into addressSearchManager.selectedResult, so after true the chosen address is always
     * found there.
     */
    fun validateInputs(): Boolean {
        if (binding.editTextCardName.text.isNullOrBlank()) {
            Toast.makeText(requireActivity(), getString(R.string.stripe_pleaseEnterCarholderName), 0).show()
            return false
        }
        if (!binding.editTextCardNumber.isCardNumberValid) {
            Toast.makeText(requireActivity(), getString(R.string.stripe_invalidCardNumber), 0).show()
            return false
        }
        val expDate = binding.editTextCardExpirationDate.validatedDate
        if (expDate == null) {
            Toast.makeText(requireActivity(), getString(R.string.stripe_invalidExpirationDate), 0).show()
            return false
        }
        val cvc = binding.editTextCardCvc.text
        if (cvc != null && cvc.toString().isBlank()) {
            Toast.makeText(requireActivity(), getString(R.string.stripe_invalidCVC), 0).show()
            return false
        }
        // The US zip check fails only when the card zip field and getZipCode are both blank. For
        // example, a search result with postalCode "10001" and an empty card zip passes, because
        // getZipCode returns "10001".
        if (isUsCountry()) {
            val zip = binding.editTextCardZipCode.text
            if (zip != null && zip.toString().isBlank() && getZipCode().isBlank()) {
                Toast.makeText(requireActivity(), getString(R.string.stripe_invalidZipCode), 0).show()
                return false
            }
        }

        val billingInfo = planViewModel.getBillingInfo()
        // Address checks apply only when no billing address is on file, matching what
        // onViewCreated hides.
        if (billingInfo == null || !billingInfo.billingInfoFragment.hasBillingAddress) {
            when (billingAddressInputMode) {
                BillingAddressInputMode.SEARCH -> {
                    val result = addressSearchManager.selectedResult
                    if (result == null || !result.isAddressComplete(isUsCountry())) {
                        Toast.makeText(requireActivity(), getString(R.string.upgrade_pleaseProvideValidBillingAddress), 0).show()
                        return false
                    }
                }
                BillingAddressInputMode.FIELDS -> {
                    val error = billingAddressFieldsBinder.validateFields(isUsCountry())
                    if (error != null) {
                        Toast.makeText(requireActivity(), getString(error), 0).show()
                        return false
                    }
                    
                    val address = manualAddress
                    val result = if (address != null) billingAddressFieldsBinder.readAddress(address) else null
                    if (result == null) {
                        Toast.makeText(requireActivity(), getString(R.string.upgrade_pleaseProvideValidBillingAddress), 0).show()
                        return false
                    }
                    addressSearchManager.selectedResult = result
                }
            }
        }
        return true
    }

    fun isUsCountry(): Boolean {
        // With no country selected this yields "" and so counts as not US.
        val countryCode = selectedCountry?.iso2Name?.uppercase(Locale.ROOT) ?: ""
        return countryCode == "US"
    }

    fun getZipCode(): String {
        // In SEARCH mode the selected result's postal code wins, then the card zip field for US,
        // otherwise "". FIELDS mode always returns the trimmed postal code input, even when it is
        // empty.
        when (billingAddressInputMode) {
            BillingAddressInputMode.SEARCH -> {
                val result = addressSearchManager.selectedResult
                val zip = result?.postalCode
                if (zip != null) {
                    return zip
                }
                if (isUsCountry()) {
                    return binding.editTextCardZipCode.text.toString().trim()
                }
                return ""
            }
            BillingAddressInputMode.FIELDS -> {
                return billingAddressFieldsBinder.binding.postalCodeInput.text.toString().trim()
            }
        }
    }

    fun updateBillingAddressVisibility() {
        val billingInfo = planViewModel.getBillingInfo()
        val hasBillingAddress = billingInfo != null && billingInfo.billingInfoFragment.hasBillingAddress
        // The card zip field is needed only when the address form is hidden because an address is
        // on file; otherwise the zip comes from the address itself.
        binding.textInputZipCode.visibility = if (isUsCountry() && hasBillingAddress) 0 else 8
    }

    fun showAddressFields(result: AddressResult) {
        billingAddressInputMode = BillingAddressInputMode.FIELDS
        // Keeps the source address so validateInputs can pass it to readAddress later; the state
        // field is shown only for US.
        manualAddress = result
        binding.containerAddressSearch.visibility = 8
        binding.containerAddressFields.root.visibility = 0
        billingAddressFieldsBinder.populateFields(result)
        billingAddressFieldsBinder.setStateFieldVisible(isUsCountry())
    }

    fun showAddressSearch() {
        billingAddressInputMode = BillingAddressInputMode.SEARCH
        binding.containerAddressSearch.visibility = 0
        binding.containerAddressFields.root.visibility = 8
    }

    fun selectCountry(country: Country, clearAddress: Boolean) {
        // Passing false to setText updates the text without triggering the dropdown filter. The
        // flag loads through a callback, and the country code scopes later address searches.
        binding.autoCompleteCountries.setText(country.getName(requireContext()), false)
        UIUtils.loadCountryFlag(requireContext(), country.iso2Name) { flag ->
            binding.autoCompleteCountries.setCompoundDrawablesRelativeWithIntrinsicBounds(flag, null, null, null)
        }
        binding.autoCompleteCountries.setCompoundDrawablePadding(resources.getDimensionPixelSize(R.dimen.half_standard_margin))
        addressSearchManager.countryCode = country.iso2Name
        // Cleared even when clearAddress is false, so any earlier search pick must be made again
        // under the new country.
        addressSearchManager.selectedResult = null

        if (clearAddress) {
            billingAddressInputMode = BillingAddressInputMode.SEARCH
            manualAddress = null
            addressSearchManager.selectedResult = null
            binding.autoCompleteSearchAddress.setText("")
            billingAddressFieldsBinder.clearFields()
            showAddressSearch()
        } else {
            billingAddressFieldsBinder.setStateFieldVisible(isUsCountry())
        }
    }

    /**
     * Shows the logo for the brand the card field detects; any other brand, or blank text, clears
     * the logo.
     */
    private inner class CardBrandTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val res = when (binding.editTextCardNumber.cardBrand) {
                CardBrand.Visa -> R.drawable.ic_credit_card_visa
                CardBrand.MasterCard -> R.drawable.ic_credit_card_mastercard
                CardBrand.AmericanExpress -> R.drawable.ic_credit_card_amex
                CardBrand.Discover -> R.drawable.ic_credit_card_discover
                CardBrand.JCB -> R.drawable.ic_credit_card_jcb
                CardBrand.DinersClub -> R.drawable.ic_credit_card_dinerclub
                else -> null
            }
            
            if (res != null && binding.editTextCardNumber.text?.isNotBlank() == true) {
                binding.imagePaymentMethodLogo.setImageDrawable(requireContext().getDrawable(res))
            } else {
                binding.imagePaymentMethodLogo.setImageDrawable(null)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    private inner class TaxIdTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Debounce: only the last change within the delay is validated
            autoSuggestionsRunnable?.let {
                autoSuggestionsHandler.removeCallbacks(it)
            }
            val runnable = Runnable {
                addCardViewModel.validateTaxId(requireContext(), s.toString(), selectedCountry?.iso2Name ?: "")
            }
            autoSuggestionsRunnable = runnable
            // The delay is read from resources on every change and shares its value with address
            // search debouncing.
            val delayMs = resources.getInteger(R.integer.address_search_debounce_delay_ms
                ).toLong()
            autoSuggestionsHandler.postDelayed(runnable, delayMs)
        }
    }
}
