/*
 * Shows a fax, a confirmation report or a local PDF in a PDF view, and surrounds it with a header,
 * a toolbar menu, a bottom sheet and actions: sign, share, download, rotate, forward, resend and
 * delete. onCreate reads the intent extras, draws the header and calls openPdfSource. An archive
 * item passed as JSON overrides the storage path and CDR id extras. openPdfSource either opens
 * filePath at once or queues a MediaManager download whose success sets filePath and then opens
 * it. filePath, archiveItem and loadFailed are the state everything else reads: the load state,
 * the share button, the menu and rotation all depend on them, so updateHeader and
 * updateToolbarMenu have to run again after any of them changes. Server actions go through
 * ArchiveHelper as Rx work on io threads, with results delivered on the main thread, while
 * EventBus brings item changes in and sends forward and sign events out.
 */
package com.pridalin.android.view.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat

import com.pridalin.android.controller.FileEncryptionManager
import com.pridalin.android.controller.GraphQLCustomerBridge
import com.pridalin.android.controller.LocaleController
import com.pridalin.android.controller.MediaManager
import com.pridalin.android.model.NumberSettingProvider
import com.pridalin.android.model.UserContactProvider
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.archive.ArchiveType
import com.pridalin.android.model.entity.contact.Contact
import com.pridalin.android.model.entity.event.CallLogItemChanged
import com.pridalin.android.model.entity.event.ForwardFaxEvent
import com.pridalin.android.model.entity.event.SignFaxPreviewEvent
import com.pridalin.android.rest.model.entity.sync.callHistory.CallHistoryEvent
import com.pridalin.android.util.DateUtils
import com.pridalin.android.util.PhoneNumberUtils
import com.pridalin.android.util.StorageProvider
import com.pridalin.android.util.TextUtils
import com.pridalin.android.view.entity.ArchiveItem
import com.pridalin.android.view.entity.ShowCaseItem
import com.pridalin.android.view.fragment.PDFViewerFaxAddNoteBottomSheetFragment
import com.pridalin.android.view.fragment.PDFViewerFaxBottomSheetFragment
import com.pridalin.android.view.helper.ArchiveHelper
import com.pridalin.android.view.helper.PdfFileLoadState
import com.pridalin.android.view.helper.ShowcaseHelper
import com.pridalin.android.view.activity.BaseActivity.ActivityAnimation
import com.pridalin.android.view.util.UIUtils
import com.pridalin.android.view.widget.FaxPdfReaderView
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.source.ByteArraySource
import com.github.barteksc.pdfviewer.source.FileSource
import com.github.barteksc.pdfviewer.source.UriSource
import com.github.barteksc.pdfviewer.util.Constants
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.i18n.phonenumbers.NumberParseException
import com.tom_roush.pdfbox.cos.COSDictionary
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPageTree

import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

import org.apache.commons.io.FilenameUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import plus.alohikitandroid.widget.applyBackNavigation
import plus.alohikitandroid.widget.FontAwesomeIconDrawable
import plus.alohikitandroid.window.applyEdgeToEdgeInsets
import plus.alohikitandroid.window.enableEdgeToEdge
import plus.fax.android.R

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

import unnamed.ActionDelegate
import unnamed.DispatchFunction2
import unnamed.FriendlyNameResultHandler
import unnamed.PdfSignDialogListener
import unnamed.PdfViewActionHandler
import unnamed.PdfViewCallback
import unnamed.PdfViewClickListener
import unnamed.PdfViewRunnable
import unnamed.TaskCallable

/**
 * Open for subclasses, which can turn off the bottom sheet through isBottomSheetEnabled and
 * replace updateToolbarMenu.
 */
@Suppress("TooManyFunctions")
open class PdfViewActivity : BaseActivity() {

    companion object {
        /**
         * Held in the companion, so every viewer instance shares it; onCreate captures the current
         * app locale here, and restoreLocale puts it back after rotatePdf has forced English.
         */
        @JvmField
        var appLocale: Locale? = null

        /**
         * Builds a PDF file name in directory that no existing file uses, trying base.pdf, then
         * base(1).pdf, base(2).pdf and so on; signed adds _signed before the extension.
         */
        @JvmStatic
        fun buildUniqueFileName(directory: String, baseName: String, signed: Boolean): String {
            // An empty base or one longer than 100 characters falls back to Fax, so a
            // 150-character title is saved as Fax.pdf.
            val safeBase = if (baseName.isNotEmpty() && baseName.length <= 100) baseName else "Fax"
            // Case-insensitive removal of the pattern, so Invoice.PDF becomes Invoice before .pdf
            // is appended again, and the name does not end in .PDF.pdf.
            val cleanBase = "(?i).pdf".toRegex().replace(safeBase, "")
            val normalizedBase = if (signed) cleanBase + "_signed" else cleanBase
            var counter = 1
            var suffix = ""

            while (true) {
                val fileName = normalizedBase + suffix + ".pdf"
                // The check stops once counter reaches 100: the name tried then, base(99).pdf, is
                // returned whether or not it exists, so the loop always ends.
                if (!File(directory, fileName).exists() || counter >= 100) {
                    return fileName
                }
                // counter stays one ahead of the suffix: the second try uses (1) while counter
                // moves on to 2.
                suffix = "($counter)"
                counter++
            }
        }
    }

    /**
     * Created in onCreate; loadPdfIntoView, rotatePdf and FaxDocumentSource decrypt with it, so
     * none of them may run before onCreate.
     */
    lateinit var fileEncryptionManager: FileEncryptionManager
    lateinit var pdfView: FaxPdfReaderView
    private lateinit var showcaseHelper: ShowcaseHelper
    /** The showcase helper, as the sign-mode showcase runnable reads it. */
    val mShowcaseHelper: ShowcaseHelper
        get() = showcaseHelper
    private lateinit var toolbar: MaterialToolbar
    private lateinit var confirmationReportShareButton: AppCompatImageButton
    private lateinit var pdfHeaderTitleContainer: LinearLayout
    private lateinit var pdfHeaderTitle: TextView
    private lateinit var pdfHeaderSubtitle: TextView
    private lateinit var signaturesContainer: LinearLayout
    private lateinit var tryAgainContainer: LinearLayout
    private lateinit var pageNumberView: TextView

