/*
 * Handles the two buttons of the cancellation-reason screen, chosen by mode. Mode 0 records a
 * keep-subscription analytics event and closes the activity. Any other mode reads the checked
 * radio button from the activity's binding and turns its label into a SubscriptionCancelReason. It
 * then either opens BenefitsYouWillLoseActivity with that reason or shows the required-reason
 * error.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton

import com.pridalin.android.controller.AnalyticsEvent
import com.pridalin.android.controller.AnalyticsManager
import com.pridalin.android.view.activity.cancellationFlow.BenefitsYouWillLoseActivity
import com.pridalin.android.view.activity.cancellationFlow.PickCancellationReasonActivity

import plus.fax.android.R
import plus.fax.android.type.SubscriptionCancelReason

class CancellationReasonClickListener(
    @JvmField val activity: PickCancellationReasonActivity,
    @JvmField val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The analytics event carries a single parameter marking that the user chose to
                // keep the plan rather than cancel.
                val bundle = Bundle().apply { putString("param_1", "keep-subscription") }
                AnalyticsManager.trackEvent(activity, AnalyticsEvent.PLAN_CANCELLATION, bundle)
                activity.finish()
            }
            else -> {
                // -1 is the RadioGroup value for no checked button, which leads to a null reason
                // and so to the error path below.
                val checkedId = activity.binding.radioGroupCancellationReasons.checkedRadioButtonId
                val reason: SubscriptionCancelReason? = if (checkedId != -1) {
                    val radioButton = activity.binding.radioGroupCancellationReasons.findViewById<RadioButton>(checkedId)
                    val radioText = radioButton.text
                    // The reason is picked by comparing the button's displayed text against
                    // localized strings, so a label matching none of them yields NO_REASON rather
                    // than null, and that still counts as a valid choice below.
                    when {
                        radioText == activity.getString(R.string.common_iUseFaxTemporaryBasis) -> SubscriptionCancelReason.MAY_RETURN_LATER
                        radioText == activity.getString(R.string.common_iFoundBetterCheaperAlternative) -> SubscriptionCancelReason.FOUND_BETTER_ALTERNATIVE
                        radioText == activity.getString(R.string.errors_myFaxesWereNotCorrectly) -> SubscriptionCancelReason.FAXES_NOT_SENT_OR_RECEIVED
                        radioText == activity.getString(R.string.common_iPreferTraditionalPhysicalFax) -> SubscriptionCancelReason.PREFER_PHYSICAL_FAX
                        radioText == activity.getString(R.string.common_iNeedFeaturesThatAren) -> SubscriptionCancelReason.NEED_UNAVAILABLE_FEATURES
                        radioText == activity.getString(R.string.common_costTooHighMyUsage) -> SubscriptionCancelReason.COST_TOO_HIGH
                        radioText == activity.getString(R.string.common_other) -> SubscriptionCancelReason.OTHER
                        radioText == activity.getString(R.string.common_iNoLongerHaveNeed) -> SubscriptionCancelReason.NO_NEED
                        else -> SubscriptionCancelReason.NO_REASON
                    }
                } else {
                    null
                }

                val otherText = if (reason == SubscriptionCancelReason.OTHER) {
                    activity.binding.editTextOtherReason.text?.trim().toString()
                } else {
                    null
                }

                // A reason passes unless it is OTHER with blank text: OTHER with "  " trims to
                // empty and shows the error, while OTHER with "Too slow" opens the next screen
                // with both extras; for every other reason the second extra is null.
                if (reason != null && (reason != SubscriptionCancelReason.OTHER || (otherText != null && !otherText.isBlank()))) {
                    val intent = Intent(activity, BenefitsYouWillLoseActivity::class.java).apply {
                        putExtra("EXTRA_REASON", reason)
                        putExtra("EXTRA_REASON_OTHER", otherText)
                    }
                    activity.startActivity(intent)
                } else {
                    val errorBinding = activity.binding.textReasonRequiredError
                    // 0 is View.VISIBLE, so the error text is shown before the posted runnable
                    // runs on it.
                    errorBinding.setVisibility(0)
                    errorBinding.post(DispatchRunnable2(11, activity, errorBinding))
                }
            }
        }
    }
}
