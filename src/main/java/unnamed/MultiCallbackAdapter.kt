/*
 * Bundles several unrelated callbacks into one class, casting the same target to a different type
 * depending on which interface method runs and, for callFunc and call, on mode. callFunc turns its
 * input into an RxJava Observable, and call routes RxJava values or errors to lambdas, an activity
 * or a fragment. onApplyWindowInsets pads an AuthFragment layout, and onMenuItemClick returns a
 * cover sheet from CoverSheetActivity. A target that does not match the type expected by the
 * method and mode throws ClassCastException at the cast.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.pridalin.android.controller.GraphQLCustomerBridge
import com.pridalin.android.controller.GraphQLPlanBridge
import com.pridalin.android.model.entity.archive.fax.CoverSheet
import com.pridalin.android.view.activity.ChooseAreaCodeActivity
import com.pridalin.android.view.activity.CoverSheetActivity
import com.pridalin.android.view.fragment.AuthFragment
import com.pridalin.android.view.fragment.CreditAmountPickerBottomSheetFragment
import com.pridalin.android.view.helper.ChangePlanHelper
import com.pridalin.android.view.viewmodel.ViewModelCallbackLambda
import com.google.gson.Gson
import plus.fax.android.R
import rx.functions.Action1
import rx.internal.util.ScalarSynchronousObservable
import rx.Observable
import timber.log.Timber

@Suppress("unused")
class MultiCallbackAdapter(val target: Any?, val mode: Int) :
    OnApplyWindowInsetsListener,
    Action1<Any?>,
    Toolbar.OnMenuItemClickListener {

    /**
     * Mode 0 delegates to ObservableFactoryLambda; every other mode maps a plan list, caches it
     * and wraps it in an Observable.
     */
    fun callFunc(input: Any?): Any? {
        return when (mode) {
            0 -> (target as ObservableFactoryLambda).invoke(input) as Observable<*>
            else -> {
                val changePlanHelper: ChangePlanHelper = target as ChangePlanHelper
                val data: List<*> = input as List<*>
                val plansList = GraphQLPlanBridge.mapPlans(data)
                // A mode of 0 in getSharedPreferences is Context.MODE_PRIVATE.
                val preferences: SharedPreferences =
                    changePlanHelper.context.getSharedPreferences("AvailablePlans", 0)
                // The mapped plans are stored as one Gson JSON string under AvailablePlansInfo;
                // apply writes in the background, so the returned Observable does not wait for the
                // disk write.
                preferences.edit().putString("AvailablePlansInfo", Gson().toJson(plansList))
                    .apply()
                // The returned Observable emits the mapped list once, synchronously, to each
                // subscriber.
                return ScalarSynchronousObservable.create(plansList)
            }
        }
    }

    /**
     * These mode numbers are separate from the ones in callFunc: 8, 9, 10, 19 and 20 have their
     * own branches, and every other value goes to EventActionLambda.
     */
    override fun call(througput: Any?) {
        when (mode) {
            8 -> {
                (target as TollFreeAvailabilityLambda).invoke(througput)
            }

            9 -> {
                // We consider any error means the feature is not available
                Timber.d(througput as Throwable, "onError when fetching toll-free fax number availability")
                (target as ChooseAreaCodeActivity).featureAvailability = GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE
                // Visibility is refreshed only after featureAvailability is set, so it sees
                // NOT_AVAILABLE.
                target.updateTollFreeVisibility()
            }

            10 -> {
                (target as ViewModelCallbackLambda).invoke(througput)
            }

            19 -> {
                (target as ResultActionLambda).invoke(througput)
            }

            // Mode 20 expects a Throwable: it ends the loading state, shows the error's localized
            // message as a short toast and closes the sheet.
            20 -> {
                val braintreeSetup = target as CreditAmountPickerBottomSheetFragment
                val throwable = througput as Throwable
                braintreeSetup.setLoading(false)
                Toast.makeText(
                    braintreeSetup.requireContext(),
                    throwable.localizedMessage,
                    Toast.LENGTH_SHORT,
                ).show()
                // dismissAllowingStateLoss lets the sheet close even after the fragment's state
                // has been saved, where a plain dismiss would throw.
                braintreeSetup.dismissAllowingStateLoss()
            }

            else -> {
                (target as EventActionLambda).invoke(througput)
            }
        }
    }

    /**
     * Ignores mode; the target must be an AuthFragment.
     */
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val authFragment = target as AuthFragment
        // The insets for type mask 519 become padding on all four sides of contentLayout, and the
        // insets are returned unchanged rather than consumed.
        val systemBars: Insets = windowInsets.getInsets(519)
        authFragment.requireBinding().contentLayout.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        return windowInsets
    }

    /**
     * Ignores mode; the target must be a CoverSheetActivity.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val coverSheetActivity = target as CoverSheetActivity
        if (item.itemId == R.id.action_done) {
            val result = Intent()
            // Runs of carriage returns and line feeds are removed from recipient, sender and
            // subject, so "Acme\r\nLtd" becomes "AcmeLtd", while the message keeps its line
            // breaks.
            result.putExtra(
                "COVER_SHEET_EXTRA",
                CoverSheet(
                    coverSheetActivity.recipientInput.text.toString().replace(Regex("[\\r\\n]+"), ""),
                    coverSheetActivity.senderInput.text.toString().replace(Regex("[\\r\\n]+"), ""),
                    coverSheetActivity.subjectInput.text.toString().replace(Regex("[\\r\\n]+"), ""),
                    CoverSheet.buildFlagsProperty(
                        coverSheetActivity.urgentCheckBox.isChecked,
                        coverSheetActivity.reviewCheckBox.isChecked,
                        coverSheetActivity.commentCheckBox.isChecked,
                        coverSheetActivity.replyCheckBox.isChecked,
                    ),
                    coverSheetActivity.messageInput.text.toString(),
                ),
            )
            // The cover sheet goes back to the caller under COVER_SHEET_EXTRA with RESULT_OK
            // before the activity finishes.
            coverSheetActivity.setResult(Activity.RESULT_OK, result)
            coverSheetActivity.finish()
            return true
        }

        // Returning false leaves every other menu item unhandled here.
        return false
    }

    companion object {
        private const val PAYPAL_SEND_EVENT_URL = "https://api-m.paypal.com/v1/tracking/batch/events"
    }
}