    /**
     * MediaManager, UserProvider and NumberSettingProvider are all looked up in onCreate, and
     * loadPdf reads all three.
     */
    private lateinit var mediaManager: MediaManager
    private lateinit var storageProvider: StorageProvider
    private lateinit var userProvider: UserProvider
    private lateinit var numberProvider: NumberSettingProvider

    var zoomLevel: Float? = null
    /**
     * Server path of the document, taken from the storage path extra or from the archive item's
     * file; it is downloaded as a non-fax only when no local file, CDR id or confirmation page
     * applies.
     */
    private var storagePath: String? = null

    /**
     * Comes from the intent; without it the save action, the overflow button and the share button
     * all stay hidden.
     */
    private var hasOptionsMenu: Boolean = false
    /**
     * Decoded from the archive_item JSON extra and replaced by onCallLogItemChanged when an event
     * carries the same remoteId; it stays null when no such extra is given, which hides the save,
     * overflow and share actions.
     */
    @JvmField var archiveItem: ArchiveItem? = null
    @JvmField
    var archiveHelper: ArchiveHelper? = null
    /**
     * Stays null unless loadPdf sees a confirmation page, when it becomes ConfirmationPage; it is
     * passed to both download items.
     */
    private var pdfFileType: MediaManager.PdfFileType? = null
    /**
     * Remote id of the fax; the archive item's remoteId overrides the extra. When it is set,
     * openPdfSource downloads the document as a fax and showSignOptions offers the two-way dialog.
     */
    @JvmField var cdrId: String? = null
    private var isFromOutbox = false

    /**
     * Confirmation reports get a report- prefix in titles and file names, no contact name and no
     * bottom sheet, and they show the share button instead of the overflow.
     */
    @JvmField var isConfirmationPage: Boolean = false
    /**
     * Set only by a failed download and cleared when loadPdf starts again; while filePath is empty
     * it turns the LOADING state into FAILED.
     */
    private var loadFailed: Boolean = false
    @JvmField var featureAvailability: GraphQLCustomerBridge.FeatureAvailability =
        GraphQLCustomerBridge.FeatureAvailability.AVAILABLE
    /**
     * Checked before the sheet is shown and before its result listener is registered in onCreate.
     */
    open val isBottomSheetEnabled: Boolean = true
    /**
     * Always true in this class, so an encrypted download is decrypted into memory rather than
     * read as a file.
     */
    private val preferFileSource: Boolean = true
    /**
     * Read only when the PDF view is configured, so a change takes effect on the next load.
     */
    private var doubleTapZoom: Boolean = true

    /** Whether double tap zooms the document; screens set it before onCreate. */
    var isDoubleTapEnabled: Boolean
        get() = doubleTapZoom
        set(value) { doubleTapZoom = value }

    /** The bar holding the signatures, for screens built on this one. */
    val mSignaturesContainer: LinearLayout get() = signaturesContainer

    @JvmField var pageTitle: String? = null

    /** The name of the document handed to the sibling e-sign app (PdfSignDialogListener). */
    @JvmField var tmpFileName: String? = null
    /**
     * Adds the attachment menu with only the sign action, but only when no overflow menu is shown.
     */
    var hasSignOptionOnly: Boolean = false
    /**
     * Local path of the document. When it is non-null the file counts as ready
     * (getPdfFileLoadState), and openPdfSource opens it directly instead of downloading it.
     * rotatePdf may replace it with a new encrypted path.
     */
    @JvmField var filePath: String? = null
    /**
     * A content URI here is opened through UriSource ahead of filePath, though filePath must still
     * be non-empty for openPdf to run at all.
     */
    @JvmField var fileUri: Uri? = null

    /**
     * Prefers the archive item's file name and adds the fallback's extension when that name has
     * none, so Report with fallback 12345.pdf gives Report.pdf. Without an archive name the
     * fallback is returned unchanged.
     */
    fun getFileName(fallback: String): String {
        val fileName = archiveItem?.fileName
        if (fileName != null && fileName.isNotEmpty()) {
            val displayName = archiveItem?.fileName ?: fallback
            val extension = FilenameUtils.getExtension(displayName)
            return if (extension.isEmpty()) {
                "$displayName.${FilenameUtils.getExtension(fallback)}"
            } else {
                displayName
            }
        }
        return fallback
    }

    // Hides the bottom sheet when it is shown, otherwise opens it expanded.
    fun collapseBottomSheet() {
        // The sheet is found by its tag, the same tag showBottomSheet uses when it shows the
        // sheet.
        val fragment = supportFragmentManager.findFragmentByTag("PDFViewerFaxBottomSheetFragment")
        val sheet = fragment as? PDFViewerFaxBottomSheetFragment
        if (sheet != null) {
            val behavior = sheet.behavior
            if (behavior != null) {
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            } else {
                // Without a behavior the sheet is dismissed outright; the state-loss variant does
                // not throw after the activity state has been saved.
                sheet.dismissAllowingStateLoss()
            }
            return
        }

        // With no sheet open, the sheet is shown expanded; nothing happens when there is no
        // archive item.
        archiveItem?.let {
            showBottomSheet(it, true)
        }
    }

    /**
     * Opens the local filePath at the zero-based pageNumber; nothing happens while filePath is
     * null or empty, as is the case before a download has finished.
     */
    private fun openPdf(pageNumber: Int, preferFileSource: Boolean) {
        val path = filePath
        if (path.isNullOrEmpty()) {
            return
        }
        try {
            loadPdfIntoView(path, fileUri, preferFileSource, pageNumber)
        } catch (e: Exception) {
            Timber.d(e, "Error while opening pdf file")
            MaterialAlertDialogBuilder(this).setMessage("Cannot open the file.")
                .setPositiveButton(R.string.common_ok) { _, _ -> finishWithAnimation() }
                .show()
        }
    }

