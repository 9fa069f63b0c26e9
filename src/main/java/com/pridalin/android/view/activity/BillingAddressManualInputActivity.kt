package com.pridalin.android.view.activity

import android.os.Bundle

import com.pridalin.android.databinding.ActivityBillingAddressManualInputBinding
import com.pridalin.android.databinding.IncludeBillingAddressManualFieldsBinding

/**
 * Where the user types a billing address by hand when the address search finds none.
 */
class BillingAddressManualInputActivity : BaseActivity() {

    lateinit var binding: ActivityBillingAddressManualInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBillingAddressManualInputBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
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
}
