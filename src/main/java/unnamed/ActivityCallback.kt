package unnamed

import com.pridalin.android.view.activity.BaseActivity
import timber.log.Timber

/** Callback bound to an activity; kind 2 handles a finished blacklist delete. */
class ActivityCallback(val activity: BaseActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            2 -> Timber.d("Blacklist entry deleted")
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
        return Unit
    }
}
