package com.pridalin.android.view.activity

import android.graphics.Bitmap
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider

import com.pridalin.android.controller.ScannerManager
import com.pridalin.android.util.StorageProvider
import com.scanlibrary.PolygonView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import plus.fax.android.R

import unnamed.CropImageClickListener

/**
 * Crops a picked or photographed image (profile picture, fax page). The "imagePath" extra is the
 * image (a Uri from the gallery, or the file path a camera photo is written to when INTENT_ACTION
 * is ACTION_CAMERA). Its four corners start inset from the image's edges and are moved on the
 * polygon view; save writes the cropped image to a new file and returns its path as "imagePath".
 */
class CropImageActivity : BaseActivity() {
    companion object {
        /** Read by this screen's click listener before it acts. */
        @JvmField val state = 0
    }

    /** The cropped image's file, once saved. */
    @JvmField var imagePath: String? = null

    private var source: Uri? = null
    private var bitmap: Bitmap? = null
    private lateinit var imageView: ImageView
    private lateinit var polygonView: PolygonView

    /** A camera photo is written to the given path and then shown for cropping. */
    private val takePicture = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) showImage() else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop_image)
        setupToolbar()
        imageView = findViewById(R.id.image_crop)
        polygonView = findViewById(R.id.polygon_crop)
        findViewById<View>(R.id.button_cancel_crop).setOnClickListener(CropImageClickListener(this, 0))
        findViewById<View>(R.id.button_save_crop).setOnClickListener(CropImageClickListener(this, 1))
        val extra = intent.extras?.get("imagePath")
        source = when (extra) {
            is Uri -> extra
            is String -> Uri.fromFile(File(extra))
            else -> null
        }
        if (intent.getStringExtra("INTENT_ACTION") == "ACTION_CAMERA" && extra is String) {
            if (savedInstanceState == null) {
                val output = FileProvider.getUriForFile(this, "$packageName.fileprovider", File(extra))
                takePicture.launch(android.content.Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
            } else if (File(extra).length() > 0) {
                showImage()
            }
        } else {
            showImage()
        }
    }

    private fun showImage() {
        val image = source?.let { StorageProvider.getBitmapFromUri(this, it) }
        if (image == null) {
            showAlohiSnackbar(R.string.errors_sorrySomethingWentWrong)
            return
        }
        bitmap = image
        imageView.setImageBitmap(image)
        // The corners are placed once the image view has its size.
        imageView.post { placeCorners() }
    }

    /** The four corners, a tenth inside the image view's edges. */
    private fun placeCorners() {
        val width = imageView.width.toFloat()
        val height = imageView.height.toFloat()
        polygonView.points = hashMapOf(
            0 to PointF(width * 0.1f, height * 0.1f), 1 to PointF(width * 0.9f, height * 0.1f),
            2 to PointF(width * 0.1f, height * 0.9f), 3 to PointF(width * 0.9f, height * 0.9f))
        polygonView.setBitmap(bitmap)
        polygonView.visibility = View.VISIBLE
    }

    /** Crops the image to the corners and writes it as a JPEG into the cache; [imagePath] is its path. */
    @Throws(IOException::class)
    fun saveCroppedImage() {
        val image = bitmap ?: throw IOException("No image to crop")
        if (polygonView.points.size != 4) throw IOException("The crop needs four corners")
        val cropped = ScannerManager(this).getInstance(this).cropToPoints(image, HashMap(polygonView.points), imageView)
        val file = File(cacheDir, "cropped_" + System.currentTimeMillis() + ".jpg")
        FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        imagePath = file.absolutePath
    }
}
