package com.pridalin.android.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pridalin.android.controller.UserVerificationManager
import com.pridalin.android.model.entity.Country
import com.pridalin.android.model.entity.PhoneVerification
import com.pridalin.android.util.PhoneNumberUtils
import com.pridalin.android.view.util.UIUtils

import plus.fax.android.R

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import unnamed.DialogCancelListener
import unnamed.KeyDownHandler
import unnamed.ViewClickAction

/**
 * Changes the user's phone number ("PhoneNumber" at the start): its country (the flag opens the
 * country picker, ViewClickAction 28, request 1) and the number, typed as the country's calling
 * code and the rest. A number that can't be used is refused; otherwise a code goes to it by SMS
 * and VerifyPhoneActivity takes it (request 2); once verified, the screen ends with RESULT_OK.
 */
class PhoneVerificationActivity : BaseActivity() {
    /** The number's calling code and the rest; backspace in the empty second one goes back to the first (KeyDownHandler 0). */
    lateinit var firstInput: android.widget.EditText
    lateinit var secondInput: android.widget.EditText

    private lateinit var countryImage: ImageView
    private lateinit var userVerificationManager: UserVerificationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_verification)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackNavigation() }
        userVerificationManager = UserVerificationManager.getInstance(this)
        firstInput = findViewById(R.id.edit_text_country_code)
        secondInput = findViewById(R.id.edit_text_phone)
        countryImage = findViewById(R.id.image_country)
        countryImage.setOnClickListener(ViewClickAction(this, 28))
        secondInput.setOnKeyListener(KeyDownHandler(this, 0))
        findViewById<View>(R.id.button_send_verification_code).setOnClickListener { sendCode() }
        // The user's number, in its country
        val number = userVerificationManager.parsePhoneNumber(intent.getStringExtra("PhoneNumber"), false)
        showCountry(userVerificationManager.selectedCountry)
        number.e164?.let {
            firstInput.setText(number.prefix)
            secondInput.setText(userVerificationManager.formatLocalNumber(number.prefix, it))
        }
    }

    private fun showCountry(country: Country?) {
        firstInput.setText("+${country?.code.orEmpty()}")
        UIUtils.loadCountryFlag(countryImage, country?.iso2Name)
    }

    /** Sends a code by SMS to the number typed, unless it can't be used. */
    private fun sendCode() {
        val number = userVerificationManager.parse(firstInput.text.toString() + secondInput.text, null, false)
        val error = userVerificationManager.getPhoneNumberError(number)
        if (error != null) {
            MaterialAlertDialogBuilder(this).setMessage(error).setPositiveButton(R.string.common_ok, DialogCancelListener(11)).show()
            return
        }
        showLoadingProgress(true)
        addRxSubscription(
            userVerificationManager.getSMSToken(number!!.e164, PhoneVerification.MethodType.SMS.value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    showLoadingProgress(false)
                    // A reason means the back end refused to send the code.
                    if (response?.reason != null) showAlohiSnackbar(R.string.errors_sorrySomethingWentWrong)
                    else startActivityForResult(Intent(this, VerifyPhoneActivity::class.java), 2)
                }, { error ->
                    showLoadingProgress(false)
                    showAlohiSnackbar(getGeneralErrorMessage(error))
                })
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 1) {
            userVerificationManager.selectedCountry = PhoneNumberUtils.getCountry(this, data?.getStringExtra(Country.FIELD_ISO_2_NAME))
            showCountry(userVerificationManager.selectedCountry)
        } else if (requestCode == 2) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
