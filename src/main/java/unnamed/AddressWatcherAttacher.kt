package unnamed

import android.widget.AutoCompleteTextView
import com.pridalin.android.view.component.AddressSearchManager

/**
 * Clears the manager's text change flag and attaches its address text watcher to [view] again.
 */
class AddressWatcherAttacher(
    val manager: AddressSearchManager,
    val view: AutoCompleteTextView,
    val eventId: Int
) : Runnable {

    /**
     * Both branches do the same work, so every eventId clears the flag first and then attaches the
     * watcher.
     */
    override fun run() {
        when (eventId) {
            0 -> {
                manager.ignoreTextChanges = false
                view.addTextChangedListener(manager.addressTextWatcher)
            }
            else -> {
                manager.ignoreTextChanges = false
                view.addTextChangedListener(manager.addressTextWatcher)
            }
        }
    }
}
