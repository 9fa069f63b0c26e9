/*
 * Runs one of two UI tasks on PdfViewActivity, chosen by capacity. When capacity is 0, it resets
 * the PDF view's zoom, records the view's position offset, makes the view visible and sets its
 * background colour. Any other value registers the sign-document action as a showcase target with
 * localized title and description, then shows the showcase.
 */
package unnamed

import android.view.View
import com.pridalin.android.view.activity.BaseActivity
import com.pridalin.android.view.activity.PdfViewActivity
import plus.fax.android.R

class PdfViewRunnable(val activity: PdfViewActivity, val capacity: Int) : Runnable {
    override fun run() {
        when(capacity) {
            0 -> {
                activity.pdfView.resetZoom()
                // This is read after resetZoom, so zoomLevel holds the offset of the reset view
                // rather than the previous zoomed one.
                activity.zoomLevel = activity.pdfView.positionOffset
                activity.pdfView.visibility = View.VISIBLE
                activity.pdfView.setBackgroundColor(activity.getColor(R.color.alohikit_surface_depth_1))
            }
            else -> {
                activity.addShowcaseTarget(activity.findViewById(R.id.action_sign_document),
                    BaseActivity.getLocalizedResources(activity).getString(R.string.sign_document),
                    BaseActivity.getLocalizedResources(activity).getString(R.string.sign_yourDocumentAndShareWithOthers),
                    11)
                activity.mShowcaseHelper.show()
            }
        }
    }
}
