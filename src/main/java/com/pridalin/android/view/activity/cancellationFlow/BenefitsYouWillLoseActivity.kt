/*
 * Lists what the user loses by cancelling and offers either keeping the subscription or going on
 * with the cancellation. onCreate passes the cancel reason from the intent to the view model and
 * fills its texts from UserPlansManager. The number count comes from the active plan, while the
 * name, pages and expiration come from the root plan. The offer screen is opened through
 * resultLauncher; a RESULT_OK from it is passed up with its data and this screen finishes. The
 * view model's planOffer, loading and cancelled LiveData go to CancellationFlowHandler instances
 * and also set the buttons' enabled state.
 */
package com.pridalin.android.view.activity.cancellationFlow

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.net.toUri
import com.pridalin.android.databinding.ActivityBenefitsYouWillLoseBinding
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.util.DateUtils
import com.pridalin.android.util.TextUtils
import com.pridalin.android.view.activity.BaseActivity
import com.pridalin.android.view.viewmodel.BenefitsYouWillLoseViewModel
import plus.alohikitandroid.window.applyEdgeToEdgeInsets
import plus.alohikitandroid.window.enableEdgeToEdge
import plus.fax.android.R
import plus.fax.android.type.SubscriptionCancelReason
import unnamed.BenefitsLoseClickListener
import unnamed.CancellationFlowHandler

class BenefitsYouWillLoseActivity : BaseActivity() {

    companion object {
        /** The request of the offer screen, which this screen starts through resultLauncher. */
        const val REQUEST_CODE = 1
    }

    /** The cancellation in progress: its reason and the cancel request (the screen's view model). */
    fun getCancellationManager(): BenefitsYouWillLoseViewModel = viewModel

    private lateinit var binding: ActivityBenefitsYouWillLoseBinding

    val viewModel: BenefitsYouWillLoseViewModel by viewModels()

    @JvmField
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Passing result.data on keeps the offer screen's extras for whoever started this
                // screen.
                setResult(RESULT_OK, result.data)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityBenefitsYouWillLoseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        applyEdgeToEdgeInsets(R.id.text_what_to_expect_after_you_cancel_your_plan, null)

        viewModel.cancelReason = intent.getSerializableExtra("EXTRA_REASON") as SubscriptionCancelReason?
        viewModel.reasonOther = intent.getStringExtra("EXTRA_REASON_OTHER")

        val userPlanManager = UserPlansManager.newInstance(this)
        // Revoked numbers are counted on the active plan, unlike the other texts, which use
        // rootPlan.
        val plan = userPlanManager.getActivePlan()
        val numberCount = plan?.numbers?.size ?: 0

        binding.textWhatToExpectAfterYouCancelYourPlan.text = getString(R.string.cancellation_flowWhatToExpect, userPlanManager.rootPlan?.planMarketingName)

        // Zero or one number gives the singular text; for example, three numbers give the plural
        // text with 3.
        binding.textYourFaxNumbersWillBeRevoked.text = if (numberCount <= 1) {
            getString(R.string.cancellation_flowNumberRevokedSingle)
        } else {
            getString(R.string.cancellation_flowNumberRevokedPlural, numberCount)
        }

        // With no root plan, the lost pages are shown as 0.
        binding.textYouWillLosePages.text = getString(R.string.cancellation_flowPagesLost, TextUtils.formatNumber(userPlanManager.rootPlan?.total_pages ?: 0))

        // With no expiration date, the scheduled-cancellation text keeps its layout default.
        userPlanManager.rootPlan?.expiration_date?.let { expiration_date ->
            val formattedDate = DateUtils.parseDate(expiration_date, "yyyy-MM-dd HH:mm:ss")
            val formatDate = DateUtils.formatDate(formattedDate!!, "MMM d, yyyy", null)
            binding.textCancellationWillBeScheduledFor.text = getString(R.string.cancellation_flowCancellationScheduled, formatDate)
        }

        // The team warning title and body are shown together or hidden together; GONE also removes
        // the space they take.
        if (userPlanManager.isTeamPlan()) {
            binding.textAllTeamMembersWillLoseAccessTitle.visibility = View.VISIBLE
            binding.textAllTeamMembersWillLoseAccess.visibility = View.VISIBLE
        } else {
            binding.textAllTeamMembersWillLoseAccessTitle.visibility = View.GONE
            binding.textAllTeamMembersWillLoseAccess.visibility = View.GONE
        }

        // The layout's contact-support text is re-set as a SpannableString so it can be underlined
        // in code.
        val contactSupport = binding.textContactSupport.text.toString()
        val contactSupportSpannableString = SpannableString(contactSupport)
        val contactSupportUnderlineSpan = UnderlineSpan()
        // The span covers the whole text, from 0 to its length, with no span flags.
        contactSupportSpannableString.setSpan(contactSupportUnderlineSpan, 0, contactSupport.length, 0)
        binding.textContactSupport.text = contactSupportSpannableString

        // The int argument tells the three click targets apart.
        binding.textContactSupport.setOnClickListener(BenefitsLoseClickListener(this, 0))
        binding.buttonKeepMySubscription.setOnClickListener(BenefitsLoseClickListener(this, 1))
        binding.buttonContinueCancellation.setOnClickListener(BenefitsLoseClickListener(this, 2))

        // The offer is launched through resultLauncher so that an accepted offer comes back here;
        // without one the subscription is cancelled (CancellationFlowHandler 0).
        viewModel.planOffer.observe(this) { CancellationFlowHandler(this, 0).invoke(it) }
        // Loading is also passed to CancellationFlowHandler 1, besides the button toggling below.
        viewModel.loading.observe(this) { CancellationFlowHandler(this, 1).invoke(it) }

        // Both action buttons are disabled while a request runs.
        viewModel.loading.observe(this) { isLoading ->
            binding.buttonKeepMySubscription.isEnabled = !isLoading
            binding.buttonContinueCancellation.isEnabled = !isLoading
        }

        // A cancelled subscription is confirmed in a dialog (CancellationFlowHandler 2).
        viewModel.cancelled.observe(this) { CancellationFlowHandler(this, 2).invoke(it) }
    }
}
