package unnamed

import android.view.View
import com.pridalin.android.view.fragment.DeleteFaxNumberBottomSheetFragment
import timber.log.Timber

/** Kind 11: a fax number was removed; the delete button is enabled again and the sheet closes. */
class ResultCallback(
    val button: View,
    val kind: Int,
    val fragment: DeleteFaxNumberBottomSheetFragment,
    val faxNumber: String,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            11 -> {
                button.isEnabled = true
                Timber.d("Fax number %s removed", faxNumber)
                fragment.dismiss()
            }
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
        return Unit
    }
}
