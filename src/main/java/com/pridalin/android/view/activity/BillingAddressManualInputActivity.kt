package com.pridalin.android.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider

import com.pridalin.android.databinding.ActivityBillingAddressManualInputBinding
import com.pridalin.android.databinding.IncludeBillingAddressManualFieldsBinding
import com.pridalin.android.model.entity.Country
import com.pridalin.android.view.viewmodel.AddressResult
import com.pridalin.android.view.viewmodel.BillingAddressManualInputViewModel
import unnamed.DispatchFunction2

/**
 * Where the user types a billing address by hand when the address search finds none. The country
 * list and the address that the caller predefined arrive through DispatchFunction2 (case 15); Save
 * returns the address as EXTRA_ADDRESS_RESULT.
 */
class BillingAddressManualInputActivity : BaseActivity() {

    lateinit var binding: ActivityBillingAddressManualInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBillingAddressManualInputBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        val viewModel = ViewModelProvider(this)[BillingAddressManualInputViewModel::class.java]
        viewModel.countries.observe(this) { DispatchFunction2(this, 15).invoke(it) }
        viewModel.setUpCountryList(this)
        with(binding.addressLayout) {
            for (field in listOf(inputAddressLine1, inputCity, inputPostalCode)) field.doAfterTextChanged { validateInput() }
        }
        binding.buttonSave.setOnClickListener { save() }
    }

    /**
     * Saving is enabled only with a country chosen and address line 1, city and postal code
     * filled (blank text counts as empty); line 2 and state are optional.
     */
    fun validateInput() {
        val fields: IncludeBillingAddressManualFieldsBinding = binding.addressLayout
        binding.buttonSave.isEnabled = binding.countrySpinner.selectedItem != null &&
            fields.inputAddressLine1.text.isNotBlank() &&
            fields.inputCity.text.isNotBlank() &&
            fields.inputPostalCode.text.isNotBlank()
    }

    /** Hands the typed address in the chosen country back (blank optional fields become null). */
    private fun save() {
        val country = binding.countrySpinner.selectedItem as Country
        val (line1, line2, city, postalCode, state) = with(binding.addressLayout) {
            listOf(inputAddressLine1, inputAddressLine2, inputCity, inputPostalCode, inputState).map { it.text.toString().trim() }
        }
        val countryName = country.getName(this)
        val address = AddressResult(
            placeId = "", name = line1,
            formattedAddress = listOf(line1, line2, state, postalCode, city).filter { it.isNotEmpty() }.joinToString(", "),
            primaryText = line1, secondaryText = "$city, $countryName",
            city = city, postalCode = postalCode, country = countryName, countryIso = country.iso2Name,
            state = state.ifEmpty { null }, address1 = line1, address2 = line2.ifEmpty { null },
        )
        setResult(RESULT_OK, Intent().putExtra("EXTRA_ADDRESS_RESULT", address))
        finish()
    }
}
