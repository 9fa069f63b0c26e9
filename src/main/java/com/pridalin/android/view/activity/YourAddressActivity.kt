/*
 * Collects a postal address for an address verification and, when adding an address, uploads it
 * and returns the created address sid to the caller. onCreate reads the intent extras and may
 * deserialize an AddressVerification from JSON. It then enables or disables the inputs, builds the
 * country spinner (narrowed to one country when a selection is passed) and prefills the fields.
 * The done menu item exists only when editing or adding. It validates the trimmed fields in a
 * fixed order, assembles a new AddressVerification that carries over the loaded token, and posts
 * an UploadAddressBody on an IO thread with the results handled on the main thread. finish clears
 * shared static state in UserVerificationManager and PhoneNumberUtils before closing.
 */
package com.pridalin.android.view.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.pridalin.android.controller.LegacyEshopManager
import com.pridalin.android.controller.UserVerificationManager
import com.pridalin.android.model.entity.Country
import com.pridalin.android.rest.model.entity.Address
import com.pridalin.android.rest.model.entity.adressVerification.v2.AddressVerification
import com.pridalin.android.rest.model.entity.adressVerification.v2.UploadAddressBody
import com.pridalin.android.rest.model.entity.adressVerification.v2.UploadAddressResponse
import com.pridalin.android.util.PhoneNumberUtils
import com.pridalin.android.util.StorageProvider
import com.pridalin.android.view.fragment.StripeCountryAdapter
import com.pridalin.android.view.activity.BaseActivity.ActivityAnimation
import com.pridalin.android.view.util.UIUtils
import com.google.gson.Gson
import plus.alohikitandroid.window.applyEdgeToEdgeInsets
import plus.alohikitandroid.window.enableEdgeToEdge
import plus.fax.android.R
import retrofit2.HttpException
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import unnamed.GeneralUtils
import unnamed.YourAddressClickListener
import java.util.Locale

/**
 * The activity to provide the address information for an address verification.
 * See [AddressVerification] for the fields needed.
 */
class YourAddressActivity : BaseActivity() {

    /**
     * View references bound by findViewById in onCreate; being lateinit, touching any of them
     * before setContentView and those lookups throws.
     */
    lateinit var verifiedLocalNumberContainer: LinearLayout
    lateinit var countrySpinner: Spinner
    lateinit var cityEditText: EditText
    lateinit var zipCodeEditText: EditText
    lateinit var addressEditText: EditText
    lateinit var stateEditText: EditText
    lateinit var customerNameEditText: EditText
    /**
     * Manager whose accountService performs the address upload when done is pressed; assigned in
     * onCreate.
     */
    lateinit var eshopManager: LegacyEshopManager

    /**
     * Mode flags read from intent extras; when neither isEditAddress nor isAddAddress is set,
     * every input is disabled and the done menu is never inflated.
     */
    var isEditAddress: Boolean = false
    var isAddAddress: Boolean = false
    /**
     * Set only from the isAddAddress extra, so an edit-mode submission builds the address but
     * never reaches the upload call.
     */
    var shouldUploadAddress: Boolean = false
    /**
     * When true, the done action skips the requirement that uploadedFiles have entries.
     */
    var hideUploadAddressProof: Boolean = false
    /**
     * Starts as an empty list in onCreate and becomes null when the removeFile extra is given
     * together with a verification; done proceeds only if hideUploadAddressProof is set or this
     * list is non-empty.
     */
    var uploadedFiles: ArrayList<Any>? = null
    /**
     * Verification deserialized from the extra_address_verification JSON; it prefills the form and
     * supplies the token for the verification built on done.
     */
    var addressVerification: AddressVerification? = null
    /**
     * ISO2 code from EXTRA_COUNTRY_SELECTION; when present, the spinner is limited to the matching
     * country and locked.
     */
    var countrySelection: String? = null
    /**
     * The same list backs the spinner adapter, so spinner positions index directly into it both
     * when preselecting and when reading the choice on done.
     */
    var countries: MutableList<Country>? = null

