/*
 * Routes clicks from many screens through one View.OnClickListener, using the integer kind to pick
 * the behaviour and the two untyped fields as its inputs. On each click, onClick casts target to
 * the owning adapter, fragment, activity or widget and casts argument to the payload that branch
 * needs. It then forwards the payload to a callback, posts a fragment result, starts an activity
 * or opens a dialog. The three fields are fixed at construction, so a listener always repeats the
 * same action. The kind and the two objects must be paired as the matching branch expects, or the
 * casts fail with a ClassCastException when the view is tapped. Several branches create further
 * callback objects with their own numeric codes, which choose behaviour inside those classes.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.pridalin.android.databinding.BottomSheetPdfViewerFaxAddNoteBinding
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.ContactItem
import com.pridalin.android.model.entity.payment.PaymentReason
import com.pridalin.android.model.zendesk.HelpCenterResult
import com.pridalin.android.rest.model.entity.adressVerification.v2.Address
import com.pridalin.android.util.DateUtils
import com.pridalin.android.view.activity.ListAddressesActivity
import com.pridalin.android.view.activity.PaymentActivity
import com.pridalin.android.view.activity.UpgradePlanActivity
import com.pridalin.android.view.adapter.AddressesBundleAdapter
import com.pridalin.android.view.adapter.ChooseAreaCodeAdapter
import com.pridalin.android.view.adapter.ChooseCountryAdapter
import com.pridalin.android.view.adapter.ContactListAdapter
import com.pridalin.android.view.adapter.ContactSuggestionsAdapter
import com.pridalin.android.view.adapter.NumberArrayAdapter
import com.pridalin.android.view.adapter.PaymentMethodListAdapter
import com.pridalin.android.view.adapter.ZendeskAnswersAdapter
import com.pridalin.android.view.entity.ArchiveItem
import com.pridalin.android.view.fragment.ArchiveFragment
import com.pridalin.android.view.fragment.ArchiveInnerFragment
import com.pridalin.android.view.fragment.CustomCreditAmountBottomSheetFragment
import com.pridalin.android.view.fragment.NumberOptionsBottomSheetFragment
import com.pridalin.android.view.fragment.PDFViewerFaxAction
import com.pridalin.android.view.fragment.PDFViewerFaxAddNoteBottomSheetFragment
import com.pridalin.android.view.fragment.PDFViewerFaxBottomSheetFragment
import com.pridalin.android.view.fragment.PersonalInformationBundleWizardFragment
import com.pridalin.android.view.util.SingleTextInputDialogHelper
import com.pridalin.android.view.viewmodel.ChooseCountryViewModel
import com.pridalin.android.view.widget.PlanRadioCardView
import com.pridalin.android.view.widget.RadioCardGroupPlan
import com.pridalin.android.view.widget.addressRequirements.EndUserInformationStaticField
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import plus.alohikitandroid.widget.ActionItem
import plus.fax.android.GetAreaCodeItemsQuery
import plus.fax.android.GetPaymentMethodsQuery
import plus.fax.android.R
import plus.fax.android.SetCartMutation
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import rx.functions.Action1

/**
 * Click listener shared by many views: [kind] selects the action, [target] and [argument] are its inputs.
 */
class ClickDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : View.OnClickListener {

    // Number click from NumberArrayAdapter (kind 10); the Int argument is not used.
    constructor(
        adapter: NumberArrayAdapter,
        number: com.pridalin.android.model.entity.number.Number,
        position: Int,
    ) : this(10, adapter, number)

