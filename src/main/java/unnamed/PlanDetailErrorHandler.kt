/*
 * Handles RxJava errors from PlanDetailActivity requests. Kind 0 only logs the error and hides the
 * progress indicator. Other kinds also tell the user what went wrong. A 402 HTTP response whose
 * parsed reason is a failed card charge or insufficient credit opens a dialog offering to buy
 * credit, and every other failure shows a snackbar.
 */
package unnamed

import com.pridalin.android.rest.RetrofitUtil
import com.pridalin.android.rest.model.entity.ErrorContract
import com.pridalin.android.view.activity.PlanDetailActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.IOException
import plus.fax.android.R
import retrofit2.HttpException

class PlanDetailErrorHandler(
    val activity: PlanDetailActivity,
    val kind: Int,
) : rx.functions.Action1<Throwable> {
    override fun call(throwable: Throwable) {
        when (kind) {
            0 -> {
                val e = throwable
                e.printStackTrace()
                activity.showLoadingProgress(false)
            }
            else -> {
                val e = throwable
                activity.showLoadingProgress(false)
                e.printStackTrace()
                if (e is HttpException) {
                    try {
                        // parseError reads the response body and may throw IOException; that case
                        // is logged and falls through to the snackbar.
                        val error = RetrofitUtil.parseError(e)
                        if (e.code() == 402 &&
                            (ErrorContract.RECHARGE_ERROR_CREDIT_CARD_CHARGE_FAILED ==
                                error.reason ||
                                ErrorContract.RECHARGE_ERROR_INSUFFICIENT_CREDIT ==
                                error.reason)
                        ) {
                            MaterialAlertDialogBuilder(activity)
                                .setTitle(R.string.payments_notEnoughCredit)
                                .setMessage(R.string.payments_pleaseAddCreditResumeYour)
                                .setNeutralButton(
                                    R.string.payments_buyCredit,
                                    DialogClickListener(activity, 9)
                                )
                                .setPositiveButton(R.string.common_ok, null)
                                .show()
                            // Returning here keeps the snackbar from also showing behind the
                            // dialog.
                            return
                        }
                    } catch (exception: IOException) {
                        exception.printStackTrace()
                    }
                }
                activity.showAlohiSnackbar(
                    if (activity.checkConnectionWithoutAlert()) {
                        activity
                            .getString(R.string.common_noInternetConnection)
                    } else {
                        activity.getGeneralErrorMessage(e)
                    }
                )
            }
        }
    }
}
