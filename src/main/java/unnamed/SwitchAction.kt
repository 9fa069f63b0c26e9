/*
 * Runs one deferred action for an int value, the position or index chosen in a list. Kind 0 passes
 * the value to a Function1. Kind 1 marks it as the selected language position and redraws the
 * adapter. Kind 2 opens the options sheet for the number at that index. Any other kind returns the
 * index as a fragment result from a number-picker sheet and closes it. Every branch returns Unit.
 */
package unnamed

import android.os.Bundle
import com.pridalin.android.controller.GraphQLCustomerBridge
import com.pridalin.android.model.entity.Country
import com.pridalin.android.model.entity.number.AssignedUserData
import com.pridalin.android.model.entity.number.Number
import com.pridalin.android.view.adapter.LanguageAdapter
import com.pridalin.android.view.adapter.NumberListAdapter
import com.pridalin.android.view.entity.FormattedNumber
import com.pridalin.android.view.fragment.NumberOptionsBottomSheetFragment
import com.pridalin.android.view.fragment.SelectNumberBottomSheetFragment

/**
 * target must be of the type its kind expects. A mismatch throws ClassCastException when invoke
 * runs, not at construction.
 */
public class SwitchAction(val value: Int, val kind: Int, val target: Any) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                (target as Function1<Int, Any?>).invoke(value)
                return Unit
            }
            1 -> {
                val adapter = target as LanguageAdapter
                adapter.selectedPosition = value
                // notifyDataSetChanged rebinds every row, so both the old and the new selected
                // rows redraw.
                adapter.notifyDataSetChanged()
                return Unit
            }
            2 -> {
                // With no listener, or while the list is in selection mode, nothing is shown and
                // Unit is returned.
                val listener = (target as NumberListAdapter).listener
                if (listener != null) {
                    val activity = listener.activity
                    if (!listener.isSelectionMode) {
                        // value indexes activity.mOtherNumbers, so it must be a valid position in
                        // that collection when the click runs.
                        val number = activity.mOtherNumbers.get(value) as Number
                        val formattedNumber = FormattedNumber(activity, number.number, false,
                                number.acquired_date, number.planExpirationDate, number.friendlyName)
                        val assignedTo: List<AssignedUserData>? = number.assignedTo
                        // A null assignedTo counts as zero assigned users.
                        val assignedUsersCount = assignedTo?.size ?: 0
                        // numberId falls back to the number string when the number has no
                        // remoteId.
                        val numberId = number.remoteId ?: number.number
                        val receptionEnabled = number.receptionEnabled
                        val notifyWhenDisabled = number.notifyWhenDisabled
                        // Example: a minimum of 1, two numbers and an owner give true. With one
                        // number, or no known minimum, it stays false.
                        var canDeleteNumber = false
                        val minNumbersCount = activity.minNumbersCount
                        // Only owners or admins may delete, and only while more numbers than the minimum exist
                        if (minNumbersCount != null
                                && (activity.mUserProvider.isOwner() || activity.mUserProvider.isAdmin())
                                && activity.mOtherNumbers.size > minNumbersCount) {
                            canDeleteNumber = true
                        }
                        // Both availabilities are put in the Bundle by enum name, so the sheet
                        // receives strings.
                        val switchOffAvailability: GraphQLCustomerBridge.FeatureAvailability =
                                activity.switchOffFaxReceptionAvailability
                        val multipleNumbersAvailability: GraphQLCustomerBridge.FeatureAvailability =
                                activity.multipleNumbersManagementAvailability
                        val planIsCanceled = number.planIsCanceled
                        val planId = number.planId
                        val fragment = NumberOptionsBottomSheetFragment()
                        val bundle = Bundle()
                        val international = formattedNumber.international
                        // The international form is preferred, and the plain number is sent when
                        // it is null.
                        bundle.putString("arg_international_number", international ?: formattedNumber.number)
                        val country: Country? = formattedNumber.country
                        // A number without a resolved country puts a null iso2 string.
                        bundle.putString("arg_country_iso2", country?.iso2Name)
                        bundle.putString("arg_acquired_date_formatted", formattedNumber.acquired_date_formatted)
                        bundle.putString("arg_expiration_date_formatted", formattedNumber.expirationDateFormatted)
                        bundle.putString("arg_friendly_name", formattedNumber.friendly_name)
                        bundle.putInt("arg_assigned_users_count", assignedUsersCount)
                        bundle.putString("arg_number_id", numberId)
                        bundle.putBoolean("arg_reception_enabled", receptionEnabled)
                        bundle.putBoolean("arg_notify_when_disabled", notifyWhenDisabled)
                        bundle.putBoolean("arg_can_delete_number", canDeleteNumber)
                        bundle.putString("arg_switch_off_fax_reception_availability", switchOffAvailability.name)
                        bundle.putString("arg_multiple_numbers_management_availability", multipleNumbersAvailability.name)
                        bundle.putString("arg_e164", formattedNumber.e164)
                        bundle.putBoolean("arg_plan_is_canceled", planIsCanceled)
                        bundle.putString("arg_plan_id", planId)
                        // All option values travel in the fragment's arguments Bundle under these
                        // string keys, which the sheet must read with the same spelling.
                        fragment.arguments = bundle
                        // The tag names the sheet in the activity's fragment manager.
                        fragment.show(activity.supportFragmentManager, "NumberOptionsBottomSheetFragment")
                    }
                }
                return Unit
            }
            // Kind 3; the fallback since kind 4 and the former fallback (Compose SelectableInfo and
            // material3 TimePickerState internals) were removed.
            else -> {
                // Posts the chosen index to the parent fragment manager under the request key,
                // then closes the sheet. A listener registered for that key on the parent manager
                // receives the Bundle.
                val fragment = target as SelectNumberBottomSheetFragment
                val parentFragmentManager = fragment.getParentFragmentManager()
                val bundle = Bundle()
                bundle.putString("select_number_bottom_sheet_action", "action_select_number")
                bundle.putInt("select_number_bottom_sheet_number_index", value)
                parentFragmentManager.setFragmentResult("select_number_bottom_sheet_request_key", bundle)
                // dismissAllowingStateLoss still dismisses when the host's state is already saved,
                // where dismiss would throw.
                fragment.dismissAllowingStateLoss()
                return Unit
            }
        }
    }
}
