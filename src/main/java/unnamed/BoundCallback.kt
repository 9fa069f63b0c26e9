package unnamed

import com.pridalin.android.view.activity.MainActivity
import com.pridalin.android.view.helper.ArchiveHelper

/** Kind 3: an archive item's comment was updated; the activity's progress is hidden. */
class BoundCallback(val kind: Int, val helper: ArchiveHelper, val activity: MainActivity) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            3 -> activity.showLoadingProgress(false)
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
        return Unit
    }
}
