/*
 * Runs a Braintree PayPal vault flow and finishes it when the browser returns to the app. onCreate
 * builds the client and launcher, and starts the flow only when launched with StartPayPalFlowKey
 * set. Every onResume checks encrypted preferences for a stored pending request string and, if one
 * is present, resolves the current intent against it. That result is either tokenized or reported
 * as cancelled, and then the stored string is removed.
 */
package com.pridalin.android.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.content.edit
import androidx.core.net.toUri
import com.braintreepayments.api.paypal.PayPalClient
import com.braintreepayments.api.paypal.PayPalLauncher
import com.braintreepayments.api.paypal.PayPalPaymentAuthResult
import com.braintreepayments.api.paypal.PayPalPendingRequest
import com.braintreepayments.api.paypal.PayPalVaultRequest
import com.pridalin.android.controller.EncryptedSharedPreferencesManager
import com.pridalin.android.controller.LocaleController
import com.pridalin.android.util.APIKeyLibrary
import plus.alohikitandroid.window.enableEdgeToEdge
import plus.fax.android.R
import timber.log.Timber
import unnamed.PayPalReturnHandler

class PayPalReturnActivity : ComponentActivity() {

    /**
     * Created in onCreate; used both to start the auth request and to tokenize a successful
     * result.
     */
    private lateinit var payPalClient: PayPalClient
    lateinit var payPalLauncher: PayPalLauncher

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContentView(R.layout.activity_paypal_return)

        // The !! throws if no PayPal key is available, so the activity cannot start without one.
        payPalClient = PayPalClient(
            context = this,
                authorization = APIKeyLibrary.getPayPalAPIKey()!!,
            "https://example.com/paypal".toUri(),
            "${applicationContext.packageName}.braintree"
        )

        payPalLauncher = PayPalLauncher()

        if (intent.getBooleanExtra(StartPayPalFlowKey, false)) {
            launchPayPalWebFlow()
        }

        // Clearing the flag means that a later onCreate on the same intent, for example after
        // recreation, does not start a second flow.
        intent.removeExtra(StartPayPalFlowKey)
    }

    /**
     * Replacing the stored intent lets the following onResume pass the browser's return intent to
     * handleReturnToAppFromBrowser, instead of the launch intent.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    public override fun onResume() {
        super.onResume()
        handleReturnToAppFromBrowser(intent)
    }

    private fun launchPayPalWebFlow() {
        val request = PayPalVaultRequest(
            hasUserLocationConsent = true
        )

        // Resolve locale per request
        request.localeCode = LocaleController.getLocale().language

        payPalClient.createPaymentAuthRequest(this, request, PayPalReturnHandler(this)::handlePaymentAuthRequest)
    }

    /**
     * Does nothing unless a pending request string is stored, so ordinary resumes are harmless.
     */
    private fun handleReturnToAppFromBrowser(activityIntent: Intent) {
        val sharePreferenceString =
            EncryptedSharedPreferencesManager.getInstance(this).sharedPreferences
                .getString(SHARED_PREFS_PENDING_STRING_KEY, "") ?: ""

        if (sharePreferenceString != "") {
            val paymentAuthResult = payPalLauncher.handleReturnToApp(
                PayPalPendingRequest.Started(sharePreferenceString),
                activityIntent
            )

            // A Success result is sent for tokenization, while NoResult ends the activity with
            // RESULT_CANCELED.
            when (paymentAuthResult) {
                is PayPalPaymentAuthResult.Success -> {
                    Timber.d("Payment auth result")
                    payPalClient.tokenize(paymentAuthResult, PayPalReturnHandler(this)::handlePayPalResult)
                }

                is PayPalPaymentAuthResult.NoResult -> {
                    // No result, report the flow as cancelled
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }

            // Removing the key after either outcome stops the same pending request from being
            // handled again on the next resume.
            EncryptedSharedPreferencesManager.getInstance(this).sharedPreferences.edit {
                remove(SHARED_PREFS_PENDING_STRING_KEY)
            }
        }
    }

    companion object {
        const val StartPayPalFlowKey: String = "START_PAYPAL_FLOW_KEY"
        /**
         * Names the encrypted-preferences entry that this activity reads and then removes.
         */
        const val SHARED_PREFS_PENDING_STRING_KEY: String = "PAYPAL_SHARED_PREFS_PENDING_STRING_KEY"
    }
}
