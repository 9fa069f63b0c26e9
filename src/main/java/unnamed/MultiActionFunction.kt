/*
 * Runs one of several actions on an untyped object, chosen by the target code. Each branch casts
 * the object to the type that code expects, so a mismatched object throws ClassCastException.
 * Branches that act for their effect return Unit, and every other code returns the object itself.
 */
package unnamed

import android.os.Bundle
import com.pridalin.android.view.activity.OfferingOverridesActivity
import com.pridalin.android.view.activity.PdfViewActivity
import com.pridalin.android.view.activity.SelectLanguageActivity
import com.pridalin.android.view.fragment.SelectNumberBottomSheetFragment
import kotlinx.coroutines.DisposableHandle
import okhttp3.internal.ws.RealWebSocket

/**
 * The caller must pair kInheritable with a target code whose branch expects that exact type.
 */
class MultiActionFunction(
    val kInheritable: Any?,
    val target: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        var result: Any? = null
        return when (target) {
            3 -> {
                (kInheritable as DisposableHandle).dispose()
                Unit
            }
            5 -> {
                (kInheritable as OfferingOverridesActivity).onBackPressedDispatcher.onBackPressed()
                Unit
            }
            7 -> {
                (kInheritable as PdfViewActivity).onBackPressedDispatcher.onBackPressed()
                Unit
            }
            14 -> {
                (kInheritable as RealWebSocket).cancel()
                Unit
            }
            20 -> {
                (kInheritable as SelectLanguageActivity).onBackPressedDispatcher.onBackPressed()
                Unit
            }
            // The result is posted to the parent fragment manager under the request key before the
            // sheet is dismissed. dismissAllowingStateLoss still works after the state has been
            // saved.
            21 -> {
                val fragment = kInheritable as SelectNumberBottomSheetFragment
                val parentFragmentManager = fragment.parentFragmentManager
                val bundle = Bundle()
                bundle.putString("select_number_bottom_sheet_action", "action_add_new")
                parentFragmentManager.setFragmentResult("select_number_bottom_sheet_request_key", bundle)
                fragment.dismissAllowingStateLoss()
                Unit
            }
            // Kind 22, and any kind without a branch (the library kinds, whose members are internal
            // to their libraries, have none here): returns the argument unchanged.
            else -> kInheritable
        }
    }
}