    @Throws(IOException::class)
    private fun loadPdfIntoView(
        path: String,
        uri: Uri?,
        preferFileSource: Boolean,
        pageNumber: Int,
    ) {
        // A content URI always wins. Otherwise preferFileSource decrypts an encrypted file into
        // memory, and any other file is read directly from disk.
        val configurator: PDFView.Configurator = if (uri != null && StorageProvider.isContentUri(uri)) {
            pdfView.fromSource(UriSource(uri))
        } else if (preferFileSource && StorageProvider.isEncryptedPath(path)) {
            // The whole decrypted document is held in memory as a byte array.
            val bytes = fileEncryptionManager.decryptFile(Uri.parse(path))
            pdfView.fromSource(ByteArraySource(bytes))
        } else {
            pdfView.fromSource(FileSource(File(path)))
        }
        // Zero-based page, as passed from openPdfSource, rotatePdf or the pageNumber extra.
        configurator.defaultPage(pageNumber)
        configurator.pageSnap(true)
        // Each page is scaled to fit both the width and the height of the view.
        configurator.pageFitPolicy(FitPolicy.BOTH)
        configurator.fitEachPage(true)
        configurator.enableAntialiasing(true)
        configurator.pageFling(true)
        configurator.enableDoubletap(doubleTapZoom)
        configurator.enableAnnotationRendering(true)
        // All three listeners only clear the loading indicator, so the indicator ends whether the
        // load succeeds, fails as a whole or fails on one page.
        configurator.onError(OnErrorListener { _ -> showLoadingProgress(false) })
        configurator.onPageError(OnPageErrorListener { _, _ -> showLoadingProgress(false) })
        configurator.onLoad(OnLoadCompleteListener { _ -> showLoadingProgress(false) })
        configurator.load()
    }

    /**
     * Picks a source in this order: a local file, then a fax download by CDR id, then the storage
     * path as a non-fax. Confirmation pages also take the CDR id branch, where the id may be null
     * and loadPdf then shows no content. With none of these, nothing is loaded. Only the local
     * file honours pageNumber; downloads open at page 0.
     */
    fun openPdfSource(pageNumber: Int) {
        when {
            this.filePath != null -> openPdf(pageNumber, true)
            !cdrId.isNullOrEmpty() || isConfirmationPage -> loadPdf(cdrId, true)
            !storagePath.isNullOrEmpty() -> loadPdf(storagePath, false)
        }
    }

    private fun updateHeader() {
        // The toolbar's own title is cleared because the custom header views show the title.
        toolbar.title = null

        // A matching contact's name wins over the stored title, except on confirmation pages. It
        // is written back to the item, so the sheet and later titles use it too.
        val localizedContact = findContact()?.fullName?.takeIf { it.isNotBlank() }
        val resolvedContactName = when {
            isConfirmationPage -> null
            localizedContact != null -> localizedContact
            else -> null
        }
        if (resolvedContactName != null) {
            archiveItem?.contactName = resolvedContactName
            pageTitle = resolvedContactName
        }

        val localizedResources = getLocalizedResources(this)
        val localizedFaxTitle = localizedResources.getString(R.string.fax)
        // Title order: a non-empty pageTitle, shown as report-12345 for a confirmation report
        // titled 12345; otherwise the first non-blank of the item's contact name, numbers and file
        // name, which also becomes pageTitle; otherwise the localized Fax string.
        val displayTitle = pageTitle?.takeIf { it.isNotEmpty() }?.let {
            if (isConfirmationPage) {
                "report-$it"
            } else {
                it
            }
        } ?: archiveItem
            ?.let { item ->
                sequenceOf(
                    item.contactName,
                    item.from_international,
                    item.from_formatted,
                    item.from,
                    item.to,
                    item.fileName
                )
                    .firstOrNull { !it.isNullOrBlank() }
                    .also { pageTitle = it }
            }
            ?: localizedFaxTitle

        // The number is shown as a subtitle only when it differs from the title, so a fax titled
        // by its formatted number has no subtitle.
        val number = getDisplayNumber()?.takeIf { it != displayTitle }

        pdfHeaderTitle.text = displayTitle
        if (number.isNullOrBlank()) {
            pdfHeaderSubtitle.visibility = View.GONE
        } else {
            pdfHeaderSubtitle.text = number
            pdfHeaderSubtitle.visibility = View.VISIBLE
        }

        // The menu is rebuilt here because the share button's enabled state and the menu depend on
        // the same item and load state.
        updateToolbarMenu()
    }

    /**
     * Rebuilds the menu from scratch on every call, so it can run after each load, failure or item
     * change without duplicating entries.
     */
    protected open fun updateToolbarMenu() {
        val menu = toolbar.menu
        menu.clear()

        // Regular faxes get the save action plus the overflow button; confirmation reports get the
        // save action plus the share button. Both need the options-menu extra and an archive item.
        val showOverflow = hasOptionsMenu && archiveItem != null && !isConfirmationPage
        val showConfirmationAction = hasOptionsMenu && archiveItem != null && isConfirmationPage
        confirmationReportShareButton.visibility =
            if (showConfirmationAction) View.VISIBLE else View.GONE
        // Sharing works only once the file is local; until then the button is disabled and drawn
        // at 40% opacity.
        confirmationReportShareButton.isEnabled = getPdfFileLoadState() == PdfFileLoadState.READY
        confirmationReportShareButton.alpha =
            if (confirmationReportShareButton.isEnabled) 1f else 0.4f
        // A fax or its report can be saved to Downloads (PdfViewActionHandler.onMenuItemClick).
        if (showOverflow || showConfirmationAction) {
            menu.add(Menu.NONE, R.id.action_save_to_downloads, Menu.NONE, R.string.fax_saveToDownloads)
        }

        if (showOverflow) {
            // Item id 1 carries a custom image button, sized to the toolbar button plus its
            // padding; a click toggles the bottom sheet through collapseBottomSheet.
            val menuItem =
                menu.add(Menu.NONE, 1, Menu.NONE, R.string.common_more)
                    .apply {
                        setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    }
            val buttonSize = resources.getDimensionPixelSize(R.dimen.alohikit_toolbar_nav_button_size)
            val horizontalPadding =
                resources.getDimensionPixelSize(R.dimen.alohikit_toolbar_horizontal_padding)
            menuItem.actionView = AppCompatImageButton(this).apply {
                layoutParams = ViewGroup.LayoutParams(
                    buttonSize + horizontalPadding,
                    buttonSize
                )
                setBackgroundResource(R.drawable.alohikit_toolbar_overflow_menu_inset)
                contentDescription = getString(R.string.common_more)
                setPadding(0, 0, 0, 0)
                setOnClickListener { collapseBottomSheet() }
            }
            // The early return keeps the sign-only menu from being added when the overflow is
            // shown.
            return
        }

        if (hasSignOptionOnly) {
            // Inflated after the menu is cleared, so the sign item appears once even when this
            // method runs repeatedly.
            toolbar.inflateMenu(R.menu.menu_fax_preview_attachment)
            menu.findItem(R.id.action_done_document).isVisible = false
            menu.findItem(R.id.action_sign_document).isVisible = true
            // The sign action is introduced once the toolbar shows it.
            toolbar.postDelayed(PdfViewRunnable(this, 1), 500L)
        }
    }

