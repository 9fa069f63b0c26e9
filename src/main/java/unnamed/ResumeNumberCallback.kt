package unnamed

import android.view.View
import com.pridalin.android.view.fragment.NumberOptionsBottomSheetFragment
import timber.log.Timber

/** Kind 19: a fax number was resumed; the resume button is enabled again and the sheet closes. */
class ResumeNumberCallback(
    val button: View,
    val kind: Int,
    val fragment: NumberOptionsBottomSheetFragment,
    val e164: String,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            19 -> {
                button.isEnabled = true
                Timber.d("Fax number %s resumed", e164)
                fragment.dismiss()
            }
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
        return Unit
    }
}
