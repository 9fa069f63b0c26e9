/*
 * Runs one of two deferred actions on a PdfSignModeActivity, chosen by kind. Kind 0 recreates the
 * activity when its pdfView holds no items. Any other kind registers showcase targets for the
 * signatures container and, if the menu has it, the dummy share item, then calls show on the
 * activity's showcase helper.
 */
package unnamed

import android.view.View
import com.pridalin.android.view.activity.BaseActivity
import com.pridalin.android.view.activity.PdfSignModeActivity
import com.pridalin.android.view.util.UIUtils
import plus.fax.android.R

class PdfSignShowcaseRunnable(
    @JvmField val activity: PdfSignModeActivity,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            EMPTY_PAGES -> {
                try {
                    // Exceptions from the check or the recreate are printed and swallowed instead
                    // of reaching the caller.
                    if (activity.pdfView.items.isEmpty()) {
                        activity.recreate()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                activity.apply {
                    addShowcaseTarget(
                        targetView = mSignaturesContainer,
                        title = "",
                        description = BaseActivity.getLocalizedResources(this).getString(
                            R.string.signing_addCheckmarkSignatureYourDocument,
                        ),
                        index = 15,
                    )
                    // When the menu has no such item, only the signatures target is added before
                    // show is called.
                    findViewById<View>(R.id.action_dummy_item_for_showcase)?.let { view ->

                        // Shift the dummy menu item horizontally before highlighting it.
                        view.x = view.x + UIUtils.dpToPx(activity, 45F)
                        // The offset is added to the current x, so each run of this branch moves
                        // the view another 45 dp.
                        addShowcaseTarget(
                            targetView = view,
                            title = BaseActivity.getLocalizedResources(this).getString(
                                R.string.engagement_shareDocument,
                            ),
                            description = BaseActivity.getLocalizedResources(this).getString(
                                R.string.engagement_onceDoneTapHereShare,
                            ),
                            index = 16,
                        )
                    }
                    mShowcaseHelper.show()
                }
            }
        }
    }

    companion object {
        private const val EMPTY_PAGES = 0
    }
}
