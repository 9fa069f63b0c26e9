/*
 * Carries a Braintree PayPal checkout for PayPalReturnActivity. handlePaymentAuthRequest launches
 * a ready request through the activity's launcher and persists the pending request string, and
 * handlePayPalResult turns the outcome into an activity result. Every path through
 * handlePayPalResult finishes the activity, as does every failure or unknown path of
 * handlePaymentAuthRequest; only a started launch leaves the activity open.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.core.content.edit
import com.braintreepayments.api.paypal.PayPalPaymentAuthRequest
import com.braintreepayments.api.paypal.PayPalPendingRequest
import com.braintreepayments.api.paypal.PayPalResult
import com.pridalin.android.controller.EncryptedSharedPreferencesManager
import com.pridalin.android.view.activity.PayPalReturnActivity
import timber.log.Timber

class PayPalReturnHandler(val activity: PayPalReturnActivity) {

    fun handlePaymentAuthRequest(request: PayPalPaymentAuthRequest){
        when(request) {
            is PayPalPaymentAuthRequest.ReadyToLaunch -> {
                when (val pendingRequest = activity.payPalLauncher.launch(
                    activity,
                    request
                )) {
                    is PayPalPendingRequest.Started -> {
                        val pendingString = pendingRequest.pendingRequestString
                        Timber.d("Pending request string: $pendingString")
                        // The pending string is written to the encrypted shared preferences under
                        // a fixed key, and edit applies the change when the block ends.
                        EncryptedSharedPreferencesManager.getInstance(activity).sharedPreferences.edit {
                            this.putString("PAYPAL_SHARED_PREFS_PENDING_STRING_KEY", pendingString)
                        }
                    }
                    is PayPalPendingRequest.Failure -> {
                        Timber.d(pendingRequest.error, "Error preparing PayPal launch")
                        activity.finish()
                    }
                    else -> {
                        Timber.w("Unknown type of pending request $pendingRequest")
                        activity.finish()
                    }
                }
            }
            is PayPalPaymentAuthRequest.Failure -> {
                Timber.d(request.error, "Error preparing PayPal launch")
                activity.finish()
            }
        }
    }

    fun handlePayPalResult(result: PayPalResult){
        when (result) {
            is PayPalResult.Success -> {
                val nonce = result.nonce
                // Only the fact that a nonce arrived is logged, not the nonce itself.
                Timber.d("PayPal nonce received")
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().apply { putExtra("PAYPAL_NONCE_KEY", nonce.string) })
            }

            PayPalResult.Cancel -> {
                Timber.w("PayPal tokenization canceled")
                activity.setResult(Activity.RESULT_CANCELED)
            }

            is PayPalResult.Failure -> {
                // Failure only logs the error, and no setResult call is made before finish.
                Timber.e(
                    "Error when tokenizing PayPal nonce: ${result.error}",
                )
            }
        }
        // finish runs after every branch, including Cancel and Failure.
        activity.finish()
    }
}
