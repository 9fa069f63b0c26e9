package com.pridalin.android.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import com.pridalin.android.controller.FileEncryptionManager
import com.pridalin.android.model.UserProvider
import com.pridalin.android.util.StorageProvider
import java.io.File

import plus.fax.android.R

import unnamed.ImageActivityResultCallback

/**
 * Shows one image full screen: a fax attachment ("filepath", or "fileUri"; "encrypted" when the
 * file is in the encrypted store) at "imagePosition" of the send tab. Its menu crops the image
 * (CropImageActivity through [cropLauncher]) or adjusts it (AdjustImageActivity); the edited
 * image's path goes back to the send tab as "imagePath" with "imagePosition". A new image comes
 * from the camera (through [imageFileHelper]'s file, cropped by CropImageActivity, request 15) or
 * from the gallery ([pickImageLauncher]).
 */
class ImageViewActivity : BaseActivity() {
    companion object {
        private const val REQUEST_ADJUST = 2
    }

    /** The file a camera photo is written to. */
    @JvmField
    val imageFileHelper = ImageFileHelper()

    /** Crops an image; a saved crop comes back through onActivityResult (request 1). */
    @JvmField
    val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> ImageActivityResultCallback(this, 1).onActivityResult(result) }

    /** Gallery picker: the picked image goes to CropImageActivity, like a camera photo. */
    @JvmField
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> if (uri != null) ImageActivityResultCallback(this, 0).onActivityResult(uri) }

    /** The shown image as a plain file that the editors can read (a decrypted copy for an encrypted one). */
    private var imageFile: File? = null
    private var imagePosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_view)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.inflateMenu(R.menu.menu_image_view)
        toolbar.setOnMenuItemClickListener(::onMenuItemClick)
        toolbar.setNavigationOnClickListener { finish() }
        imagePosition = intent.getIntExtra("imagePosition", -1)
        imageFile = readableImage()
        imageFile?.let { findViewById<ImageView>(R.id.image_full).setImageBitmap(BitmapFactory.decodeFile(it.path)) }
    }

    /** The attachment's image as a readable file: an encrypted one is decrypted into the cache. */
    private fun readableImage(): File? {
        val path = intent.getStringExtra("filepath")
        val uri: Uri? = intent.getParcelableExtra("fileUri")
        return try {
            when {
                path != null && StorageProvider.isEncrypted(path) -> File(cacheDir, "preview_" + File(path).name).apply {
                    writeBytes(FileEncryptionManager.getInstance(this@ImageViewActivity).readDecrypted(Uri.fromFile(File(path))))
                }
                path != null && File(path).exists() -> File(path)
                uri != null -> File(cacheDir, "preview_" + System.currentTimeMillis() + ".jpg").apply {
                    writeBytes(StorageProvider.readBytes(uri))
                }
                else -> null
            }
        } catch (e: Exception) {
            showAlohiSnackbar(R.string.errors_sorrySomethingWentWrong)
            null
        }
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        val file = imageFile ?: return false
        return when (item.itemId) {
            R.id.action_crop -> {
                val intent = Intent(this, CropImageActivity::class.java)
                intent.putExtra("imagePath", Uri.fromFile(file))
                intent.putExtra("INTENT_ACTION", "ACTION_GALLERY")
                cropLauncher.launch(intent)
                true
            }
            R.id.action_adjust -> {
                val intent = Intent(this, AdjustImageActivity::class.java)
                // With advanced security the adjust screen decrypts the app's file itself: it gets an encrypted copy.
                val handed = if (!UserProvider.isEncryptionEnabled()) file
                    else file.inputStream().use { FileEncryptionManager.getInstance(this).encryptAndSave(it, file.name) }?.let(::File)
                intent.putExtra("imagePath", Uri.fromFile(handed ?: file))
                intent.putExtra("imagePosition", imagePosition)
                intent.putExtra("isLocalImage", getIntent().getBooleanExtra("isLocalImage", false))
                intent.putExtra("imageContrast", getIntent().getFloatExtra("imageContrast", 0f))
                intent.putExtra("imageBrightness", getIntent().getFloatExtra("imageBrightness", 0f))
                startActivityForResult(intent, REQUEST_ADJUST)
                true
            }
            else -> false
        }
    }

    /**
     * A cropped (request 1 or 15) or adjusted image goes back to the send tab in place of the shown one,
     * an adjusted one with its "imageContrast" and "imageBrightness".
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) return
        val path = when (requestCode) {
            1, 15 -> data.getStringExtra("imagePath")
            REQUEST_ADJUST -> (data.getParcelableExtra<Uri>("adjustedImage"))?.path
            else -> null
        } ?: return
        setResult(RESULT_OK, Intent(data).putExtra("imagePath", path).putExtra("imagePosition", imagePosition))
        finish()
    }

    /** Names the camera photo file ([createImageFile]); it lives in the cache's "images" folder. */
    class ImageFileHelper {
        var fileName: String? = null

        fun createImageFile() {
            fileName = "image_" + System.currentTimeMillis() + ".jpg"
        }

        /** The photo file's path, or null before [createImageFile]. */
        fun getImagePath(context: Context): String? {
            val name = fileName ?: return null
            val dir = File(context.cacheDir, "images").apply { mkdirs() }
            return File(dir, name).absolutePath
        }
    }
}
