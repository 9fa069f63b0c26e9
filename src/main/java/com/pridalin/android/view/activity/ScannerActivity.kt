/*
 * Hosts a document-scan screen that gets one photo from the camera or from a given path, shows it
 * scaled with an editable four-corner outline, and returns the cropped result to the caller. The
 * image URI comes from the intent extras in onCreate; the camera result or the gallery flag leads
 * to scheduleScan, which loads, rotates and displays the bitmap. showScannedImage stores the
 * scaled bitmap in originalBitmap, which the Done and full-screen buttons later reuse, so they
 * rely on a scan having been shown first. cropImage crops on a background thread, writes both
 * bitmaps out as result URIs and finishes with RESULT_OK.
 */
package com.pridalin.android.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.afollestad.materialdialogs.MaterialDialog
import com.pridalin.android.controller.ScannerManager
import com.pridalin.android.util.StorageProvider
import com.pridalin.android.view.util.UIUtils

import java.io.IOException
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_scanner.*

import plus.fax.android.R

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ScannerActivity : BaseActivity(), ComponentCallbacks2 {

    private lateinit var scannerManager: ScannerManager
    private var imageUri: Uri? = null
    /**
     * Path from the caller's intent; when null, resolveImageUri makes up a new timestamped file
     * path.
     */
    private var imageBasePath: String? = null
    private var fullScreen = false
    /**
     * Holds the scaled bitmap on screen, not the full-size capture, so cropping and full-screen
     * redraws work at display size.
     */
    private lateinit var originalBitmap: Bitmap
    /**
     * Request code for the camera intent; onActivityResult only starts a scan when the returned
     * code matches it.
     */
    private val requestCode = 1
    private var fromGallery = false

    /**
     * Builds a new dialog on each access: Discard finishes without setting a result, and Cancel
     * only dismisses.
     */
    private val discardDialog: MaterialDialog.Builder
        get() {
            val builder = MaterialDialog.Builder(this)
            builder.content(R.string.discard_all_changes)
            builder.positiveText(R.string.discard)
            builder.negativeText(R.string.cancel)
            builder.onPositive(MaterialDialog.SingleButtonCallback { dialog, action -> finish() })
            builder.onNegative(MaterialDialog.SingleButtonCallback { dialog, action -> dialog.dismiss() })
            return builder
        }

    override fun onTrimMemory(level: Int) {

    }

    /**
     * Back never leaves at once; the user has to confirm discarding in the dialog.
     */
    override fun onBackPressed() {
        discardDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityAnimation(ActivityAnimation.SLIDE_RIGHT_IN)
        setContentView(R.layout.activity_scanner)
        scannerManager = ScannerManager(this).getInstance(this)
        imageBasePath = intent.getStringExtra(EXTRA_IMAGE_BASE_PATH)
        fromGallery = intent.getBooleanExtra(EXTRA_IMPORT_FROM_GALLERY, false)
        initViews()
    }

    private fun showCropErrorAlert() {
        val builder = MaterialDialog.Builder(this)
        builder.title(R.string.error)
        builder.content(R.string.can_not_crop)
        builder.positiveText(R.string.ok)
        builder.show()
    }

    /**
     * Unlike showCropErrorAlert, pressing OK here closes the screen, so the user starts over.
     */
    private fun showCropErrorRetryAlert() {
        val builder = MaterialDialog.Builder(this)
        builder.title(getString(R.string.error))
        builder.content(getString(R.string.can_not_crop_try_again))
        builder.positiveText(getString(R.string.ok))
        builder.onPositive(MaterialDialog.SingleButtonCallback { dialog, action -> finish() })
        builder.show()
    }

    /**
     * The image URI must be resolved before either branch, because both the camera intent and
     * scheduleScan read imageUri.
     */
    fun initViews() {
        imageUri = resolveImageUri(imageBasePath)
        if (fromGallery) {
            scheduleScan()
        } else
            launchCamera()
        btnDoneScan.setOnClickListener {
            // Copies the outline's points so the crop works on a snapshot that later edits to the
            // view cannot change.
            val points = HashMap(polygonView.points)
            if (hasFourPoints(points))
                cropImage(originalBitmap, points, imgScanned)
            else showCropErrorAlert()
        }
        btnCancelScan.setOnClickListener { onBackPressed() }
        imgBtnFullScreenScan.setOnClickListener {
            // Flips the flag and the icon together, then redraws after layout so the frame size
            // the scaling uses is current.
            fullScreen = if (fullScreen) {
                imgBtnFullScreenScan.setImageResource(R.drawable.ic_fullscreen)
                false
            } else {
                imgBtnFullScreenScan.setImageResource(R.drawable.ic_fullscreen_exit)
                true
            }
            frameImgScanned.post {
                showScannedImage(originalBitmap)
            }
        }
    }

    private fun hasFourPoints(points: Map<Int, PointF>): Boolean {
        return points.size == 4
    }

    /**
     * With no path, builds external storage dir + the configured subdirectory + "/" + current
     * millis + ".jpg", e.g. ".../1700000000000.jpg". If storage is not mounted, a content URI of
     * the package name is returned instead of a file URI.
     */
    private fun resolveImageUri(imageBasePath: String?): Uri {
        val path = imageBasePath
                ?: Environment.getExternalStorageDirectory().toString() + getString(R.string.external_storage_directory) + "/" + System.currentTimeMillis() + ".jpg"
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            StorageProvider.getUriFromPath(this, path)
        } else {
            Uri.parse("content://" + applicationContext.packageName)
        }
    }

    private fun launchCamera() {
        val mediaStoreProviderActivityIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        mediaStoreProviderActivityIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(mediaStoreProviderActivityIntent, requestCode)
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(reqCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(reqCode, resultCode, data)
        // Any non-OK result, such as the user backing out of the camera, closes this screen; an OK
        // result with an unmatched request code does nothing.
        if (resultCode == RESULT_OK) {
            if (reqCode == requestCode)
                scheduleScan()
        } else finish()
    }

    private fun scheduleScan() {
        try {
            showLoadingProgress(true, getString(R.string.scanning))
            // The load runs 100 ms later on the frame's message queue while the progress indicator
            // shows. A null bitmap shows the retry alert, which finishes the activity.
            frameImgScanned.postDelayed({
                loadBitmapFromUri(this, imageUri)?.let {
                    // A fresh scan always starts in normal mode, so the outline points are
                    // computed for the non-full-screen layout.
                    fullScreen = false
                    showScannedImage(rotateForDisplay(it))
                } ?: showCropErrorRetryAlert()
            }, 100)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun showScannedImage(scannedBitmap: Bitmap) {
        // Scales to the frame's current size, so the frame must already be laid out.
        val scaledBitmap = scannerManager.scaleBitmap(scannedBitmap, frameImgScanned.width, frameImgScanned.height)
        originalBitmap = scaledBitmap
        imgScanned.setImageBitmap(scaledBitmap)
        val bitmapDrawable = imgScanned.drawable as BitmapDrawable
        val bitmap = bitmapDrawable.bitmap
        polygonView.points = scannerManager.resolvePoints(bitmap, polygonView, fullScreen)
        polygonView.setBitmap(bitmap)
        polygonView.visibility = View.VISIBLE
        // The outline view is 75 px larger than the bitmap in each dimension and centered, e.g.
        // 600x800 gives 675x875, leaving room around the corner handles.
        val layoutParams = FrameLayout.LayoutParams(bitmap.width + 75, bitmap.height + 75)
        layoutParams.gravity = Gravity.CENTER
        polygonView.layoutParams = layoutParams
        showLoadingProgress(false)
    }

    @Throws(Exception::class)
    fun loadBitmapFromUri(context: Context, uri: Uri?): Bitmap? {
        return StorageProvider.getBitmapFromUri(context, uri)
    }

    /**
     * Crops a bitmap to the given corner points and returns the result to the caller
     *
     * @param bitmap                bitmap image to crop
     * @param points                crop corner points
     * @param sourceImageView       image view showing the bitmap
     */
    @SuppressLint("CheckResult")
    fun cropImage(bitmap: Bitmap, points: HashMap<Int, PointF>, sourceImageView: ImageView) {
        showLoadingProgress(true, getString(R.string.Please_wait))
        Observable.just(bitmap)
                .flatMap { cropedImage ->
                    val croppedImage = scannerManager.cropToPoints(bitmap, points, sourceImageView)
                    setResultImages(croppedImage, bitmap)
                    Observable.just(croppedImage)
                }
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe({ cropedImage ->

                    showLoadingProgress(false)
                    cropedImage?.recycle() ?: showCropErrorRetryAlert()
                }) { throwable ->
                    throwable.printStackTrace()
                    showLoadingProgress(false)
                    showCropErrorRetryAlert()
                }
    }

    /**
     * Both bitmaps are saved through StorageProvider and passed back as URIs under the companion
     * keys before the activity finishes.
     */
    private fun setResultImages(scannedBitmap: Bitmap?, originalBitmap: Bitmap) {
        val scannerActivityIntent = Intent()
        scannerActivityIntent.putExtra(EXTRA_SCANNED_RESULT, StorageProvider.getUriFromBitmap(this, scannedBitmap))
        scannerActivityIntent.putExtra(EXTRA_ORIGINAL_IMAGE, StorageProvider.getUriFromBitmap(this, originalBitmap))
        setResult(Activity.RESULT_OK, scannerActivityIntent)
        System.gc()
        finish()
    }

    /**
     * Converts the EXIF orientation tag to clockwise degrees (90, 180 or 270). Other values,
     * including mirrored orientations, and any exception give 0. The EXIF data is read from the
     * URI's path as a file path.
     */
    private fun readExifRotation(context: Context, imageUri: Uri): Int {
        var rotate = 0
        try {
            context.contentResolver.notifyChange(imageUri, null)
            val exif: ExifInterface?
            exif = ExifInterface(imageUri.path)
            val orientation = exif!!.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return rotate
    }

    /**
     * Returns the input bitmap unchanged when there is no URI, the rotation is 0, or rotating
     * fails.
     */
    private fun rotateByExif(bitmap: Bitmap): Bitmap {
        try {
            val bitmapUri = imageUri ?: return bitmap
            if (readExifRotation(this, bitmapUri) == 0)
                return bitmap
            val m = Matrix()
            m.postRotate(readExifRotation(this, bitmapUri).toFloat())
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width,
                    bitmap.height, m, true)
        } catch (e: Exception) {
            e.printStackTrace()
            return bitmap
        }

    }

    private fun rotateForDisplay(scannedBitmap: Bitmap): Bitmap {
        // Only on Lollipop and later, for camera captures, with a display rotation of 90, the
        // bitmap is first turned 90 degrees; the EXIF rotation is then applied in both branches.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !fromGallery && UIUtils.getDisplayRotation(this) == 90) {
            val m = Matrix()
            m.postRotate(90f)
            val rotated = Bitmap.createBitmap(scannedBitmap, 0, 0,
                    scannedBitmap.width, scannedBitmap.height, m,
                    true)
            return rotateByExif(rotated)
        }
        return rotateByExif(scannedBitmap)

    }

    companion object {

        /**
         * The first two keys are read from the incoming intent; the last two name the URIs in the
         * result intent.
         */
        const val EXTRA_IMAGE_BASE_PATH = "ImageBasePath"
        const val EXTRA_IMPORT_FROM_GALLERY = "importFromGallery"
        const val EXTRA_SCANNED_RESULT = "scannedResult"
        const val EXTRA_ORIGINAL_IMAGE = "originalImage"
    }

}
