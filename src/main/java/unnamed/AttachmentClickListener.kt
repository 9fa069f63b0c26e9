/*
 * Handles a click on a fax attachment row: it either asks the user to confirm removal or opens the
 * attachment in a viewer chosen from its file extension and MIME type. The two-argument
 * constructor selects the confirmation dialog, whose OK button hands the adapter and attachment to
 * DialogActionListener. In open mode, control goes from the adapter's listener to its fragment,
 * which either launches a viewer activity for a result or shows text inline. For PDFs, text and
 * some remote files, the attachment and its list index are first stored on the fragment as
 * pendingAttachment and pendingIndex. Any other local file goes to MultiTaskCallable on an RxJava
 * IO thread, and its result is delivered to CompositeCallback on the main thread.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.pridalin.android.view.activity.CoverSheetActivity
import com.pridalin.android.view.activity.ImageViewActivity
import com.pridalin.android.view.activity.PdfViewActivity
import com.pridalin.android.view.adapter.FaxAttachmentAdapter
import com.pridalin.android.view.entity.FileAttachment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Locale
import org.apache.commons.io.FilenameUtils
import plus.fax.android.R
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import rx.functions.Action1

class AttachmentClickListener : View.OnClickListener {

    val adapter: FaxAttachmentAdapter
    val attachment: FileAttachment
    /**
     * 0 shows the confirmation dialog, and any other value opens the attachment; it is fixed by
     * whichever constructor ran.
     */
    val mode: Int

    // The int argument only picks this overload; the listener always opens the attachment.
    constructor(adapter: FaxAttachmentAdapter, attachment: FileAttachment, variant: Int) {
        this.adapter = adapter
        this.attachment = attachment
        mode = 1
    }

    /**
     * Sets mode 0, so a click only asks for confirmation and does not open anything.
     */
    constructor(adapter: FaxAttachmentAdapter, attachment: FileAttachment) {
        this.adapter = adapter
        this.attachment = attachment
        mode = 0
    }

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // The message differs when the attachment has a cover sheet. Cancel passes no
                // listener, so it only closes the dialog.
                MaterialAlertDialogBuilder(adapter.context)
                    .setMessage(if (attachment.coverSheet != null) R.string.fax_youSureYouWantDelete else R.string.common_youSureYouWantDelete2)
                    .setNegativeButton(R.string.common_cancel, null)
                    .setPositiveButton(R.string.common_ok, DialogActionListener(5, adapter, attachment))
                    .show()
            }
            else -> {
                // If the adapter has no listener, the click does nothing.
                val listener = adapter.listener ?: return
                val fragment = listener.fragment
                // indexOf gives -1 when the attachment is not in the fragment's list, and that -1
                // is still passed on below.
                val position = fragment.mFaxAttachmentAdapter.attachments.indexOf(attachment)
                val path = attachment.filePath
                // A cover sheet is checked before anything else. An attachment with an
                // enforcedCoverSheet but no coverSheet matches no branch, so the click does
                // nothing.
                if (attachment.coverSheet != null) {
                    val cs = attachment.coverSheet
                    val intent = Intent(fragment.activity, CoverSheetActivity::class.java)
                    intent.putExtra("COVER_SHEET_EXTRA", cs)
                    fragment.startActivityForResult(intent, 19)
                } else if (attachment.enforcedCoverSheet == null) {
                    // A null path gives an empty extension, which later selects the sign-only flag
                    // for remote files. The extension is lowercased, so "Scan.PDF" yields "pdf".
                    val extension = if (path != null) FilenameUtils.getExtension(path).lowercase(Locale.getDefault()) else ""
                    val attMimeType = attachment.mimeType
                    // Either the extension or the MIME type is enough. A file with no extension
                    // but mimeType "image/tiff" still opens here, and TIFF files use the PDF
                    // viewer with request code 15.
                    if (extension == "pdf" || extension == "tif" || extension == "tiff" || "application/pdf" == attachment.mimeType || "image/tiff" == attachment.mimeType) {
                        val intent = Intent(fragment.activity, PdfViewActivity::class.java)
                        intent.putExtra("page_title", attachment.fileName)
                        intent.putExtra("fileUri", attachment.fileUri)
                        intent.putExtra("cdr_id", attachment.cdrId)
                        // Only PDFs get the sign-only flag and the stored pending state, so TIFF
                        // files skip both.
                        if ("pdf" == extension || "application/pdf" == attachment.mimeType) {
                            intent.putExtra("has_sign_option_only", true)
                            fragment.pendingAttachment = attachment
                            fragment.pendingIndex = position
                        }
                        intent.putExtra("filepath", path)
                        fragment.startActivityForResult(intent, 15)
                    } else if (extension == "jpg" || extension == "png" || extension == "jpeg" || extension == "bitmap" || attMimeType != null && attMimeType.startsWith("image/")) {
                        val notScannedImagePath = attachment.notScannedImagePath
                        // The unscanned image path is used when it is set. Otherwise the normal
                        // file path is used.
                        val imgPath = notScannedImagePath ?: path
                        val intent = Intent(fragment.activity, ImageViewActivity::class.java)
                        intent.putExtra("fileUri", attachment.fileUri)
                        intent.putExtra("filepath", imgPath)
                        intent.putExtra("imagePosition", position)
                        intent.putExtra("isLocalImage", attachment.isLocalFile)
                        intent.putExtra("imageContrast", attachment.contrast)
                        intent.putExtra("imageBrightness", attachment.brightness)
                        intent.putExtra("encrypted", true)
                        fragment.startActivityForResult(intent, 16)
                    } else if (extension == "txt" || extension == "text" || extension == "html") {
                        fragment.pendingAttachment = attachment
                        fragment.pendingIndex = position
                        fragment.showTextContent(attachment.fileContent)
                    } else if (attachment.remoteID != null) {
                        val intent = Intent(fragment.activity, PdfViewActivity::class.java)
                        intent.putExtra("page_title", attachment.fileName)
                        if (extension.isEmpty()) {
                            intent.putExtra("has_sign_option_only", true)
                            fragment.pendingAttachment = attachment
                            fragment.pendingIndex = position
                        }
                        // A local path takes priority, and the storage path and cdr_id extras are
                        // added only when there is none.
                        if (path != null) {
                            intent.putExtra("filepath", path)
                        } else if (attachment.remoteID != null) {
                            intent.putExtra("storage path", attachment.remoteID)
                            intent.putExtra("cdr_id", attachment.cdrId)
                        }
                        fragment.startActivityForResult(intent, 15)
                    } else {
                        val fileFullPath = attachment.filePath
                        val mimeType = attachment.mimeType
                        val fileName = attachment.fileName
                        val fileUri = attachment.fileUri
                        val isLocalFile = attachment.isLocalFile
                        val fragmentActivity = fragment.activity
                        // If the fragment is detached and has no activity, the click is ignored.
                        if (fragmentActivity != null) {
                            if (fileFullPath != null) {
                                // The work runs on the IO scheduler and the result comes back on
                                // the main thread. The third subscribe argument receives any
                                // error.
                                Observable
                                    .fromCallable(
                                        MultiTaskCallable(
                                            fragmentActivity,
                                            0,
                                            fileFullPath,
                                            fileName,
                                        ),
                                    )
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(CompositeCallback(fragment, mimeType, 2, fragmentActivity), ReflectionHelper(20) as Action1<Throwable>)
                            } else {
                                // A missing path is only logged, and the user gets no feedback.
                                Timber.e(
                                    "FAXAND-840: Path null. Mime type: %s, File name: %s, File URI: %s, localFile: %b",
                                    mimeType,
                                    fileName,
                                    fileUri,
                                    isLocalFile,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
