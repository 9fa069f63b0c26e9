package unnamed

import android.view.View
import rx.functions.Action1
import timber.log.Timber

/**
 * Rx callback pair of ClickDispatcher's resume request. Kind 1 hands the result to the wrapped
 * function; kind 2 is the error side: the locked view is enabled again and the error logged.
 */
class RxCallback(private val target: Any, private val kind: Int) : Action1<Any?> {
    override fun call(value: Any?) {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?).invoke(value)
            }
            else -> {
                (target as View).isEnabled = true
                Timber.e(value as? Throwable, "Resume number failed")
            }
        }
    }
}