    // Returns true when offline; otherwise syncs the archive item in the background.
    fun syncArchiveItem(): Boolean {
        if (checkConnection()) {
            return true
        }
        var subscription: Subscription? = null
        val item = archiveItem
        if (item != null) {
            val observable = archiveHelper?.syncItem(item)
            if (observable != null) {
                // Results and errors are both ignored; the subscription is handed to
                // addRxSubscription so the activity keeps it.
                subscription = observable
                    .subscribeOn(Schedulers.io())
                    .subscribe({ _ -> }, { _ -> })
            }
        }
        addRxSubscription(subscription)
        return false
    }

    fun showSignOptions() {
        // Without a CDR id, as for a local document, sign mode starts at once; a fax instead
        // offers signing with the sibling app or locally, through PdfSignDialogListener.
        if (this.cdrId == null) {
            startPdfSignMode()
        } else {
            // The name handed on is the local file's name, or cdrId.pdf when no file is loaded;
            // both pass through getFileName, so the archive item's name wins.
            tmpFileName = filePath?.let { getFileName(File(it).name) } ?: getFileName(cdrId + ".pdf")
            val list = listOf(
                getString(R.string.sign_documentSignPlus),
                getString(R.string.sign_documentLocally)
            )
            MaterialAlertDialogBuilder(this)
                .setItems(list.toTypedArray<String>(), PdfSignDialogListener(this, 1))
                .setCancelable(true)
                .show()
        }
    }

    fun startPdfSignMode() {
        val intent = Intent(this, PdfSignModeActivity::class.java)
        // The sign screen starts on the page currently shown and receives all of this screen's
        // extras; its result arrives in onActivityResult under request code 1.
        intent.putExtra("pageNumber", pdfView.currentPage)
        this.intent.extras?.let { extras ->
            intent.putExtras(extras)
        }
        startActivityForResult(intent, 1)
    }

    fun downloadPdf() {
        // The saved name is the title (with a report- prefix for confirmation reports) plus the
        // item's timestamp converted to yyyyMMddHHmmss, e.g. Acme-<timestamp>.pdf, or
        // Acme-<timestamp>(1).pdf when that name is already taken.
        var baseName = pageTitle
        if (isConfirmationPage) {
            baseName = "report-$baseName"
        }
        // Nothing is saved without an archive item or a loaded file, and no message is shown in
        // that case.
        val archiveItem = this.archiveItem ?: return
        val sanitizedDate =
            DateUtils.convertDateFormat(archiveItem.stringDate, "yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss")
        val sourcePath = filePath ?: return
        // Uniqueness of the name is checked against the public Downloads directory, and
        // saveToDownloads is then given that name.
        val downloadsDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
        val targetFileName = buildUniqueFileName(downloadsDir, "$baseName-$sanitizedDate", false)

        try {
            storageProvider.saveToDownloads(sourcePath, targetFileName)
            showAlohiSnackbar(R.string.common_downloadingFile)
        } catch (e: Exception) {
            Timber.d(e, "Error while downloading pdf into /Downloads folder")
            showAlohiSnackbar(R.string.errors_sorrySomethingWentWrong)
        }
    }

