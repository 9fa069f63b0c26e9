/*
 * Runs one of two tasks on the verification-code sheet. Case 0 calls f(130) on the binding's
 * scroll view. Any other case focuses the input field and asks the input method manager to show
 * the keyboard implicitly.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.pridalin.android.view.fragment.OnBoardingStepSendVerificationCodeBottomSheetFragment
import com.pridalin.android.view.util.UIUtils
import java.util.concurrent.ExecutorService

class VerificationCodeRunnable(
    private val fragment: OnBoardingStepSendVerificationCodeBottomSheetFragment,
    private val caseId: Int,
) : Runnable {
    override fun run() {
        when (this.caseId) {
            0 -> {
                this.fragment.binding.scrollView.f(130)
            }
            else -> {
                // Nothing happens when the fragment is not added or has no activity, so a
                // late-posted run after detach does no work.
                if (this.fragment.isAdded) {
                    val editText: View = this.fragment.binding.inputField
                    val executor: ExecutorService = UIUtils.executorService
                    val activity: Activity? = this.fragment.activity
                    if (activity != null) {
                        editText.requestFocus()
                        val keyboard: InputMethodManager? =
                            activity.getSystemService("input_method") as InputMethodManager?
                        keyboard?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
        }
    }
}
