/*
 * Handles a tap on a fax-number delete button. Once the number and plan id are both non-blank, it
 * disables the button, drops any earlier subscription held on the fragment, and asks the
 * fragment's plans manager to remove the number. That removal runs off the main thread, and its
 * results are observed on the main thread.
 */
package unnamed

import android.view.View
import android.widget.Button
import com.pridalin.android.view.fragment.DeleteFaxNumberBottomSheetFragment
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class DeleteNumberClickListener(
    private val faxNumber: String,
    private val planId: String,
    private val fragment: DeleteFaxNumberBottomSheetFragment,
    private val deleteButton: Button
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Blank input never reaches the manager: the sheet is just dismissed and the button stays
        // enabled.
        if (faxNumber.isBlank() || planId.isBlank()) {
            Timber.w("Cannot delete number: planId=%s", planId)
            fragment.dismiss()
            return
        }

        // Disable the delete button
        deleteButton.isEnabled = false

        // Cancel any existing subscription
        fragment.subscription?.unsubscribe()

        // Delete the number
        fragment.subscription = fragment.userPlansManager!!
            .removeFaxNumber(planId, faxNumber, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                FunctionAction(
                    FriendlyNameResultHandler(deleteButton, 11, fragment, faxNumber),
                    29
                ),
                ExceptionFragment(deleteButton, 0)
            )
    }
}
