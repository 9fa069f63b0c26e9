package com.pridalin.android.view.activity

import android.os.Bundle
import android.widget.EditText

import com.pridalin.android.controller.UserVerificationManager
import com.pridalin.android.util.InFlightGuard

import plus.fax.android.R

/**
 * Enters the code that was sent to the user's phone.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userVerificationManager = UserVerificationManager.getInstance(this)
        setContentView(R.layout.activity_verify_phone)
        setupToolbar()
    }
}