    fun shareFile(originalFile: File) {
        showLoadingProgress(true)
        // The task runs on an io thread; its result reaches PdfViewCallback on the main thread,
        // and an error goes to PdfViewActionHandler.
        addRxSubscription(Observable.fromCallable(TaskCallable(7, this, originalFile))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ActionDelegate(PdfViewCallback(this, 0), 24),
                { e -> PdfViewActionHandler(this, 5).call(e) }
            ))
    }

    /** Resends the shown fax (ForwardFaxFunc); false without a connection or a fax to resend. */
    fun ensureConnection(): Boolean {
        // When offline no request is sent and false is returned, the same as when there is no item
        // or helper.
        if (checkConnection()) {
            return false
        }
        val item = archiveItem ?: return false
        val helper = archiveHelper ?: return false
        showLoadingProgress(true)
        // Success and failure both close the viewer; on failure the error is first passed to
        // DispatchFunction2 together with the item.
        addRxSubscription(helper.resend(item)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                showLoadingProgress(false)
                finishWithAnimation()
            }, { e ->
                DispatchFunction2(item, 10).invoke(e)
                showLoadingProgress(false)
                finishWithAnimation()
            }))
        // True only means the resend was started, not that it succeeded.
        return true
    }

    /** Forwards the shown fax's document as a new fax (ArchiveHelper.forward), then closes. */
    fun fetchArchiveItem() {
        if (checkConnection()) {
            return
        }
        val item = archiveItem ?: return
        val helper = archiveHelper ?: return
        showLoadingProgress(true)
        // Unlike the resend, a failed forward leaves the viewer open and hands the error to
        // PdfViewActionHandler.
        addRxSubscription(helper.forward(item)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                showLoadingProgress(false)
                finishWithAnimation()
            }, { e ->
                showLoadingProgress(false)
                PdfViewActionHandler(this, 4).call(e)
            }))
    }

    /** After the share chooser was started (PdfViewCallback): the loading state is cleared. */
    fun onShareFinished() = showLoadingProgress(false)

    /** Redraws the header and the toolbar menu from the current item (PdfViewCallback). */
    fun refresh() {
        updateHeader()
        updateToolbarMenu()
    }

    /** Shows [item], the loaded or resolved archive item, in the header and the bottom sheet. */
    fun bindArchiveItem(item: ArchiveItem) {
        // refresh redraws the header and the menu; the sheet then receives the new item if it is
        // open.
        refresh()
        updateBottomSheetItem(item)
    }

    fun deleteArchiveItem(item: ArchiveItem) {
        // An item already in the trash is deleted permanently; any other item is moved to the
        // trash.
        val deleteType = if (item.archiveType == ArchiveType.TRASH) {
            CallHistoryEvent.DeleteType.PERMANENT
        } else {
            CallHistoryEvent.DeleteType.TRASH
        }

        showLoadingProgress(true)
        val observable = archiveHelper
            ?.delete(item, deleteType)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())

        // On success the server's remote id goes to FriendlyNameResultHandler together with the
        // item and the delete type; on failure the loading state ends and an error message is
        // shown.
        addRxSubscription(
            observable
                ?.subscribe(
                    { remoteId ->
                        FriendlyNameResultHandler(this, 22, item, deleteType).invoke(remoteId)
                    },
                    { _ ->
                        showLoadingProgress(false)
                        showAlohiSnackbar(R.string.errors_sorrySomethingWentWrong)
                    }
                )
        )
    }

    // Reloads the archive file in the background unless the device is offline.
    fun reloadArchiveItem() {
        if (checkConnection()) {
            return
        }
        var subscription: Subscription? = null
        val item = archiveItem
        if (item != null) {
            val helper = archiveHelper
            val observable = if (helper != null) {
                // The file is fetched first, and the item is synced only after that fetch emits;
                // results and errors of both are ignored.
                helper.repository.loadFile(item.file).flatMap { _ -> helper.syncItem(item) }
            } else {
                null
            }
            if (observable != null) {
                subscription = observable
                    .subscribeOn(Schedulers.io())
                    .subscribe({ _ -> }, { _ -> })
            }
        }
        addRxSubscription(subscription)
    }

    fun showAddNoteSheet(item: ArchiveItem) {
        val fragmentManager = supportFragmentManager
        // Only one note sheet is open at a time: a second call while one is shown does nothing.
        if (fragmentManager.findFragmentByTag("PDFViewerFaxAddNoteBottomSheetFragment") != null) {
            return
        }
        val title =
            getLocalizedResources(this).getString(
                if (item.hasComment) R.string.common_modifyNote else R.string.common_addNote
            )
        val hint = getString(R.string.common_enterYourNote)
        val prefill = item.comment?.text.orEmpty()
        val sheet = PDFViewerFaxAddNoteBottomSheetFragment().apply {
            arguments = bundleOf(
                "arg_title" to title,
                "arg_hint" to hint,
                "arg_prefill" to prefill
            )
        }
        // The entered note comes back through the add-note fragment result key registered in
        // onCreate.
        sheet.show(fragmentManager, "PDFViewerFaxAddNoteBottomSheetFragment")
    }

    fun showBottomSheet(item: ArchiveItem, expand: Boolean) {
        // Nothing is shown after the state has been saved, because a fragment transaction would
        // throw then; confirmation reports, and subclasses that disable the sheet, never get one.
        if (!isBottomSheetEnabled || isConfirmationPage || supportFragmentManager.isStateSaved()) {
            return
        }

        val sheet = supportFragmentManager.findFragmentByTag("PDFViewerFaxBottomSheetFragment") as? PDFViewerFaxBottomSheetFragment
        // An open sheet is reused: it receives the new item, rebinds its actions when its view
        // exists, and expands only when asked to.
        if (sheet != null) {
            sheet.archiveItem = item
            sheet.rootView?.let { sheet.bindActions(it) }

            if (expand) {
                sheet.startExpanded = true
                sheet.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                sheet.applySlideOffset(1.0f)
            }
        } else {
            PDFViewerFaxBottomSheetFragment()
                .apply {
                    // A new sheet receives the item as JSON in its arguments, so the sheet can be
                    // recreated from them.
                    arguments = bundleOf(
                        "arg_archive_item_json" to Gson().toJson(item),
                        "arg_start_expanded" to expand
                    )
                }
                .show(supportFragmentManager, "PDFViewerFaxBottomSheetFragment")
        }
    }

    /**
     * Updates an open sheet only; unlike showBottomSheet, it never creates one.
     */
    private fun updateBottomSheetItem(archiveItem: ArchiveItem) {
        val fragment = supportFragmentManager.findFragmentByTag("PDFViewerFaxBottomSheetFragment")
        val sheet = fragment as? PDFViewerFaxBottomSheetFragment
        if (sheet != null) {
            sheet.archiveItem = archiveItem
            sheet.rootView?.let { sheet.bindActions(it) }
        }
    }

    /**
     * READY as soon as filePath is set. Without it, the state is FAILED after a failed download
     * and LOADING otherwise, which includes the time before any load has started.
     */
    private fun getPdfFileLoadState(): PdfFileLoadState =
        if (filePath.isNullOrEmpty()) {
            if (loadFailed) {
                PdfFileLoadState.FAILED
            } else {
                PdfFileLoadState.LOADING
            }
        } else {
            PdfFileLoadState.READY
        }

    private fun loadPdf(path: String?, isFax: Boolean) {
        if (isConfirmationPage) {
            // Confirmation pages are marked for both download items below; other documents keep a
            // null type.
            pdfFileType = MediaManager.PdfFileType.ConfirmationPage
        }

        // A missing path shows the no-content message and stops before any file is looked up.
        if (path.isNullOrEmpty()) {
            showAlohiSnackbar(getLocalizedResources(this).getString(R.string.fax_noContent))
            return
        }

        // The current number identifies the user only when someone is logged in; otherwise null is
        // passed.
        val userId = if (userProvider.isLoggedIn()) numberProvider.getCurrentNumber() else null
        // This first item always uses the fax flag and serves only to find the cached file's name
        // in the encrypted files directory.
        val downloadItem = MediaManager.createDownloadItem(
            path,
            "pdf",
            pdfFileType,
            userId,
            true,
            isFromOutbox
        )

        val file = File(mediaManager.encryptionManager.getEncryptedFilesDir(), downloadItem.fileName)
        // A cached file opens even when offline; a missing file while offline shows try again and
        // stops.
        if (!file.exists()) {
            if (checkConnection()) {
                tryAgainContainer.visibility = View.VISIBLE
                return
            }
            tryAgainContainer.visibility = View.GONE
        }

        // Reaching this point clears any earlier failure and hides try again before the wait
        // indicator is shown.
        loadFailed = false
        tryAgainContainer.visibility = View.GONE
        showLoadingProgress(true, getLocalizedResources(applicationContext).getString(R.string.common_pleaseWait))

        val downloadQueue = mediaManager.downloadQueue
        // The queued item uses the caller's isFax flag.
        val pdfDownloadItem = MediaManager.createDownloadItem(path, "pdf", pdfFileType, userId, isFax, isFromOutbox)
        pdfDownloadItem.listener = object : MediaManager.DownloadListener {
            override fun onSuccess(uri: String) {
                // The downloaded path becomes filePath, which makes the load state READY and sends
                // later opens through openPdf; the document opens at page 0.
                this@PdfViewActivity.filePath = uri
                openPdf(0, preferFileSource)
                updateToolbarMenu()
                // An unread fax counts as read once it is shown.
                if (archiveItem?.is_read == false && !isConfirmationPage) {
                    syncArchiveItem()
                }
            }

            override fun onError(e: Throwable) {
                showLoadingProgress(false)
                showAlohiSnackbar(getLocalizedResources(applicationContext).getString(R.string.errors_sorrySomethingWentWrong))
                // loadFailed is set before the state is read, so try again shows whenever no file
                // has been loaded yet.
                loadFailed = true
                tryAgainContainer.visibility =
                    if (getPdfFileLoadState() != PdfFileLoadState.FAILED) View.GONE else View.VISIBLE
                updateToolbarMenu()
            }
        }
        // Queue the download unless the same item is already running or waiting.
        if (!mediaManager.isDownloaded(pdfDownloadItem) && !downloadQueue.contains(pdfDownloadItem)) {
            downloadQueue.add(pdfDownloadItem)
            // Processing starts only when a new item has been added.
            mediaManager.processQueue()
        }
    }

    /**
     * Turns every page upside down and reloads the view at pageNumber. Any exception, or an
     * encrypted file whose output cannot be created, shows an error message instead of a reload.
     */
    fun rotatePdf(pageNumber: Int) {
        var document: PDDocument? = null
        var rotated = false
        try {
            // PDFBox work runs under the English locale; the finally block restores appLocale
            // whether or not the work succeeds.
            BaseActivity.fixupLocale(this, Locale.ENGLISH)
            val filePath = this.filePath
            if (filePath != null) {
                val fileForEdit = File(filePath)
                val isEncrypted = StorageProvider.isEncryptedPath(filePath)

                // Encrypted files are decrypted into memory for PDFBox; plain files are loaded
                // straight from disk.
                val loadedDocument = if (isEncrypted) {
                    PDDocument.load(
                        fileEncryptionManager.decryptFile(
                            Uri.parse(filePath)
                        )
                    )
                } else {
                    PDDocument.load(fileForEdit)
                }
                document = loadedDocument

                val catalog = loadedDocument.documentCatalog
                val pageCount =
                    catalog.pages.count

                for (i in 0 until pageCount) {
                    val page = loadedDocument.getPage(i)
                    // Adds 180 degrees modulo 360: 0 becomes 180, 90 becomes 270 and 270 becomes
                    // 90.
                    page.rotation = (page.rotation + 180) % 360
                }

                if (!isEncrypted) {
                    // A plain file is overwritten in place.
                    loadedDocument.save(BufferedOutputStream(FileOutputStream(fileForEdit)))
                    rotated = true
                } else {
                    val fileNameParts =
                        fileEncryptionManager.createEncryptedOutput(fileForEdit.name)
                    if (fileNameParts != null) {
                        fileNameParts.first.use { outputStream ->
                            loadedDocument.save(outputStream)
                        }
                        this.filePath = fileNameParts.second
                        rotated = true
                    }
                }
            }
        } catch (error: Exception) {
            Timber.d(error, "Error while rotating PDF")
        } finally {
            // Closing always runs, and its own errors are only logged, so they cannot change the
            // result.
            closeRotatedDocument(document)
            restoreLocale()
        }

        if (rotated) {
            // filePath is non-null after a rotation, so openPdfSource opens the local file again
            // at the same page.
            openPdfSource(pageNumber)
        } else {
            showAlohiSnackbar(R.string.errors_sorrySomethingWentWrong)
        }
    }

    private fun closeRotatedDocument(document: PDDocument?) {
        if (document != null) {
            try {
                document.close()
            } catch (error: Exception) {
                Timber.d(error, "Error while closing rotated PDF")
            }
        }
    }

    /**
     * Does nothing when onCreate has not yet stored an app locale.
     */
    private fun restoreLocale() {
        val locale = appLocale
        if (locale != null) {
            BaseActivity.fixupLocale(this, locale)
        }
    }

    /**
     * Unregistering here stops events from reaching a finishing screen; onDestroy checks the
     * registration again, so a second unregister is skipped.
     */
    override fun finish() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.finish()
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Result of the sign screen started with request code 1. A signed attachment is posted
            // as a sign preview and closes the viewer; any other result forwards the returned
            // file.
            1 -> if (resultCode == Activity.RESULT_OK && data != null) {
                val extraFile = data.getStringExtra("EXTRA_FORWARD_FILE_PATH")
                if (extraFile != null) {
                    if (data.getBooleanExtra("IS_SIGN_ATTACHMENT", false)) {
                        EventBus.getDefault().post(SignFaxPreviewEvent(extraFile, true))
                        finishWithAnimation()
                    } else {
                        // SHOULD_RESET_CDR_ID becomes forwardFile's isSigned flag, which drops the
                        // original CDR id from the forward event.
                        forwardFile(extraFile, data.getBooleanExtra("SHOULD_RESET_CDR_ID", false))
                    }
                }
            }

            // Looks the contact up again for request code 1002. When no contact is found and the
            // title was the old contact name, the title falls back to the display number; a title
            // set any other way is kept.
            1002 -> {
                val previousName = archiveItem?.contactName
                val contactName = findContact()?.fullName?.takeIf { it.isNotBlank() }
                archiveItem?.contactName = contactName
                if (contactName != null) {
                    pageTitle = contactName
                } else if (archiveItem != null && pageTitle == previousName) {
                    pageTitle = getDisplayNumber() ?: pageTitle
                }
                updateHeader()
                archiveItem?.let { updateBottomSheetItem(it) }
            }
        }
    }

    /** The shown item was deleted or trashed: the viewer closes. */
    fun onItemDeleted() {
        finishWithAnimation()
    }

    fun finishWithAnimation() {
        finish()
        // The slide animation is set right after finish(), as the transition for leaving this
        // screen.
        setActivityAnimation(ActivityAnimation.SLIDE_RIGHT_IN)
    }

    fun forwardFile(path: String, isSigned: Boolean) {
        // A signed file is sent without the original CDR id; an unsigned one keeps the id as the
        // original path.
        val originalPath = if (isSigned) null else cdrId
        EventBus.getDefault().post(ForwardFaxEvent(path, true, true, originalPath))
        finishWithAnimation()
    }

    fun getDisplayNumber(): String? {
        val archiveItem = this.archiveItem
        // Takes the first non-blank of the international, formatted and plain sender numbers, then
        // the recipient; it returns null when all of them are blank or there is no item.
        val numberString = sequenceOf(
            archiveItem?.from_international,
            archiveItem?.from_formatted,
            archiveItem?.from,
            archiveItem?.to
        ).firstNotNullOfOrNull { it?.takeIf(String::isNotBlank) } ?: return null
        return try {
            // A number that PhoneNumberUtils cannot parse is returned as stored, not formatted.
            PhoneNumberUtils.formatNumber(numberString, null)
        } catch (exception: NumberParseException) {
            numberString
        }
    }

    fun findContact(): Contact? {
        val contactProvider = UserContactProvider.getInstance(this)
        // Tries the E.164 sender number first, then the other sender forms; null fields are
        // dropped, and numbers that normalize to empty are skipped.
        val phoneNumbers = listOfNotNull(
            archiveItem?.from_e164,
            archiveItem?.from_international,
            archiveItem?.from_formatted,
            archiveItem?.from
        )

        for (phoneNumber in phoneNumbers) {
            val normalizedPhone = TextUtils.normalizePhoneNumber(phoneNumber)
            if (normalizedPhone.isEmpty()) {
                continue
            }
            // The first number that matches a contact's fax number wins; the result is null when
            // none does.
            val contact = UserContactProvider.findContactByFaxNumber(normalizedPhone)
            if (contact != null) {
                return contact
            }
        }
        return null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallLogItemChanged(event: CallLogItemChanged) {
        // Only changes to the item shown here, matched by remoteId, replace archiveItem and redraw
        // the sheet and the header; the event arrives on the main thread.
        if (event.itemChanged) {
            val changedItem = event.item as ArchiveItem
            if (changedItem.remoteId == archiveItem?.remoteId) {
                archiveItem = changedItem
                updateBottomSheetItem(changedItem)
                updateHeader()
            }
        }
    }

    protected override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // FLAG_SECURE keeps the document out of screenshots and out of the recent-apps preview.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // These are static settings of the PDF library, so they apply to every PDF view in the
        // process: zoom goes up to 5x and rendering uses a part size of 768.
        Constants.Pinch.MAXIMUM_ZOOM = 5.0f
        Constants.PART_SIZE = 768.0f

        // Captured before any locale forcing, for use by restoreLocale.
        appLocale = LocaleController.getCurrentLocale()
        setActivityAnimation(ActivityAnimation.SLIDE_RIGHT_IN)
        setScreenName(this, getString(R.string.google_analytics_screen_name_fax_viewer))
        enableEdgeToEdge()
        setContentView(R.layout.activity_pdf_view)
        updateSystemBarsAppearance()
        // Edge-to-edge is enabled before the layout is set, and insets are applied to these views
        // once they exist.
        applyEdgeToEdgeInsets(
            R.id.container_app_bar,
            R.id.content,
            R.id.root
        )

        toolbar = findViewById(R.id.toolbar)
        toolbar.applyBackNavigation(this::onBackNavigation)
        toolbar.setOnMenuItemClickListener(PdfViewActionHandler(this, 0))
        toolbar.setOnClickListener(PdfViewClickListener(this, 3))
        confirmationReportShareButton = findViewById(R.id.confirmationReportShareButton)
        confirmationReportShareButton.setImageDrawable(
            FontAwesomeIconDrawable.createDefault(
                this,
                getString(R.string.icon_pdf_viewer_fax_share_from_square),
                resources.getDimensionPixelSize(R.dimen.alohikit_toolbar_nav_icon_size),
                ColorStateList.valueOf(getColor(R.color.alohikit_foreground_neutral_primary))
            )
        )
        confirmationReportShareButton.contentDescription = getString(R.string.engagement_share2)
        confirmationReportShareButton.setOnClickListener(PdfViewClickListener(this, 1))
        pdfHeaderTitleContainer = findViewById(R.id.pdfHeaderTitleContainer)
        pdfHeaderTitle = findViewById(R.id.pdfHeaderTitle)
        pdfHeaderSubtitle = findViewById(R.id.pdfHeaderSubtitle)
        pdfView = findViewById(R.id.pdfView)
        val contentLayout: RelativeLayout = findViewById(R.id.content)
        pageNumberView = findViewById(R.id.pageNumber)
        signaturesContainer = findViewById(R.id.signaturesContainer)
        tryAgainContainer = findViewById(R.id.tryAgainContainer)
        findViewById<View>(R.id.tryAgainButton).setOnClickListener(PdfViewClickListener(this, 4))

        EventBus.getDefault().register(this)

        val layoutParams = signaturesContainer.layoutParams
        // The signatures bar starts with zero height.
        layoutParams.height = UIUtils.dpToPx(this, 0.0f)
        signaturesContainer.layoutParams = layoutParams

        val application = applicationContext.applicationContext
        application.assets

        mediaManager = MediaManager.getInstance(this)
        userProvider = UserProvider.getInstance(this)
        numberProvider = NumberSettingProvider.getInstance(this)

        addRxSubscription(
            GraphQLCustomerBridge.observeFeatureAvailability(this).observeOn(AndroidSchedulers.mainThread()).subscribe(
                ActionDelegate(PdfViewCallback(this, 1), 25),
                { e -> PdfViewActionHandler(this, 3).call(e) }
            )
        )

        pdfHeaderTitleContainer.setOnClickListener(PdfViewClickListener(this, 2))
        showcaseHelper = ShowcaseHelper(this)
        storageProvider = StorageProvider(this)
        fileEncryptionManager = FileEncryptionManager(this)

        // The extras are read before updateHeader and openPdfSource run, because both depend on
        // them.
        filePath = intent.getStringExtra("filepath")
        fileUri = intent.getParcelableExtra("fileUri")
        cdrId = intent.getStringExtra("cdr_id")
        storagePath = intent.getStringExtra("storage path")
        hasOptionsMenu = intent.getBooleanExtra("has options menu", false)
        hasSignOptionOnly = intent.getBooleanExtra("has_sign_option_only", false)
        pageTitle = intent.getStringExtra("page_title")
        isConfirmationPage = intent.getBooleanExtra("isConfirmationPage", false)
        isFromOutbox = intent.getBooleanExtra("isFromOutbox", false)

        val pageNumber = intent.getIntExtra("pageNumber", 0)
        val archiveJson = intent.getStringExtra("archive_item")

        // An archive item given as JSON overrides the storage path and CDR id extras with its own
        // file and remoteId, and gets an ArchiveHelper of the same archive type.
        if (!archiveJson.isNullOrEmpty()) {
            archiveItem = Gson().fromJson(archiveJson, ArchiveItem::class.java)
            archiveHelper = ArchiveHelper(this).apply {
                archiveType = this@PdfViewActivity.archiveItem?.archiveType
            }
            storagePath = archiveItem?.file
            cdrId = archiveItem?.remoteId
        }

        updateHeader()
        openPdfSource(pageNumber)

        if (isBottomSheetEnabled) {
            // Registered with this activity as the lifecycle owner, so results from the sheets are
            // delivered only while the activity is at least started.
            supportFragmentManager
                .setFragmentResultListener(
                    "pdf_viewer_fax_bottom_sheet_request_key",
                    this,
                    PdfViewActionHandler(this, 1)
                )
        }

        supportFragmentManager
            .setFragmentResultListener(
                "pdf_viewer_fax_add_note_bottom_sheet_request_key",
                this,
                PdfViewActionHandler(this, 0)
            )

        if (isBottomSheetEnabled) {
            archiveItem?.let { item ->
                if (bundle == null &&
                    !isConfirmationPage &&
                    supportFragmentManager.findFragmentByTag("PDFViewerFaxBottomSheetFragment") == null
                ) {
                    Handler().postDelayed(Runnable {
                        showBottomSheet(item, false)
                    }, 200L)
                }
            }
        }

        // Applied again 500 ms after creation, in addition to the calls in onCreate and onResume.
        Handler().postDelayed(Runnable { updateSystemBarsAppearance() }, 500L)
    }

    /** The document's bytes for signing (DispatchFunction): decrypted from the app's store, or read from its URI. */
    inner class FaxDocumentSource {
        /**
         * Encrypted paths are decrypted whole into memory; other URIs are read as a stream.
         */
        fun openStream(uri: Uri): InputStream =
            if (StorageProvider.isEncryptedPath(uri.path)) ByteArrayInputStream(fileEncryptionManager.decryptFile(uri))
            else StorageProvider.getInputStream(uri)
    }

    /**
     * Returns a new source object on each call, tied to this activity's decryption manager.
     */
    fun getDocumentSource(): FaxDocumentSource = FaxDocumentSource()

    /** After a rotation the document is laid out again and shown at the zoom it had (PdfViewRunnable 0). */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        pdfView.postDelayed(PdfViewRunnable(this, 0), 300L)
    }

    protected override fun onDestroy() {
        Timber.i("${javaClass.name} Recycle PDF view")
        // Releases the PDF view's rendering resources before the activity is destroyed.
        pdfView.recycle()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Request code 2 retries the download once the first permission has been granted; a denial
        // does nothing.
        if (requestCode == 2 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadPdf()
        }
    }

    protected override fun onResume() {
        super.onResume()
        updateSystemBarsAppearance()
    }

    /**
     * A null target is ignored; otherwise the item is appended to the helper's list together with
     * its index.
     */
    fun addShowcaseTarget(targetView: View?, title: String, description: String, index: Int) {
        if (targetView == null) {
            return
        }

        showcaseHelper.showcaseItems.add(
            ShowCaseItem().apply {
                this.targetView = targetView
                this.index = index
                this.title = title
                this.description = description
            }
        )
    }

    private fun updateSystemBarsAppearance() {
        // Uses the light system-bar appearance, with dark icons, unless the UI is in night mode.
        val useDarkIcons =
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.isAppearanceLightStatusBars = useDarkIcons
        controller.isAppearanceLightNavigationBars = useDarkIcons
    }
}
