/*
 * Handles the EmailResponsePayload delivered to the verification screen. Kind 0 handles the answer
 * to a code check, and any other kind handles a resend request. Both hide the loading progress
 * first, then branch on payload.result.
 */
package unnamed

import android.os.Handler

import com.pridalin.android.view.activity.EmailVerificationActivity
import com.pridalin.android.view.viewmodel.EmailResponsePayload

import plus.fax.android.R

class EmailVerifyResultHandler(
    val activity: EmailVerificationActivity,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val payload = value as EmailResponsePayload
        return when (kind) {
            0 -> {
                activity.showLoadingProgress(false)

                if (payload.result) {
                    activity.showAlohiSnackbar(
                        activity.getString(R.string.email_verificationEmailVerified),
                    )
                    // TaskRunnable(activity, 22) runs one second after the snackbar is shown. The
                    // no-argument Handler binds to the calling thread's Looper, so this must run
                    // on a thread that has one.
                    Handler().postDelayed(TaskRunnable(activity, 22), 1000L)
                } else {
                    activity.resendEmailButton.setText(activity.getString(R.string.common_resendCode))
                    activity.resendEmailButton.isEnabled = true
                    // On a failed check the entered code is cleared and the resend button is
                    // enabled again, so another attempt can be made.
                    activity.pinViewCodeEditText.setText("")
                    activity.showErrorForCode(payload.error)
                }
                Unit
            }
            else -> {
                activity.showLoadingProgress(false)

                if (payload.result) {
                    activity.resendEmailButton.setText(
                        activity.getString(R.string.email_verificationANewLinkWasSent),
                    )
                } else {
                    activity.showErrorForCode(payload.error)
                    activity.resendEmailButton.isEnabled = true
                }
                Unit
            }
        }
    }
}
