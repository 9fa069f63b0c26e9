package com.pridalin.android.view.activity

import android.content.ClipboardManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import com.chaos.view.PinView
import com.pridalin.android.rest.model.entity.ErrorContract
import com.pridalin.android.view.util.UIUtils
import com.pridalin.android.view.viewmodel.EmailVerificationViewModel
import java.util.Timer
import java.util.TimerTask
import plus.alohikitandroid.window.applyEdgeToEdgeInsets
import plus.alohikitandroid.window.enableEdgeToEdge
import plus.fax.android.R
import unnamed.EmailVerifyResultHandler
import unnamed.ViewClickAction

class EmailVerificationActivity : BaseActivity() {

    val viewModel by viewModels<EmailVerificationViewModel>()

    private lateinit var emailVerificationDescriptionText: TextView

    private lateinit var emailVerificationEmailText: TextView

    lateinit var pinViewCodeEditText: PinView

    lateinit var resendEmailButton: Button

    // Flag for avoid request until finish of fill code in autofill mode
    private var autoFilledFromClipboard = false

    /**
     * Back finishes the screen only when EXTRA_DISALLOW_BACK is absent or false; otherwise the
     * press is ignored.
     */
    override fun onBackPressed() {
        if (!intent.getBooleanExtra("EXTRA_DISALLOW_BACK", false)) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContentView(R.layout.activity_email_verification)
        applyEdgeToEdgeInsets(R.id.container_app_bar, R.id.content)

        setupToolbar()

        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.show()

        emailVerificationDescriptionText = findViewById(R.id.email_verification_description_text)
        emailVerificationEmailText = findViewById(R.id.email_verification_email_text)
        pinViewCodeEditText = findViewById(R.id.pin_view_code)
        resendEmailButton = findViewById(R.id.resend_email_button)

        // A missing email extra becomes an empty string, never null.
        val email = intent.getStringExtra("EXTRA_EMAIL_TO_VERIFY").orEmpty()
        viewModel.verifyEmail = email

        emailVerificationDescriptionText.text = getString(R.string.email_verificationPleaseTypeTheCode)
        emailVerificationEmailText.text = viewModel.verifyEmail

        pinViewCodeEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit

                override fun afterTextChanged(s: Editable?) {
                    // Verification starts only when the field holds exactly six characters. From
                    // then on resend stays disabled and the keyboard is hidden.
                    if (s?.length == 6) {

                        resendEmailButton.isEnabled = false

                        UIUtils.hideKeyboard(this@EmailVerificationActivity)

                        if (!autoFilledFromClipboard) {
                            viewModel.verifyEmail(s.toString())
                        } else {
                            // A clipboard fill waits 1000 ms on a Timer thread before sending the
                            // code.
                            val timer = Timer()
                            timer.schedule(object : TimerTask() {
                                override fun run() {
                                    viewModel.verifyEmail(s.toString())
                                    timer.cancel()
                                }

                            }, 1000)
                        }

                    }
                }

            }
        )

        // The resend button is hidden unless EXTRA_ALLOW_RESEND is true.
        val allowResend = intent.getBooleanExtra("EXTRA_ALLOW_RESEND", false)
        if (!allowResend) {
            resendEmailButton.visibility = View.GONE
        } else {
            resendEmailButton.setOnClickListener(ViewClickAction(this, 14))
        }

        viewModel.verificationResult.observe(this, EmailVerifyResultHandler(this, 0)::invoke)

        viewModel.resendResult.observe(this, EmailVerifyResultHandler(this, 1)::invoke)

        // When opened from a link, the "token" query parameter is verified directly and a loading
        // indicator is shown.
        val dataString = intent.dataString
        if (dataString != null) {
            showLoadingProgress(true)
            viewModel.verifyEmailWithToken(Uri.parse(dataString).getQueryParameters("token").firstOrNull())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // When back is disallowed, a logout menu is inflated. Otherwise the action bar is adjusted
        // instead.
        if (intent.getBooleanExtra("EXTRA_DISALLOW_BACK", false)) {
            menuInflater.inflate(R.menu.menu_log_out, menu)
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.show()
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_logout) {
            logout(null)
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onResume() {
        super.onResume()

        pinViewCodeEditText.requestFocus()

        //Autofill clipboard
        val clip = (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        val pastedText = clip
            ?.getItemAt(0)
            ?.text
        // Only the first clip item is used, and only when it is exactly six digits: "123456" fills
        // the pin, while "12345a" or "1234567" are ignored.
        if (pastedText != null
            && TextUtils.isDigitsOnly(pastedText)
            && pastedText.length == 6
            && pinViewCodeEditText.text?.toString() != pastedText.toString()
        ) {
            // The flag is set before setText because setText runs afterTextChanged at once, and
            // the watcher must already see the flag to delay the request.
            autoFilledFromClipboard = true
            pinViewCodeEditText.setText(pastedText)
        }

        // No keyboard is shown for link verification, since no code is typed there.
        if (intent.dataString == null) {
            UIUtils.showKeyboard(this, pinViewCodeEditText)
        }
    }

    /**
     * Two codes, not found and too many attempts, share the expired-code message. A null or
     * unknown code falls back to the generic error.
     */
    fun showErrorForCode(errorCode: String?) {
        val errorResId = when (errorCode) {
            ErrorContract.EMAIL_VERIFICATION_CODE_NOT_FOUND -> R.string.error_yourCodeHasExpiredPlease
            ErrorContract.EMAIL_VERIFICATION_INVALID_CODE -> R.string.common_invalidCode
            ErrorContract.EMAIL_VERIFICATION_TOKEN_NOT_FOUND -> R.string.error_accessLinkNotValid
            ErrorContract.EMAIL_VERIFICATION_EMAIL_ALREADY_REGISTERED -> R.string.error_emailAlreadyVerified
            ErrorContract.EMAIL_VERIFICATION_TOO_MANY_ATTEMPTS -> R.string.error_yourCodeHasExpiredPlease
            ErrorContract.NO_INTERNET_CONNECTION -> R.string.common_pleaseCheckYourInternetConnection
            else -> R.string.errors_sorrySomethingWentWrong
        }

        showAlohiSnackbar(getString(errorResId))
    }

    companion object {
        const val defaultFlag = 0
    }
}