    /**
     * The clicked view is never read; only kind decides the branch, and only the constant
     * arguments are used, so one listener instance can be attached to several views.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Kind 1 returns the chosen address by reusing the activity's own launching intent as
            // the result intent, so any extras it already carries are returned as well.
            1 -> {
                val adapter = this.target as AddressesBundleAdapter
                val address = this.argument as Address
                val activity = adapter.activity as ListAddressesActivity
                val returnIntent = activity.intent
                returnIntent.putExtra("EXTRA_CHOSEN_ADDRESS", address)
                // The result is set before finish so that the caller's result handler receives
                // RESULT_OK together with the address.
                activity.setResult(Activity.RESULT_OK, returnIntent)
                activity.finish()
            }
            2 -> {
                val fragment = this.target as ArchiveFragment
                val intent = this.argument as Intent
                // Clicks while a load is in progress are dropped, so a second cart request cannot
                // start on top of the first.
                if (!fragment.isLoadingInProgress) {
                    // There are three outcomes: a subscribed user with a plan loads the cart with
                    // true, a subscribed user without a plan sees partner details or loads the
                    // cart with false, and any unsubscribed user has the argument intent launched.
                    if (fragment.userPlansManager.hasPlan() && fragment.userPlansManager.isSubscribed) {
                        fragment.loadPlanCart(true, false)
                    } else if (fragment.userPlansManager.isSubscribed) {
                        if (UserProvider.isPartner()) {
                            fragment.userProvider.showPartnerDetails(
                                fragment.activity,
                                UserProvider.currentUser().signUpInfo.partnerDetails
                            )
                        } else {
                            fragment.loadPlanCart(false, false)
                        }
                    } else {
                        // The intent comes from whoever built this listener, and it is launched
                        // with no launch options.
                        fragment.resultLauncher.launch(intent, null)
                    }
                }
            }
            3 -> {
                val fragment = this.target as ArchiveInnerFragment
                val item = this.argument as ArchiveItem
                // The click can arrive after the fragment has been detached, and showItem is
                // skipped in that state.
                if (fragment.isAdded) {
                    fragment.showItem(item)
                }
            }
            5 -> {
                val adapter = this.target as ChooseAreaCodeAdapter
                val area = this.argument as GetAreaCodeItemsQuery.Area
                // Kinds 5, 6, 7, 10, 15 and the fallback branch only pass the payload on to a
                // function or listener held by the adapter.
                adapter.onAreaSelected.invoke(area)
            }
            6 -> {
                val adapter = this.target as ChooseCountryAdapter
                val item = this.argument as ChooseCountryViewModel.CountryWithShopItem
                adapter.onCountrySelected.invoke(item)
            }
            7 -> {
                val adapter = this.target as ContactListAdapter
                val contact = this.argument as ContactItem
                adapter.listener.onContactSelected(contact)
            }
            8 -> {
                val adapter = this.target as ContactSuggestionsAdapter
                val contact = this.argument as ContactItem
                // This suggestion click is delivered to the fragment held by the listener, not to
                // the listener itself.
                adapter.listener.fragment
                    .onContactSelected(contact)
            }
            9 -> {
                val fragment = this.target as CustomCreditAmountBottomSheetFragment
                val edit = this.argument as TextInputEditText
                // Null text becomes an empty string, which toFloatOrNull turns into null, so an
                // empty field does nothing.
                val rawText: String = CustomCreditAmountBottomSheetFragment.normalizeAmount(
                    edit.text?.toString().orEmpty()
                )
                val validAmount = rawText.toFloatOrNull()

                // Input that does not parse is ignored without any message, and the sheet stays
                // open.
                if (validAmount != null) {
                    // Minimum amount
                    val minimumAmount: Float = fragment.arguments?.getFloat("minAmount", 10f) ?: 10f

                    // Maximum amount
                    val maximumAmount: Float = fragment.arguments?.getFloat("maxAmount", 100000f) ?: 100000f

                    // Both bounds are inclusive; with the defaults, 10 and 100000 pass while 9.99
                    // and 100000.01 do nothing.
                    if (!(validAmount < minimumAmount) && !(validAmount > maximumAmount)) {
                        // Valid amount confirmed, continue next step.

                        fragment.contentView
                            ?.findViewById<TextInputEditText>(R.id.edit_amount)?.apply {
                                // The keyboard is hidden for the field found by id in contentView;
                                // if contentView or the field is null, this step is skipped and
                                // payment still starts.
                                val inputMethodManager = fragment.requireContext()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
                                this.clearFocus()
                            }

                        Intent(
                            fragment.requireContext(),
                            PaymentActivity::class.java
                        ).also {
                            // The amount is stored as a Float extra with the fragment's currency
                            // code, so PaymentActivity receives the custom amount instead of a
                            // preset one.
                            it.putExtra("paymentReason", PaymentReason.AddCredit.value)
                            it.putExtra("custom_amount", validAmount)
                            it.putExtra("custom_amount_currency", fragment.getCurrencyCode())
                            fragment.startActivity(it)
                            // The sheet is dismissed right after the activity starts, with state
                            // loss allowed in case the fragment state has already been saved.
                            fragment.dismissAllowingStateLoss()
                        }
                    }
                }
            }
            10 -> {
                val adapter = this.target as NumberArrayAdapter
                val number = this.argument as com.pridalin.android.model.entity.number.Number
                // This is the branch the secondary constructor selects, and it ignores the
                // position that constructor receives.
                adapter.listener.onNumberSelected(number)
            }
            11 -> {
                val fragment = this.target as NumberOptionsBottomSheetFragment
                // The argument is an optional number that is used only when the fragment has no
                // usable one.
                val fallbackE164Number = this.argument as String?

                val fm = fragment.parentFragmentManager

                val result = android.os.Bundle()
                // The fragment's number wins unless it is null or blank. Otherwise the argument is
                // used, and if that is also null the result is an empty string, so the key is
                // always present in the bundle.
                val e164 =
                    fragment.e164Number?.takeUnless { it.isBlank() } ?: fallbackE164Number ?: ""
                result.putString(
                    "bundle_key_e164",
                    e164
                )

                // deliver the result to the listener of the request key
                fm.setFragmentResult(
                    "request_key_change_number_requested",
                    result
                )

                // dismiss the bottom sheet
                fragment.dismissAllowingStateLoss()
            }
            12 -> {
                val fragment = this.target as NumberOptionsBottomSheetFragment
                val resumeButton = this.argument as ActionItem
                val e164 = fragment.e164Number
                val planId = fragment.arguments?.getString("arg_plan_id")

                // Both the number and the plan id are required; when either is missing, the click
                // only logs a warning and the button stays enabled.
                if (e164.isNullOrBlank() || planId.isNullOrBlank()) {
                    Timber.w("Cannot resume number: planId=%s", planId)
                } else {
                    // lock UI
                    resumeButton.setEnabled(false)

                    // Any earlier resume subscription is cancelled first, so at most one request
                    // held by planSubscription is active; storing the new one also lets the
                    // fragment cancel it later.
                    fragment.planSubscription?.unsubscribe()
                    // The call runs on the io scheduler and reports on the main thread. Success
                    // goes to a RxCallback with code 1 wrapping FriendlyNameResultHandler code 19,
                    // and errors go to a RxCallback with code 2 holding the button.
                    fragment.planSubscription = fragment.userPlansManager
                        .resumeNumber(planId, e164, false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            RxCallback(FriendlyNameResultHandler(resumeButton, 19, fragment, e164), 1),
                            RxCallback(resumeButton, 2) as Action1<Throwable>
                        )
                }
            }
            13 -> {
                val fragment = this.target as PDFViewerFaxAddNoteBottomSheetFragment
                val binding = this.argument as BottomSheetPdfViewerFaxAddNoteBinding
                val fm: FragmentManager = fragment.parentFragmentManager

                // The note is trimmed, and null text gives an empty string, so the listener always
                // receives a String, possibly empty.
                val text = binding.noteEditText.text?.toString()?.trim() ?: ""

                val result = bundleOf(
                    "pdf_viewer_fax_add_note_bottom_sheet_note" to text
                )

                // Only a listener registered on the parent fragment manager under this request key
                // receives the note.
                fm.setFragmentResult(
                    "pdf_viewer_fax_add_note_bottom_sheet_request_key",
                    result
                )

                fragment.dismiss()
            }
            14 -> {
                val fragment = this.target as PDFViewerFaxBottomSheetFragment
                val action = this.argument as PDFViewerFaxAction
                val fm: FragmentManager = fragment.parentFragmentManager
                // Only the action's name string is put in the bundle, not the action object, so
                // the receiver must map it back.
                val result = bundleOf(
                    "pdf_viewer_fax_bottom_sheet_action" to action.name
                )

                fm.setFragmentResult(
                    "pdf_viewer_fax_bottom_sheet_request_key",
                    result
                )

                // Close the sheet
                fragment.dismiss()
            }
            15 -> {
                val adapter = this.target as PaymentMethodListAdapter
                val method = this.argument as GetPaymentMethodsQuery.Method
                // selectedId is updated before the callback so that the callback and the redraw
                // both see the new choice; notifyDataSetChanged rebinds every row so the old row
                // loses its mark.
                adapter.selectedId = method.id
                adapter.onMethodSelected.invoke(method)
                adapter.notifyDataSetChanged()
            }
            17 -> {
                val field = this.target as EndUserInformationStaticField
                val fragment = argument as PersonalInformationBundleWizardFragment

                // The type of the field decides how the value is edited: a date picker, an address
                // list, a single-choice list, or a text dialog for every other type.
                when (field.fieldType) {
                    EndUserInformationStaticField.FieldType.DATE -> {
                        // A stored value is parsed as yyyy-MM-dd to preset the picker; when no
                        // value is stored, the calendar keeps the current date.
                        val currentVal: String? = field.requirementValue?.value

                        val calendar = Calendar.getInstance()
                        currentVal?.let {
                            calendar.time = DateUtils.parse(it, "yyyy-MM-dd")
                        }

                        // MultiPurposeCallback with code 0 receives the picked date together with
                        // the same calendar and the fragment.
                        val listener: DatePickerDialog.OnDateSetListener =
                            MultiPurposeCallback(0, calendar, fragment)

                        val year: Int = calendar.get(Calendar.YEAR)
                        // Calendar.MONTH is zero-based, so a stored value in March gives 2, and
                        // the value is passed on unchanged.
                        val month: Int = calendar.get(Calendar.MONTH)
                        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)

                        val result = DatePickerDialog.newInstance(listener, year, month, day)
                        result.show(
                            fragment.childFragmentManager,
                            "DATE_PICKER_DIALOG_TAG"
                        )
                    }
                    EndUserInformationStaticField.FieldType.ADDRESS -> {
                        val intent = Intent(
                            fragment.context,
                            ListAddressesActivity::class.java
                        )
                        // The list is limited to the fragment's country, and the result comes back
                        // under request code 10 through the fragment's onActivityResult, filled by
                        // the kind 1 branch above.
                        intent.putExtra(
                            "EXTRA_COUNTRY_SELECTION",
                            fragment.isoCountryCode
                        )
                        fragment.startActivityForResult(
                            intent,
                            10
                        )
                    }
                    // Each accepted value holds the stored value at index 0 and the label at index
                    // 1. For example, entries a/Alpha and b/Beta with a stored value of b show
                    // Alpha and Beta with Beta checked, at index 1.
                    EndUserInformationStaticField.FieldType.SELECT -> {
                        // Get the currently selected value
                        val currentVal: String? = field.requirementValue?.value

                        val attrs = field.attributes

                        // If the attributes list no accepted values, no dialog is shown and the
                        // click does nothing.
                        attrs.acceptedValues?.let { acceptedValues ->
                            val data = acceptedValues.map { it[1] }.toList()

                            // Construct an adapter from the data set
                            val adapter = ArrayAdapter(
                                fragment.requireContext(),
                                android.R.layout.simple_list_item_single_choice,
                                data
                            )

                            // Find the index of the current value
                            val selection = acceptedValues.map { it[0] }
                                .indexOf(currentVal)

                            // A pick is handled by DialogActionListener code 8 with the attributes
                            // and the fragment, and Cancel by DialogCancelListener code 10; back
                            // or an outside tap also closes the dialog.
                            MaterialAlertDialogBuilder(
                                fragment.requireContext()
                            )
                                .setTitle(attrs.friendlyName)
                                .setSingleChoiceItems(
                                    adapter,
                                    selection,
                                    DialogActionListener(
                                        8,
                                        attrs,
                                        fragment
                                    )
                                )
                                .setNegativeButton(
                                    R.string.common_cancel,
                                    DialogCancelListener(10)
                                )
                                .setCancelable(true)
                                .show()
                        }
                    }
                    else -> {
                        // Every remaining field type is edited as free text, prefilled with the
                        // stored value and titled with the common_set string formatted with the
                        // field's friendly name.
                        val currentVal: String? = field.requirementValue?.value

                        val attrs = field.attributes

                        val context = fragment.requireContext()

                        // The input type asks for a person-name keyboard that capitalises words.
                        // Saving is handled by FieldSaveCallback code 16 and the value by
                        // FieldValueCallback code 14, both given this fragment.
                        SingleTextInputDialogHelper
                            .show(
                                context,
                                fragment.getString(
                                    R.string.common_set,
                                    attrs.friendlyName
                                ),
                                attrs.friendlyName,
                                currentVal,
                                InputType.TYPE_CLASS_TEXT or
                                        InputType.TYPE_TEXT_VARIATION_PERSON_NAME or
                                        InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                                100,
                                false,
                                FieldSaveCallback(
                                    fragment,
                                    16
                                ),
                                FieldValueCallback(
                                    14, fragment, attrs
                                )
                            )
                    }
                }
            }
            18 -> {
                // checkedIndex holds the view id of the checked card, not its position, and -1
                // means that no card is checked.
                val group = this.target as RadioCardGroupPlan
                val clicked = this.argument as PlanRadioCardView
                val newCheckedId = clicked.id
                // The previous card is unchecked by hand, so only one card stays checked. For
                // example, after A is checked, clicking B unchecks A, checks B and stores B's id.
                if (group.checkedIndex != -1) {
                    val previousChecked =
                        group.findViewById<PlanRadioCardView?>(group.checkedIndex)
                    previousChecked?.isChecked = false
                }
                // Clicking the card that is already checked unchecks it and checks it again, so it
                // stays selected and the listener is still notified.
                group.findViewById<PlanRadioCardView?>(newCheckedId)?.isChecked = true
                group.checkedIndex = newCheckedId
                group.checkedItemListener?.onPlanChanged(
                    group.findViewById<View?>(newCheckedId) as PlanRadioCardView
                )
            }
            21 -> {
                val activity = this.target as UpgradePlanActivity
                val cart = this.argument as SetCartMutation.CartSet
                // The plan price is taken from the first cart item that carries plan data; if
                // there is none, null is passed to formatCredit.
                val businessCartItem = cart.cartFragment.items.firstOrNull {
                    it.cartItemFragment.onFaxPlusPlanCartItem != null
                }

                val layout: View =
                    activity.layoutInflater.inflate(R.layout.layout_compensation, null)
                layout.findViewById<TextView>(R.id.text_compensation_plan_price).setText(
                    activity.viewModel.formatCredit(
                        businessCartItem?.cartItemFragment?.unitPrice
                    )
                )
                layout.findViewById<TextView>(R.id.text_compensation_compensation_value).setText(
                    activity.viewModel.formatCredit(
                        cart.cartFragment.items.firstOrNull {
                            // The compensation shown is the total price of the first compensation
                            // item, and it is null when the cart has no such item.
                            it.cartItemFragment.onAlohiCompensationCartItem != null
                        }?.cartItemFragment?.onAlohiCompensationCartItem?.totalPrice
                    )
                )
                // The amount due today is the whole cart total, not the plan price minus the
                // compensation worked out here.
                layout.findViewById<TextView>(R.id.text_compensation_due_today).setText(
                    activity.viewModel.formatCredit(
                        cart.cartFragment.total
                    )
                )

                // The only button is OK, which uses DialogCancelListener code 14.
                MaterialAlertDialogBuilder(activity)
                    .setView(layout)
                    .setPositiveButton(
                        R.string.common_ok,
                        DialogCancelListener(14)
                    )
                    .show()
            }
            else -> {
                // Every kind not matched above, including unlisted numbers, arrives here, so
                // target must be a ZendeskAnswersAdapter for the cast to succeed.
                val adapter = this.target as ZendeskAnswersAdapter
                val result = this.argument as HelpCenterResult
                adapter.onResultSelected.invoke(result)
            }
        }
    }
}