    /**
     * Resets the shared singleton and the cached country data in PhoneNumberUtils so none of it is
     * kept after this screen closes, then closes normally.
     */
    public override fun finish() {
        UserVerificationManager.instance = null
        PhoneNumberUtils.currentCountry = null
        PhoneNumberUtils.countryNames = null
        PhoneNumberUtils.countryCodes = null
        PhoneNumberUtils.countryList = null

        super.finish()
    }

    /**
     * Order matters: setContentView must precede the findViewById calls, and the intent flags must
     * be read before the inputs are enabled and the spinner is built.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActivityAnimation(ActivityAnimation.SLIDE_RIGHT_IN)
        enableEdgeToEdge()
        setContentView(R.layout.activity_your_address)
        applyEdgeToEdgeInsets(
            appBarLayoutId = R.id.container_app_bar,
            contentId = R.id.content,
        )

        setupToolbar()

        verifiedLocalNumberContainer = findViewById(R.id.VerifiedLocalNumberContainer)
        val verifiedLocalNumberTitle: TextView = findViewById(R.id.VerifiedLocalNumberTitle)
        val verifiedLocalNumberAngle: TextView = findViewById(R.id.VerifiedLocalNumberAngle)
        val verifiedLocalNumberDescription: TextView = findViewById(R.id.VerifiedLocalNumberDescription)
        countrySpinner = findViewById(R.id.countrySpinner)
        cityEditText = findViewById(R.id.addressInputEditTextCity)
        zipCodeEditText = findViewById(R.id.addressInputEditTextZipCode)
        addressEditText = findViewById(R.id.address1EditTextAddress)
        stateEditText = findViewById(R.id.addressInputEditTextState)
        customerNameEditText = findViewById(R.id.customerNameEditText)

        verifiedLocalNumberContainer.setOnClickListener(YourAddressClickListener(this))
        verifiedLocalNumberContainer.visibility = View.GONE

        eshopManager = LegacyEshopManager.getInstance(this)
        StorageProvider.getInstance(this)
        uploadedFiles = ArrayList()

        countrySelection = intent.getStringExtra("EXTRA_COUNTRY_SELECTION")

        isEditAddress = intent.getBooleanExtra("isEditAddress", false)
        isAddAddress = intent.getBooleanExtra("isAddAddress", false)

        // if this activity is accessed via adding a new address, also mark the address to be uploaded
        shouldUploadAddress = intent.getBooleanExtra("isAddAddress", false)
        hideUploadAddressProof = intent.getBooleanExtra("hideUploadAddressProof", false)

        if (isAddAddress) {
            setTitle(R.string.common_yourAddress)
        }
        // An absent or empty JSON extra leaves addressVerification null, so the form stays blank
        // and no token is carried over on done.
        val addressVerificationJson =
            intent.getStringExtra("extra_address_verification")
        if (addressVerificationJson != null && addressVerificationJson.isNotEmpty()) {
            addressVerification =
                Gson().fromJson(addressVerificationJson, AddressVerification::class.java)
        }
        // With removeFile set, both the local list and the verification's files are cleared;
        // uploadedFiles being null then means done requires hideUploadAddressProof to proceed.
        if (intent.getBooleanExtra("removeFile", false) && addressVerification != null) {
            uploadedFiles = null
            addressVerification!!.files = null
        }

        // Inputs are editable only in edit or add mode; for example isEditAddress=false and
        // isAddAddress=false give disabled=true and every field read-only.
        val disabled = !isEditAddress && !isAddAddress
        cityEditText.isEnabled = !disabled
        zipCodeEditText.isEnabled = !disabled
        addressEditText.isEnabled = !disabled
        stateEditText.isEnabled = !disabled
        countrySpinner.isEnabled = !disabled
        customerNameEditText.isEnabled = !disabled

        // Initialize Stripe country spinner
        val allCountries = PhoneNumberUtils.sortCountries(this, PhoneNumberUtils.getCountries(this))
        // The comparison with iso2Name is exact and case-sensitive; with a selection such as "US"
        // the list becomes just that country and the spinner is disabled even in edit mode, and
        // with no match the list is empty.
        countries = if (countrySelection != null) {
            var singleCountry = mutableListOf<Country>()
            for(Country in allCountries) {
                if(countrySelection!! == Country.iso2Name) {
                    singleCountry = mutableListOf<Country>()
                    singleCountry.add(Country)
                    break;
                }
            }
            countrySpinner.isEnabled = false
            singleCountry
        } else {
            allCountries
        }
        // Ensures a non-null list for the adapter and for the later index checks.
        if (countries == null) countries = mutableListOf()
        val countriesAdapter = StripeCountryAdapter(this, countries!!)
        countrySpinner.adapter = countriesAdapter
        countrySpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
                ) {
                    countrySpinner.selectedItem
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {}
            }

        // Prefill runs after the adapter is set, so setSelection can address positions in
        // countries.
        if (addressVerification != null) {
            setTitle(addressVerification!!.friendlyName)
            val countryRegion = addressVerification!!.country
            if (countryRegion != null) {
                // Uppercased and trimmed before matching; for example " de " becomes "DE" and then
                // compares equal to an iso2Name of "DE".
                val regionCode = countryRegion.uppercase(Locale.getDefault())
                    .trim()
                // Stays 0 when the code is blank or nothing matches, so the spinner then shows the
                // first entry.
                var selectedCountryIndex = 0
                if (regionCode.isNotEmpty()) {
                    // The index is looked up in countries, the same list the spinner shows.
                    val allAvailableCountries =
                        countries!!
                    for (i in allAvailableCountries.indices) {
                        val currentCountry = allAvailableCountries[i]
                        if (currentCountry.iso2Name == regionCode) {
                            selectedCountryIndex = i
                            break
                        }
                    }
                }
                // With an empty countries list, index 0 is out of range and setSelection is
                // skipped.
                if (selectedCountryIndex >= 0 && selectedCountryIndex < countries!!.size) {
                    countrySpinner.setSelection(selectedCountryIndex)
                }
            }
            // Null address fields are written as empty text through setTextOrEmpty, so each field
            // shows either the stored value or nothing.
            val verificationAddress = addressVerification!!.address
            if (verificationAddress != null) {
                setTextOrEmpty(cityEditText, verificationAddress.city)
                setTextOrEmpty(zipCodeEditText, verificationAddress.postal_code)
                setTextOrEmpty(addressEditText, verificationAddress.address1)
                setTextOrEmpty(stateEditText, verificationAddress.state)
                setTextOrEmpty(customerNameEditText, verificationAddress.customer_name)
            }
        }
    }

    /**
     * The done action is inflated only in edit or add mode, so read-only screens offer no way to
     * submit.
     */
    public override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (isEditAddress || isAddAddress) {
            menuInflater.inflate(R.menu.menu_fax_settings, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Done is consumed with true whether or not validation passes; the keyboard is hidden first so
     * snackbars are not covered.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        UIUtils.hideKeyboard(this)
        val itemId = item.itemId
        if (itemId == R.id.action_done) {
            // This local shadows the field; this.addressVerification below refers to the
            // verification loaded in onCreate, and the local stays null whenever a check fails,
            // which blocks the upload.
            var addressVerification: AddressVerification? = null
            // Proof check: passes when proof upload is hidden or at least one file is listed;
            // otherwise a snackbar asks for the proof.
            if (hideUploadAddressProof || uploadedFiles != null && !uploadedFiles!!.isEmpty()) {
                val city = getTrimmedText(cityEditText)
                val postalCode = getTrimmedText(zipCodeEditText)
                val streetAddress = getTrimmedText(addressEditText)
                val customerName = getTrimmedText(customerNameEditText)
                val state = getTrimmedText(stateEditText)
                // The short-circuit && shows only the first missing field's message, checked in
                // the order name, state, city, address, zip code.
                if (validateNotEmpty(R.string.common_pleaseEnterYourCustomerName, customerName) &&
                    validateNotEmpty(R.string.common_pleaseEnterYourState, state) &&
                    validateNotEmpty(R.string.common_pleaseEnterYourCity, city) &&
                    validateNotEmpty(R.string.common_pleaseEnterYourAddress, streetAddress) &&
                    validateNotEmpty(R.string.common_pleaseEnterYourZipCode, postalCode)
                ) {
                    val address = Address()
                    address.city = city
                    address.postal_code = postalCode
                    address.address1 = streetAddress
                    address.state = state
                    address.customer_name = customerName
                    addressVerification = AddressVerification()
                    addressVerification.address = address
                    // Country comes from the spinner position and stays null if the list is empty
                    // or the position is out of range, for example -1 when nothing is selected.
                    var countryRegionCode: String? = null
                    if (countries != null && !countries!!.isEmpty()) {
                        val selectedPosition = countrySpinner.selectedItemPosition
                        if (selectedPosition >= 0 && selectedPosition < countries!!.size) {
                            val selectedCountry = countries!![selectedPosition]
                            if (selectedCountry != null) {
                                countryRegionCode = selectedCountry.iso2Name
                            }
                        }
                    }
                    addressVerification.country = countryRegionCode
                    // Carries the token of the loaded verification into the new one; no token is
                    // set when no JSON was passed in.
                    if (this.addressVerification != null) {
                        addressVerification.token = this.addressVerification!!.token
                    }
                }
            } else {
                showAlohiSnackbar(getString(R.string.payments_pleaseUploadBillingAddressProof))
            }
            // Only add-mode submissions with a fully built verification are sent to the server.
            if (addressVerification != null && shouldUploadAddress) {
                // Registered through addRxSubscription; the request runs on the IO scheduler and
                // the callbacks on the main thread, so they can show snackbars and finish the
                // activity.
                addRxSubscription(
                    eshopManager.accountService.uploadAddress(
                        UploadAddressBody(
                            addressVerification.address!!.customer_name,
                            addressVerification.address!!.address1,
                            addressVerification.address!!.city,
                            addressVerification.address!!.postal_code,
                            addressVerification.address!!.state,
                            addressVerification.country
                        )
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<UploadAddressResponse> {
                            override fun onCompleted() {}

                            // Puts the created sid under EXTRA_CREATED_ADDRESS on the launching
                            // intent, returns it with RESULT_OK, then finish clears the shared
                            // state.
                            override fun onNext(uploadAddressResponse: UploadAddressResponse) {
                                val addressSid = uploadAddressResponse.sid
                                Timber.d(GeneralUtils.concatTwo("Created address sid: ", addressSid))
                                setResult(
                                    RESULT_OK, intent.putExtra(
                                        "EXTRA_CREATED_ADDRESS", addressSid
                                    )
                                )
                                finish()
                            }

                            override fun onError(throwable: Throwable) {
                                // A 400 response is shown as an invalid address; any other failure
                                // is logged and shown as a generic creation error, and in both
                                // cases the screen stays open so the user can resubmit.
                                if (throwable is HttpException && throwable.code() == 400) {
                                    showAlohiSnackbar(
                                        getString(R.string.error_pleaseProvideValidAddress)
                                    )
                                } else {
                                    Timber.d(
                                        throwable, "Error while creating Address Verification V2 address"
                                    )
                                    showAlohiSnackbar(
                                        getString(R.string.error_somethingWentWrongWhenCreating)
                                    )
                                }
                            }
                        })
                )
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Null or empty counts as missing; whitespace-only input is already empty here because callers
     * pass getTrimmedText results.
     */
    fun validateNotEmpty(messageId: Int, value: String?): Boolean {
        if (value != null && !value.isEmpty()) return true
        showAlohiSnackbar(getString(messageId))
        return false
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun getTrimmedText(editText: EditText?): String {
            var text = ""
            if (editText != null) {
                text = editText.text.toString().trim { it <= ' ' }
            }
            return text
        }

        @JvmStatic
        fun setTextOrEmpty(editText: EditText?, text: String?) {
            editText?.setText(if (text != null) text else "")
        }
    }
}
