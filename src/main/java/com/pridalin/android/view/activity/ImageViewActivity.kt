package com.pridalin.android.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File

import plus.fax.android.R

/**
 * Shows one image full screen. A new image comes from the camera (through [imageFileHelper]'s
 * file, cropped by CropImageActivity, request 15) or from the gallery ([pickImageLauncher]).
 */
class ImageViewActivity : BaseActivity() {

    /** The file a camera photo is written to. */
    @JvmField
    val imageFileHelper = ImageFileHelper()

    /** Gallery picker: the picked image goes to CropImageActivity, like a camera photo. */
    @JvmField
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
        if (uri != null) {
            val intent = Intent(this, CropImageActivity::class.java)
            intent.putExtra("imagePath", uri)
            intent.putExtra("INTENT_ACTION", "ACTION_GALLERY")
            startActivityForResult(intent, 15)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_view)
        setupToolbar()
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
