/*
 * Lets the user place signature and check-mark overlays on the pages of a PDF and then finish,
 * share or forward the result. Overlays are ZFloatingLayout views kept in pdfView.floatingLayouts
 * under their page number. The toolbar is replaced by one "more" item (1001), which opens a dialog
 * of actions. Each action runs processDocument(), which takes the per-page signatures off the main
 * thread and hands the result and the chosen action id to a callback. writeImageToPage() draws an
 * overlay's bitmap onto a PDFBox page.
 */
package com.pridalin.android.view.activity

import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import com.pridalin.android.view.activity.BaseActivity.ActivityAnimation
import com.pridalin.android.view.util.UIUtils
import com.pridalin.android.view.widget.ZFloatingLayout
import com.github.barteksc.pdfviewer.util.Constants
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.functions.Func1
import rx.schedulers.Schedulers
import timber.log.Timber
import plus.fax.android.R
import unnamed.ActionDelegate
import unnamed.DialogActionListener
import unnamed.DialogClickListener
import unnamed.DispatchFunction
import unnamed.PdfSignFileCallback
import unnamed.PdfSignModeListener
import unnamed.PdfSignShowcaseRunnable
import unnamed.SignatureOverlayClickListener

class PdfSignModeActivity: PdfViewActivity() {

    override val isBottomSheetEnabled: Boolean
        get() = false

    /**
     * The overlay joins the list for the page on screen. For example, page 2 already holding one
     * overlay ends up with a list of two. A page with no entry gets a new list.
     */
    fun addFloatingLayout(layout: ZFloatingLayout) {
        layout.setDeleteViewListener(PdfSignModeListener(this))
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val pdfView = this.pdfView
        val page = pdfView.currentPage
        var layouts = ArrayList<ZFloatingLayout>()
        if (pdfView.floatingLayouts.containsKey(page)) layouts =
            pdfView.floatingLayouts[page]!!
        layouts.add(layout)
        pdfView.floatingLayouts[page] = layouts
        // A view can only have one parent, so any old parent is removed first; otherwise addView
        // would throw.
        if (layout.parent != null) (layout.parent as ViewGroup).removeView(layout)
        pdfView.addView(layout)
        // Page swiping is turned off once an overlay is placed, so the page under it stays put.
        pdfView.setSwipeEnabled(false)
    }

    /**
     * just() and flatMap run on the computation scheduler, because subscribeOn applies upstream
     * wherever it sits. observeOn then delivers the result and any error on the main thread. The
     * menu item id goes to the callback so it knows which action was picked.
     */
    fun processDocument(menuItemId: Int) {
        showLoadingProgress(true)
        Observable.just(pdfView.signaturesPerPages)
            .flatMap { signatures -> ActionDelegate(DispatchFunction(this, 23), 22).callReturning(signatures) as Observable<Any?> }
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribeOn(Schedulers.computation())
            .subscribe(ActionDelegate(PdfSignFileCallback(this, menuItemId), 23),
                PdfSignModeListener(this) as Action1<Throwable>)
    }

    /**
     * Id 1001 is the "more" item added in onCreate. The three action ids start processing, and any
     * other id returns false so onOptionsItemSelected passes it to the parent class.
     */
    fun handleMenuItem(item: MenuItem): Boolean {
        return when (item.itemId) {
            1001 -> {
                showActionsDialog()
                true
            }
            R.id.action_share_,
            R.id.action_done_document,
            R.id.action_forward -> {
                processDocument(item.itemId)
                true
            }
            else -> false
        }
    }

    /**
     * Sign-only mode offers just "Done"; otherwise the dialog offers "Share" and "Forward". The
     * labels keep the order of actions, and the same list is passed to the listener together with
     * them.
     */
    fun showActionsDialog() {
        val actions: MutableList<Pair<Int, String>>
        if (hasSignOptionOnly) {
            actions = arrayListOf(
                Pair(
                    R.id.action_done_document,
                    getString(R.string.common_done)
                )
            )
        } else {
            actions = arrayListOf(
                Pair(
                    R.id.action_share_,
                    getString(R.string.engagement_share)
                ),
                Pair(
                    R.id.action_forward,
                    getString(R.string.common_forwardFax)
                )
            )
        }

        val toolbarMenuItems = actions.map { it.second }.toTypedArray()
        MaterialAlertDialogBuilder(this).setItems(toolbarMenuItems, DialogActionListener(6, this, actions)).setNegativeButton(R.string.common_cancel, null).show()
    }

