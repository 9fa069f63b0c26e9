package unnamed

import android.view.View
import rx.functions.Action1
import timber.log.Timber

/**
 * Error callback of a bottom sheet's request (kind 0: DeleteNumberClickListener): the request
 * failed, so the button that was locked for it is enabled again and the error is logged.
 */
class ExceptionFragment(private val button: View, private val kind: Int) : Action1<Throwable> {
    override fun call(t: Throwable) {
        button.isEnabled = true
        Timber.e(t, "Request failed (kind %d)", kind)
    }
}
