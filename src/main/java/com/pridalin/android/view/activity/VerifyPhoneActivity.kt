package com.pridalin.android.view.activity

import android.app.Activity
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.pridalin.android.controller.AccountManager
import com.pridalin.android.controller.UserVerificationManager
import com.pridalin.android.receiver.SMSVerificationReceiver
import com.pridalin.android.rest.RetrofitUtil
import com.pridalin.android.util.InFlightGuard

import plus.fax.android.R

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import unnamed.MultiActionFunction2
import unnamed.ViewClickHandler

/**
 * Enters the code that was sent to the user's phone (UserVerificationManager.phoneNumber): typed,
 * or read from the SMS with the user's consent; "call me" asks for it by a call (ViewClickHandler
 * 13). A verified code makes the number the account's phone; the account is stored again and the
 * screen ends with RESULT_OK.
 */
class VerifyPhoneActivity : BaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /** Opens the SMS user consent screen; its answer (kind 17) fills in the code. */
    @JvmField
    var smsLauncher: androidx.activity.result.ActivityResultLauncher<android.content.Intent>? = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), unnamed.ActivityResultDispatcher2(this, 17))

    /** The code field; a code read from the SMS is filled in here. */
    val otpInput: EditText
        get() = findViewById(R.id.otp_input)

    /** Held while a new code is being requested, so a second tap sends no second request. */
    @JvmField val resendGuard = InFlightGuard()

    /** Holds the phone number being verified and requests the codes. */
    lateinit var userVerificationManager: UserVerificationManager

    /** Hands the consent screen of an arriving SMS to smsLauncher (MultiActionFunction2 29). */
    private val smsReceiver = SMSVerificationReceiver { MultiActionFunction2(this, 29).invoke(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userVerificationManager = UserVerificationManager.getInstance(this)
        setContentView(R.layout.activity_verify_phone)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackNavigation() }
        findViewById<TextView>(R.id.text_confirmation_code_sent).text =
            getString(R.string.onboarding_weHaveSentYouACode, userVerificationManager.phoneNumber)
        findViewById<View>(R.id.text_otp_call_me).setOnClickListener(ViewClickHandler(this, 13))
        findViewById<View>(R.id.button_verify).setOnClickListener { verifyCode() }
    }

    override fun onStart() {
        super.onStart()
        ContextCompat.registerReceiver(this, smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)
        SmsRetriever.getClient(this).startSmsUserConsent(null)
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsReceiver)
    }

    /** Checks the code; a wrong one is refused. */
    private fun verifyCode() {
        showLoadingProgress(true)
        addRxSubscription(
            userVerificationManager.api.getPhoneVerification(otpInput.text.toString(), true)
                .flatMap { AccountManager.getInstance(this).getAccount() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showLoadingProgress(false)
                    setResult(Activity.RESULT_OK)
                    finish()
                }, { error ->
                    showLoadingProgress(false)
                    val reason = runCatching { RetrofitUtil.parseError(error).reason }.getOrNull()
                    showAlohiSnackbar(if (reason == "invalid_token") getString(R.string.common_invalidCode) else getGeneralErrorMessage(error))
                })
        )
    }
}
