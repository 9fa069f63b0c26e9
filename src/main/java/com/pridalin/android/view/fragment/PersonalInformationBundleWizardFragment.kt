/*
 * Builds one input field per end-user attribute from the requirements in its arguments and tells
 * the wizard activity whether every field has a value. Values arrive through
 * setRequirementValueByName or, for address fields, through an activity result with request code
 * 10. Each path refreshes the fields it changes.
 */
package com.pridalin.android.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.pridalin.android.rest.model.entity.adressVerification.v2.Address
import com.pridalin.android.rest.model.entity.adressVerification.v2.AddressesRequirements
import com.pridalin.android.view.activity.RequirementBundleWizardActivity
import com.pridalin.android.view.widget.addressRequirements.EndUserInformationStaticField
import plus.fax.android.R
import timber.log.Timber
import unnamed.ClickDispatcher
import unnamed.SearchTouchListener

class PersonalInformationBundleWizardFragment: BaseFragment(), RequirementBundleWizardActivity.ValidationWizardContract {
    private lateinit var listener: CheckRequirementsDataListener
    private var requirements: AddressesRequirements? = null
    var isoCountryCode: String? = null
    private lateinit var requirementsContainer: LinearLayout

    val fields = ArrayList<EndUserInformationStaticField>()

    /**
     * The host context must implement CheckRequirementsDataListener, and validate further casts it
     * to RequirementBundleWizardActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as CheckRequirementsDataListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement interfaces")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both keys are read from required arguments, and a missing requirements entry leaves this
        // null, which makes onCreateView fail at its non-null assertion.
        requirements = requireArguments().getParcelable("EXTRA_BUNDLE_REQUIREMENTS")
        isoCountryCode = requireArguments().getString("EXTRA_ISO_COUNTRY_CODE")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val layout = inflater.inflate(R.layout.fragment_global_user_data_wizard, container, false)


        requirementsContainer = layout.findViewById(R.id.requirementsViewContainer)
        layout.setOnTouchListener(SearchTouchListener(0))

        // Starts at 1 so the fields go after the container's first child, in attribute order,
        // which means the container must already hold at least one child.
        var position = 1
        requirements!!.endUserAttributes.forEach { attr ->
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val staticField = EndUserInformationStaticField(context, attr)

            // Checks run in order, so a name containing date wins over everything else: birth_date
            // is DATE, address_sid is ADDRESS, an attribute with non-empty acceptedValues is
            // SELECT, and anything else is FREE_TEXT.
            staticField.fieldType = when {
                attr.machineName.contains("date") -> EndUserInformationStaticField.FieldType.DATE
                attr.machineName == "address_sids" || attr.machineName == "address_sid" -> EndUserInformationStaticField.FieldType.ADDRESS
                !attr.acceptedValues.isNullOrEmpty() -> EndUserInformationStaticField.FieldType.SELECT
                else -> EndUserInformationStaticField.FieldType.FREE_TEXT
            }

            requirementsContainer.addView(staticField, position, params)
            position += 1

            staticField.refresh()
            staticField.setOnClickListener {
                ClickDispatcher(17, staticField, this).onClick(it)
            }

            fields.add(staticField)
        }

        // Reports the state right after building, and with no attributes the check passes, since
        // all over an empty list is true.
        validate()

        return layout
    }

    /**
     * Updates every field with that machine name, so duplicates all change, and a null value
     * throws at the assertion. It does not call validate itself.
     */
    fun setRequirementValueByName(machineName: String, value: String?, displayValue: String?) {
        fields.forEach { field ->
            if (field.attributes.machineName == machineName) {
                field.requirementValue = RequirementValue(value!!, displayValue)
                field.refresh()
            }
        }
    }

    override fun validate() {
        // A field counts only with a non-empty value, so a null requirementValue or an empty
        // string makes the whole result false.
        val isValid = fields.all { it.requirementValue?.value?.isNotEmpty() == true }
        (listener as RequirementBundleWizardActivity).updateAdvanceButton(isValid)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            val chosenAddress = data!!.getParcelableExtra<Address>("EXTRA_CHOSEN_ADDRESS")
            Timber.d("Address selected successfully")
            fields.forEach {
                if (it.fieldType == EndUserInformationStaticField.FieldType.ADDRESS) {
                    // Every ADDRESS field gets the same value, built as country then city, so GB
                    // and London give GB, London, with no display value.
                    it.requirementValue = RequirementValue("${chosenAddress?.iso_country}, ${chosenAddress?.city}", null)
                    it.sid = chosenAddress?.sid
                    it.refresh()
                }
            }
            validate()
        }
    }
}
