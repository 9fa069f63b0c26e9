/*
 * Handles editor actions on the verification sheet's text fields. Both modes react only to the
 * Done action or an Enter key-down and return false for everything else, so default handling
 * continues. Mode 0 only hides the keyboard, while any other mode first sets or clears the phone
 * number error, and both then return true to consume the action.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.pridalin.android.view.fragment.OnBoardingStepSendVerificationCodeBottomSheetFragment
import com.pridalin.android.view.util.UIUtils

class VerificationCodeEditorActionListener(
    private val fragment: OnBoardingStepSendVerificationCodeBottomSheetFragment,
    private val mode: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (mode) {
            0 -> {
                // Done or Enter: hide the keyboard
                if (actionId != EditorInfo.IME_ACTION_DONE && (event == null || event.keyCode != KeyEvent.KEYCODE_ENTER || event.action != KeyEvent.ACTION_DOWN)) {
                    return false
                }
                UIUtils.hideKeyboard(fragment)
                true
            }
            else -> {
                // Done or Enter: flag an entered but invalid phone number, then hide the keyboard
                if (actionId != EditorInfo.IME_ACTION_DONE && (event == null || event.keyCode != KeyEvent.KEYCODE_ENTER || event.action != KeyEvent.ACTION_DOWN)) {
                    return false
                }
                val binding = fragment.binding
                val fax = binding.phoneNumberEditText.text
                // The error is set only for a non-empty field whose parsed number reports invalid;
                // an empty field or a null phoneNumber clears it.
                val invalid = !fax.isNullOrEmpty() && fragment.phoneNumber?.isValidNumber == false
                fragment.setPhoneNumberError(invalid)
                UIUtils.hideKeyboard(fragment)
                true
            }
        }
    }
}
