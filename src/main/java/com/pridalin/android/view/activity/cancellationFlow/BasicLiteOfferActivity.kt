/*
 * Shows a discounted plan offer during the cancellation flow and lets the user accept it or
 * decline it. onCreate copies the offer, the cancel reason and the free-text reason from the
 * launching intent into the view model. It then fills the old price, the offer price, the period
 * and the keep-your-number sentence from the offer and the user's root plan. Accepting calls
 * viewModel.acceptOffer. From then on the view model's LiveData drives the screen: loading sets
 * button state, and accepted, paymentErrorEvent, cancelled and result lead to result handlers or
 * dialogs.
 */
package com.pridalin.android.view.activity.cancellationFlow

import android.graphics.Paint
import android.os.Bundle
import androidx.activity.viewModels
import com.pridalin.android.databinding.ActivityBasicLiteOfferBinding
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.util.PhoneNumberUtils
import com.pridalin.android.util.TextUtils
import com.pridalin.android.view.activity.BaseActivity
import com.pridalin.android.view.viewmodel.BasicLiteOfferViewModel
import com.pridalin.android.view.viewmodel.PlanOffer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import plus.alohikitandroid.window.applyEdgeToEdgeInsets
import plus.alohikitandroid.window.enableEdgeToEdge
import plus.fax.android.R
import plus.fax.android.type.SubscriptionCancelReason
import timber.log.Timber
import unnamed.BasicLiteOfferResultHandler
import unnamed.DialogClickHandler
import unnamed.LiteOfferClickListener

class BasicLiteOfferActivity : BaseActivity() {

    /**
     * Assigned in onCreate; being lateinit, any access before the inflate call throws.
     */
    private lateinit var binding: ActivityBasicLiteOfferBinding

    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes.
     */
    val viewModel: BasicLiteOfferViewModel by viewModels()

    companion object {
        /** The request this screen is started with from the benefits screen. */
        const val REQUEST_CODE = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityBasicLiteOfferBinding.inflate(layoutInflater)
        setContentView(binding.root)

        applyEdgeToEdgeInsets(R.id.scroll_view, null)

        // Null when the extra is missing; that case is handled just below.
        viewModel.planOffer = intent.getParcelableExtra<PlanOffer>("EXTRA_OFFER_PAYLOAD")
        // Cast to a nullable type, so a missing extra gives null instead of throwing.
        viewModel.cancelReason = intent.getSerializableExtra("EXTRA_REASON") as SubscriptionCancelReason?
        viewModel.reasonOther = intent.getStringExtra("EXTRA_REASON_OTHER")

        val planOffer = viewModel.planOffer
        // With no offer, only an error is logged and the price texts keep their layout defaults;
        // the click listeners and observers below are still set.
        if (planOffer == null) {
            Timber.e("Plan offer is null, can't display offer!")
        } else {
            binding.textOldPlanPrice.run {
                // OR-ing in the flag adds the strike-through and keeps the view's other paint
                // flags.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            val userPlan = UserPlansManager.newInstance(this).rootPlan
            // Both prices are formatted with this one currency, so they always match each other.
            val currency = userPlan?.currency ?: "USD"
            // With no root plan, the old price is formatted from 0.
            binding.textOldPlanPrice.text = TextUtils.formatPrice(
                userPlan?.purchase_price ?: 0f,
                currency,
                2,
                false,
                true
            )

            binding.textOfferPrice.text = TextUtils.formatPrice(
                planOffer.unitPrice.toFloat(),
                currency,
                2,
                false,
                true
            )

            // Only a unit of exactly "month" gives the per-month text; a null plan or any other
            // unit gives per-year.
            binding.textOfferPeriod.text = if ("month" == userPlan?.durationUnit) {
                getString(R.string.cancellation_flowPerMonth)
            } else {
                getString(R.string.cancellation_flowPerYear)
            }

            // Only the first number is shown; with no plan or no numbers, the sentence gets an
            // empty string.
            val phoneNumber = userPlan?.numbers?.firstOrNull()
            val faxNumber = phoneNumber?.let { PhoneNumberUtils.formatPhoneNumber(it, null) }.orEmpty()
            // Reads the period text set above, so it must run after that assignment.
            binding.textKeepYourNumber.text = getString(
                R.string.cancellation_flowKeepNumberOffer,
                faxNumber,
                planOffer.pages,
                binding.textOfferPeriod.text
            )
        }

        binding.buttonSwitchBasicLite.setOnClickListener {
            viewModel.acceptOffer()
        }

        binding.buttonDeclineOffer.setOnClickListener(LiteOfferClickListener(this, 0))

        // Both buttons are disabled while a request runs, so neither can be pressed twice.
        viewModel.loading.observe(this) { isLoading ->
            binding.buttonSwitchBasicLite.isEnabled = !isLoading
            binding.buttonDeclineOffer.isEnabled = !isLoading
        }

        viewModel.loading.observe(this) { BasicLiteOfferResultHandler(this, 0).invoke(it) }
        // An accepted offer leaves the flow for the success screen.
        viewModel.accepted.observe(this) { BasicLiteOfferResultHandler(this, 1).invoke(it) }
        viewModel.paymentErrorEvent.observe(this) { BasicLiteOfferResultHandler(this, 2).invoke(it) }
        // Declined: the subscription is cancelled with the reason, then the flow closes.
        viewModel.cancelled.observe(this) { cancelled ->
            if (cancelled) {
                // Not cancelable, so the dialog closes only through its OK button.
                MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.cancellation_flowSubscriptionCanceled)
                    .setCancelable(false)
                    .setPositiveButton(R.string.common_ok, DialogClickHandler(this, 3))
                    .show()
            }
        }

        // OK on this dialog calls acceptOffer again; Cancel only closes the dialog.
        viewModel.result.observe(this) { pair ->
            if (pair != null) {
                val title = pair.first
                val responseMsg = pair.second
                MaterialAlertDialogBuilder(this)
                    .setTitle(title)
                    .setMessage(responseMsg)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        viewModel.acceptOffer()
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
        }
    }
}
