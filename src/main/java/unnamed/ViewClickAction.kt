/*
 * Dispatches one click to one of many screen actions, chosen by kind, after casting target to the
 * type that branch expects. Branches open activities with extras, dismiss bottom sheets, finish
 * activities, post EventBus events, or forward the click to a listener or function held by the
 * target. Each kind is tied to one target type, so whoever builds this listener must pair them
 * correctly, or the cast throws ClassCastException. Kind 17 and every value not listed fall
 * through to the final branch, which expects a PlanRadioCardView.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.pridalin.android.model.entity.event.MaintenanceModeEvent
import com.pridalin.android.model.entity.event.ShowSendFaxTabEvent
import com.pridalin.android.model.entity.payment.PaymentReason
import com.pridalin.android.rest.model.entity.SupportSubject
import com.pridalin.android.view.activity.AccountBlockedActivity
import com.pridalin.android.view.activity.AddChangeNumberActivity
import com.pridalin.android.view.activity.AdjustImageActivity
import com.pridalin.android.view.activity.ChooseCountryActivity
import com.pridalin.android.view.activity.CoverSheetActivity
import com.pridalin.android.view.activity.CustomNumberPickerActivity
import com.pridalin.android.view.activity.EmailVerificationActivity
import com.pridalin.android.view.activity.ListAddressesActivity
import com.pridalin.android.view.activity.MaintenanceModeActivity
import com.pridalin.android.view.activity.MyInfoActivity
import com.pridalin.android.view.activity.NoLicenseActivity
import com.pridalin.android.view.activity.NotificationSettingsActivity
import com.pridalin.android.view.activity.NumbersActivity
import com.pridalin.android.view.activity.OfferingOverridesActivity
import com.pridalin.android.view.activity.PaymentActivity
import com.pridalin.android.view.activity.PaymentMethodActivity
import com.pridalin.android.view.activity.PhoneVerificationActivity
import com.pridalin.android.view.activity.SelectCountryActivity
import com.pridalin.android.view.activity.SendFeedbackActivity
import com.pridalin.android.view.activity.UpgradeSuccessActivity
import com.pridalin.android.view.activity.cancellationFlow.BasicLiteOfferActivity
import com.pridalin.android.view.fragment.AdvancedTeamManagementBottomSheetFragment
import com.pridalin.android.view.fragment.BaseContactInnerFragment
import com.pridalin.android.view.fragment.BaseFragment
import com.pridalin.android.view.fragment.BasicLitePaymentDeclinedBottomSheetFragment
import com.pridalin.android.view.fragment.BlacklistInnerFragment
import com.pridalin.android.view.fragment.ContactFragment
import com.pridalin.android.view.fragment.CreditAmountPickerBottomSheetFragment
import com.pridalin.android.view.fragment.DeleteFaxNumberBottomSheetFragment
import com.pridalin.android.view.fragment.FaxStatusBottomSheetFragment
import com.pridalin.android.view.fragment.NoNumberAssignedBottomSheetFragment
import com.pridalin.android.view.fragment.NumberOptionsBottomSheetFragment
import com.pridalin.android.view.fragment.NumberSubstitutedBottomSheetFragment
import com.pridalin.android.view.fragment.OnBoardingHostBottomSheetFragment
import com.pridalin.android.view.fragment.OnBoardingStepSuccessBottomSheetFragment
import com.pridalin.android.view.util.UIUtils
import com.pridalin.android.view.widget.AlohiChip
import com.pridalin.android.view.widget.PlanRadioCardView
import com.pridalin.android.view.widget.addressRequirements.AdditionalInfoAlertDialog
import com.google.android.material.chip.ChipGroup


import org.greenrobot.eventbus.EventBus

import plus.alohikitandroid.widget.ActionGroup
import plus.alohikitandroid.widget.EmptyState
import plus.fax.android.R

import timber.log.Timber

class ViewClickAction(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val accountBlockedActivity = target as AccountBlockedActivity
                // The intent carries the ACCOUNT_BLOCKED support subject and starts with request
                // code 101, so its result comes back through that activity's onActivityResult with
                // this code.
                val intent = Intent(
                    accountBlockedActivity,
                    SendFeedbackActivity::class.java
                )
                intent.putExtra("supportSubject", SupportSubject.ACCOUNT_BLOCKED)
                accountBlockedActivity.startActivityForResult(intent, 101)
            }
            // When onActionClick is null, the click does nothing.
            1 -> (target as ActionGroup).onActionClick?.invoke()
            2 -> with(target as AdditionalInfoAlertDialog) {
                // The fragment, not the dialog, starts ListAddressesActivity, passing
                // isoCountryCode as the country selection and using request code 10, so the
                // fragment receives the result.
                listener.fragment.apply {
                    val intent = Intent(context, ListAddressesActivity::class.java)
                    intent.putExtra("EXTRA_COUNTRY_SELECTION", isoCountryCode)
                    startActivityForResult(intent, 10)
                }
            }
            3 -> (target as AdjustImageActivity).finish()
            4 -> with(target as AlohiChip) {
                (parent as? ChipGroup)?.removeView(this)
                onRemovingChipListener?.onClick(view)
            }
            // The target is cast to a no-argument function and called directly, ignoring the view.
            5 -> (target as () -> Unit).invoke()
            6 -> (target as BaseFragment).run { startActivity(Intent(activity, MaintenanceModeActivity::class.java)) }
            7 -> with(target as BasicLitePaymentDeclinedBottomSheetFragment) {
                (activity as? BasicLiteOfferActivity)?.run {
                    startActivity(Intent(this, PaymentMethodActivity::class.java))
                }
                dismiss()
            }
            8 -> (target as ChooseCountryActivity).finish()
            9 -> with(target as ContactFragment) {
                // Take actual contact type from current inner fragment
                val currentInnerFragment = getCurrentInnerFragment()
                // With no current inner fragment, only a warning is logged. A blacklist fragment
                // reloads its list, and any other fragment is cast to BaseContactInnerFragment,
                // which throws if it is some other type.
                if (currentInnerFragment != null) {
                    if (currentInnerFragment is BlacklistInnerFragment) {
                        currentInnerFragment.loadBlacklist2()
                    } else {
                        onContactTypeSelected((currentInnerFragment as BaseContactInnerFragment).contactType)
                    }
                } else {
                    Timber.w("Current inner fragment null in contact screen!")
                }
            }
            10 -> with(target as CoverSheetActivity) {
                UIUtils.openUrl(this, Uri.parse(getString(R.string.cover_sheet_help_url)))
            }
            11 -> with(target as CreditAmountPickerBottomSheetFragment) {
                val options = creditOptions
                // Without creditOptions the click is ignored.
                if (options == null) {
                    return
                } else {
                    // A null payments list counts as empty, so selectedIndex 0 then opens the
                    // custom amount dialog.
                    val payments = options.payments ?: listOf()

                    // The index one past the last offer is the custom amount entry. For example,
                    // with 3 offers, indices 0 to 2 open payment and index 3 opens the dialog. Any
                    // other out-of-range index makes getOrNull return null, so nothing happens.
                    if (selectedIndex == payments.size) {
                        openCustomAmountDialog()
                    } else {
                        // Handle click on credit amount option
                        val offer = payments.getOrNull(selectedIndex)
                        if (offer != null) {
                            // Token, amount and currency of the chosen offer are passed together
                            // with the AddCredit reason; dismissAllowingStateLoss still dismisses
                            // the sheet after its state has been saved.
                            val intent = Intent(requireContext(), PaymentActivity::class.java)
                            intent.putExtra("paymentReason", PaymentReason.AddCredit.value)
                            intent.putExtra("selected_credit_amount_token", offer.token)
                            intent.putExtra("selected_credit_amount", offer.amount)
                            intent.putExtra("selected_credit_amount_currency", offer.currency)
                            startActivity(intent)
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
            12 -> with(target as CustomNumberPickerActivity) {
                val changeKeyboardButton = keyboardTypeButton
                val inputType = numberInput.inputType
                // The input type alternates between 3 and 1, and any value other than 3 becomes 3.
                // The label is derived from the old value, for example 3 becomes 1 with label
                // "123", and 1 becomes 3 with label "ABC".
                numberInput.inputType = (if (inputType == 3) 1 else 3)
                changeKeyboardButton.text = if (inputType == 3) "123" else "ABC"
            }
            13 -> (target as DeleteFaxNumberBottomSheetFragment).dismiss()
            14 -> with(target as EmailVerificationActivity) {
                // The button is disabled before the request so that repeated taps cannot resend;
                // this branch never enables it again.
                resendEmailButton.isEnabled = false
                viewModel.resendEmailVerification()
            }
            15 -> {
                // A null actionClickListener makes the click do nothing; otherwise the same view
                // is passed on.
                val listener = (target as EmptyState).actionClickListener
                if (listener != null) {
                    listener.onClick(view)
                }
            }
            16 -> with(target as FaxStatusBottomSheetFragment) {
                dismiss()
            }
            18 -> with(target as MaintenanceModeActivity) {
                // The event is posted before finish so that subscribers learn maintenance mode has
                // ended while this screen closes.
                EventBus.getDefault().post(MaintenanceModeEvent(true))
                finish()
            }
            19 -> with(target as MyInfoActivity) {
                UIUtils.openUrl(this, Uri.parse(getString(R.string.address_verification_help_url)))
            }
            // The logout reason passed is the string "NO_LICENSE".
            20 -> (target as NoLicenseActivity).logout("NO_LICENSE")
            21 -> with(target as NoNumberAssignedBottomSheetFragment) {
                dismiss()
            }
            // onSettingsClick receives null rather than the clicked view.
            22 -> (target as NotificationSettingsActivity).onSettingsClick(null)
            23 -> with(target as NumberOptionsBottomSheetFragment) {
                // The same tag is used to look up and to show the sheet, so repeated taps while it
                // is showing do not stack a second copy.
                if (parentFragmentManager.findFragmentByTag("AdvancedTeamManagementBottomSheetFragment") == null) {
                    AdvancedTeamManagementBottomSheetFragment().show(parentFragmentManager, "AdvancedTeamManagementBottomSheetFragment")
                }
            }
            24 -> with(target as NumberSubstitutedBottomSheetFragment) {
                // The order is to start the success screen, dismiss the sheet, then finish the
                // host activity; requireActivity throws if the fragment is no longer attached.
                startActivity(Intent(requireActivity(), UpgradeSuccessActivity::class.java))
                dismiss()
                requireActivity().finish()
            }
            25 -> with(target as NumbersActivity) {
                // Without an active plan only a snackbar appears. Otherwise
                // AddChangeNumberActivity opens in corporate add mode with addNumberRequestCode as
                // the request code.
                if (!mUserPlanManager.hasActivePlan()) {
                    showAlohiSnackbar(getString(R.string.plans_yourPlanShouldActivated))
                } else {
                    val addNumberIntent =
                        Intent(this, AddChangeNumberActivity::class.java)
                    addNumberIntent.putExtra(
                        "isAddNumberForCorporate",
                        true
                    )
                    startActivityForResult(addNumberIntent, addNumberRequestCode)
                }
            }
            26 -> (target as OfferingOverridesActivity).rebuildRows()
            27 -> with(target as OnBoardingStepSuccessBottomSheetFragment) {
                // The send-fax tab event is posted first, the host sheet is dismissed when the
                // parent is an OnBoardingHostBottomSheetFragment, and completion is signalled with
                // postValue. requireParentFragment throws when there is no parent fragment.
                EventBus.getDefault().post(ShowSendFaxTabEvent())
                (requireParentFragment() as? OnBoardingHostBottomSheetFragment)?.dismiss()
                mainViewModel.onboardingFinished.postValue(Unit)

                (requireParentFragment() as? OnBoardingHostBottomSheetFragment)?.apply {
                    // The activity is finished only for the full onboarding flow; otherwise it
                    // stays open after the host sheet closes.
                    if (fullOnboardingFlow) {
                        requireActivity().finish()
                    }
                }
            }
            28 -> with(target as PhoneVerificationActivity) {
                // SelectCountryActivity is started with request code 1, so the chosen country
                // returns through onActivityResult with that code.
                startActivityForResult(Intent(this, SelectCountryActivity::class.java), 1)
            }
            else -> with(target as PlanRadioCardView) {
                // A click on an unchecked card checks it through toggle. A click on an already
                // checked card never unchecks it and instead notifies checkListener with this
                // card.
                if (!isChecked())
                    toggle()
                else {
                    checkListener?.onPlanChanged(this)
                }
            }
        }
    }
}