    override fun onBackNavigation() {
        // Any entry in the map counts, even a page whose list is empty, and then the user is asked
        // before changes are discarded.
        val layouts = pdfView.floatingLayouts
        if (layouts.isNotEmpty()) {
            MaterialAlertDialogBuilder(this)
                .setMessage(
                    BaseActivity.getLocalizedResources(
                        this
                    ).getString(R.string.payments_discardAllModifiedChanges)
                )
                .setPositiveButton(
                    BaseActivity.getLocalizedResources(
                        this
                    ).getString(R.string.payments_discardChanges),
                    DialogClickListener(this, 7)
                )
                .setNegativeButton(
                    BaseActivity.getLocalizedResources(
                        this
                    ).getString(R.string.common_cancel),
                    null
                ).show()
        } else finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 11 that carries a non-null "url" extra adds an
        // overlay.
        if (requestCode == 11 &&
            resultCode == RESULT_OK &&
            data != null
        ) {
            val path = data.getStringExtra("url")
            if (path != null) {
                addFloatingLayout(
                    ZFloatingLayout(
                        this,
                        path
                    )
                )
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Both real orientations schedule the runnable 1.5 s later; other values, such as
        // undefined, do nothing.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE,
            Configuration.ORIENTATION_PORTRAIT -> Handler().postDelayed(
                PdfSignShowcaseRunnable(this, 0),
                1500
            )
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so the flag is already false while the parent class
        // sets up.
        isDoubleTapEnabled = false
        super.onCreate(savedInstanceState)
        setScreenName(this, getString(R.string.google_analytics_screen_name_sign_mode))

        // The signatures strip is fixed at 60 dp tall.
        val params = mSignaturesContainer.layoutParams
        params.height = UIUtils.dpToPx(this, 60f)
        mSignaturesContainer.layoutParams = params
        setActivityAnimation(ActivityAnimation.SLIDE_BOTTOM_IN)
        val toolbar: Toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        val menu = toolbar.menu
        // The inherited toolbar items are cleared, so 1001 is the only menu item here.
        menu.clear()
        setActionBarTitle(BaseActivity.getLocalizedResources(this).getString(R.string.sign_mode))
        val manageItem = menu.add(
            Menu.NONE,
            1001,
            Menu.NONE,
            R.string.common_more
        )
        manageItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        val toolbarNavButtonSize =
            resources.getDimensionPixelSize(R.dimen.alohikit_toolbar_nav_button_size)
        val toolbarHorizontalPadding =
            resources
                .getDimensionPixelSize(R.dimen.alohikit_toolbar_horizontal_padding)
        // The custom action view takes over the item's clicks, so it gets its own listener. It is
        // sized to the nav button plus the horizontal padding.
        val manageActionView = AppCompatImageButton(this)
        manageActionView.layoutParams =
            ViewGroup.LayoutParams(
                toolbarHorizontalPadding + toolbarNavButtonSize,
                toolbarNavButtonSize
            )
        manageActionView.setBackgroundResource(R.drawable.alohikit_toolbar_overflow_menu_inset)
        manageActionView.contentDescription = getString(R.string.common_more)
        manageActionView.setPadding(0, 0, 0, 0)
        manageActionView.setOnClickListener(SignatureOverlayClickListener(this, 0))
        manageItem.actionView = manageActionView
        toolbar.setOnMenuItemClickListener(PdfSignModeListener(this))

        // This is a static setting in the PDF viewer library: it caps zoom at 1 for every viewer
        // in the process, not just this one.
        Constants.Pinch.MAXIMUM_ZOOM = 1f
        Handler().postDelayed(
            PdfSignShowcaseRunnable(
                this,
                1
            ), 500
        )

        pdfView.setOnClickListener(SignatureOverlayClickListener(this, 3))
        findViewById<View>(R.id.addCheckMarkLayout).setOnClickListener(SignatureOverlayClickListener(this, 1))
        findViewById<View>(R.id.addSignatureLayout).setOnClickListener(SignatureOverlayClickListener(this, 2))
    }

    /** Once onCreate put sign mode's "more" (1001) on the toolbar, a finished download keeps it. */
    override fun updateToolbarMenu() {
        if (findViewById<Toolbar>(R.id.toolbar).menu.findItem(1001) == null) super.updateToolbarMenu()
    }

    /**
     * The menu is built on the toolbar in onCreate, so nothing is inflated here.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (handleMenuItem(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_ZERO = 0
        const val STABILITY = 0
        const val `$r8$clinit` = 0
        /**
         * x, y, imageWidth and imageHeight are in the page's PDF coordinate space, whose origin is
         * the bottom-left corner. The drawable must be a BitmapDrawable; the cast sits outside the
         * try.
         */
        fun writeImageToPage(
            document: PDDocument,
            page: PDPage,
            imageView: ImageView,
            x: Float,
            y: Float,
            imageWidth: Float,
            imageHeight: Float
        ) {
            val bitmap = (imageView.drawable as BitmapDrawable).bitmap
            // Any failure, including OutOfMemoryError, goes on to the caller as an exception, so
            // no copy is saved without the image.
            try {
                // LosslessFactory encodes the bitmap without lossy compression, so a signature's
                // edges stay sharp.
                val ximage = LosslessFactory.createFromImage(document, bitmap)
                // APPEND adds the image after the page's existing content. The last true resets
                // the graphics state, so earlier transforms on the page do not move or scale the
                // image. `use` closes the stream even if drawing fails.
                PDPageContentStream(document, page, PDPageContentStream.AppendMode.APPEND, true, true).use { contentStream ->
                    contentStream.drawImage(
                        ximage, x, y,
                        imageWidth, imageHeight
                    )
                }
            } catch (e: Exception) {
                Timber.d(e, "Error while writing image to page")
                throw e
            } catch (e: OutOfMemoryError) {
                Timber.d(e, "Error while writing image to page")
                throw java.io.IOException(e)
            }
        }
    }
}
