/*
 * Runs a single image pick from the gallery, the back camera or the front camera, chosen by the
 * serializable extra "extra.image_provider", and returns the outcome as this activity's result.
 * onCreate builds the matching picker and starts it only on first creation. The two launchers
 * receive the picker's outcome, and onRequestPermissionsResult either starts the picker or
 * finishes with result code 64 and an "extra.error" message. Every accepted Uri goes through
 * compressAndReturn, which hands large images to the compression provider and sends the rest to
 * copyAndReturnResult. imageUri is saved in onSaveInstanceState and read back in onCreate, so it
 * survives recreation.
 */
package com.rennetor.pelroro.features.imagepicker

import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.rennetor.pelroro.features.imagepicker.constant.ImageProvider
import com.rennetor.pelroro.features.imagepicker.provider.ImageCompressProvider
import imagepicker.CameraPicker
import imagepicker.GalleryPicker
import app.res.StringResources
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class ImagePickerActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; compressAndReturn reads its maxWidth and maxHeight and falls back on
     * its finishWithError when reading fails.
     */
    private lateinit var mCompressionProvider: ImageCompressProvider
    /**
     * Last Uri passed on for processing; saved under "state.image_uri" and restored in onCreate.
     */
    private var imageUri: Uri? = null
    /**
     * Only the picker that matches the requested provider is created, so a non-null picker tells
     * onRequestPermissionsResult which request code to handle.
     */
    private var cameraPicker: CameraPicker? = null
    private var galleryPicker: GalleryPicker? = null

    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val code = result.resultCode
            when (code) {
                RESULT_OK -> {
                    // The camera result carries no Uri to use, so the Uri comes from the picker's
                    // cameraUri.
                    imageUri = cameraPicker?.cameraUri
                    imageUri?.let(this@ImagePickerActivity::compressAndReturn)
                }

                RESULT_CANCELED -> {
                    // The picker's state is reset before the activity ends as cancelled.
                    cameraPicker?.resetState()
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        }

    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val code = result.resultCode
            when (code) {
                RESULT_OK -> {
                    val data = result.data
                    // If the result has no URI, the pick ends as cancelled.
                    var uri = data?.data
                    imageUri = uri
                    uri?.let(this@ImagePickerActivity::compressAndReturn) ?: run {
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                    return@registerForActivityResult
                }

                RESULT_CANCELED -> {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and later use the typed getParcelable; older versions use the untyped overload.
        if (savedInstanceState != null) {
            imageUri =
                if (Build.VERSION.SDK_INT >= 33) savedInstanceState.getParcelable("state.image_uri", Uri::class.java)
                else savedInstanceState.getParcelable("state.image_uri")
        }

        mCompressionProvider = ImageCompressProvider(this)

        // A missing or unrecognised provider falls through to the else branch, which ends the pick
        // with an error.
        val intentImageProvider: ImageProvider? =
            if (Build.VERSION.SDK_INT >= 33) intent?.getSerializableExtra("extra.image_provider", ImageProvider::class.java)
            else intent?.getSerializableExtra("extra.image_provider") as ImageProvider?

        when (intentImageProvider) {
            ImageProvider.GALLERY -> {
                // The picker hands over an Intent, and this lambda starts it through
                // galleryLauncher so the result comes back to this activity.
                val picker = GalleryPicker(this) { galleryLauncher.launch(it as Intent) }
                galleryPicker = picker
                // Only trigger permission check on first creation, avoid re-triggering on configuration changes
                if (savedInstanceState == null) {
                    // A checkSelfPermission value of 0 is PackageManager.PERMISSION_GRANTED, so
                    // the gallery opens at once only if every listed permission is already held.
                    val allGranted = GalleryPicker.getGrantedPermissions(picker).all { permission ->
                        ContextCompat.checkSelfPermission(picker, permission) == 0
                    }
                    if (allGranted) {
                        picker.launchGallery()
                    } else {
                        val activity = picker.getActivity()
                        // Request code 4262 is matched in onRequestPermissionsResult, which opens
                        // the gallery once the permissions are granted.
                        ActivityCompat.requestPermissions(activity, GalleryPicker.getGrantedPermissions(activity), 4262)
                    }
                }
            }
            ImageProvider.CAMERA -> {
                // This differs from the FRONT_CAMERA branch only by passing false rather than
                // true.
                cameraPicker = CameraPicker(this, false) { cameraLauncher.launch(it as Intent) }
                // The picker receives the same bundle, which is null on first creation.
                cameraPicker?.restoreState(savedInstanceState)
                // Only trigger capture flow on first creation
                if (savedInstanceState == null) {
                    cameraPicker?.startCapture()
                }
            }
            ImageProvider.FRONT_CAMERA -> {
                cameraPicker = CameraPicker(this, true) { cameraLauncher.launch(it as Intent) }
                cameraPicker?.restoreState(savedInstanceState)
                // Only trigger capture flow on first creation
                if (savedInstanceState == null) {
                    cameraPicker?.startCapture()
                }
            }
            else -> {
                // Result code 64 with an "extra.error" message is the error result; denied
                // permissions end the same way.
                setResult(
                    64,
                    Intent().putExtra(
                        "extra.error",
                        getString(StringResources.image_picker_error_task_cancelled))
                )
                finish()
            }
        }

        // Pressing back always ends the pick as cancelled.
        onBackPressedDispatcher.addCallback(this) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Handles camera request code 4282. The permission state is checked again through
        // CameraPicker.hasPermissions rather than read from grantResults.
        if (cameraPicker != null && requestCode == 4282) {
            if (CameraPicker.hasPermissions(cameraPicker!!)) {
                cameraPicker?.launchCamera()
            } else {

                val message = cameraPicker!!.getString(StringResources.permission_camera_denied)

                // On denial the camera state is reset before the error result is set.
                cameraPicker?.resetState()

                val activity = cameraPicker!!.getActivity()
                val intent = Intent().apply {
                    putExtra("extra.error", message)
                }
                activity.setResult(64, intent)
                activity.finish()


            }

        }

        // The gallery and camera branches are independent, and only one picker is ever non-null.
        if (galleryPicker != null && requestCode == 4262) {
            // The current grant state is checked again instead of reading grantResults.
            val allGranted =
                GalleryPicker.STORAGE_PERMISSIONS.all { perm ->
                    ContextCompat.checkSelfPermission(
                        galleryPicker!!,
                        perm
                    ) == 0
                }
            if (allGranted) {
                galleryPicker?.launchGallery()
            } else {

                val message = galleryPicker!!.getString(StringResources.permission_gallery_denied)

                val activity = galleryPicker!!.getActivity()
                val intent = Intent().apply {
                    putExtra("extra.error", message)
                }
                activity.setResult(64, intent)
                activity.finish()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // cameraPicker.restoreState receives this same bundle in onCreate; "state.camera_uri" is
        // not read anywhere else in this class.
        outState.putParcelable("state.image_uri", imageUri)

        if (cameraPicker != null) {
            outState.putParcelable(
                "state.camera_uri",
                cameraPicker?.cameraUri
            )
        }

        super.onSaveInstanceState(outState)
    }

    fun compressAndReturn(uri: Uri) {
        // An image that can no longer be read, or a cache copy that fails, ends the pick with the
        // compress error.
        try {
            this.imageUri = uri

            // This is null when the caller sent no "extra.output_format".
            val outputFormat =
                if (Build.VERSION.SDK_INT >= 33) getIntent().getSerializableExtra("extra.output_format", Bitmap.CompressFormat::class.java)
                else getIntent().getSerializableExtra("extra.output_format") as? Bitmap.CompressFormat

            val maxH = mCompressionProvider.maxHeight
            val maxW = mCompressionProvider.maxWidth
            // A non-positive limit turns off resizing, so the image is passed on unchanged.
            if (maxW <= 0 || maxH <= 0) {
                copyAndReturnResult(uri)
                return
            }

            val bitmapOptions = BitmapFactory.Options()
            // With inJustDecodeBounds set, decodeStream fills in only outWidth and outHeight and
            // loads no pixels.
            bitmapOptions.inJustDecodeBounds = true
            val inputStream = mCompressionProvider.getContentResolver().openInputStream(uri)
            inputStream.use { BitmapFactory.decodeStream(it, null, bitmapOptions) }
            val owningImageWidth = bitmapOptions.outWidth
            val owningImageHeight = bitmapOptions.outHeight


            // Either side over its limit is enough to compress. With limits 1080 by 1920, a 4000
            // by 3000 image is compressed, while an 800 by 600 image is copied.
            if (owningImageWidth > maxW || owningImageHeight > maxH) {
                mCompressionProvider.compress(uri, outputFormat)
                return
            } else {
                copyAndReturnResult(uri)
            }
        } catch (e: IOException) {
            mCompressionProvider.finishWithError(StringResources.error_failed_to_compress_image)
        }
    }

    /**
     * Sets the source Uri as the result data and puts a file path under "extra.file_path". For
     * content Uris that path is a copy made in the cache directory; for any other scheme it is the
     * Uri's own path.
     */
    private fun copyAndReturnResult(contentUri: Uri) {
        val resultIntent = Intent()
        resultIntent.setData(contentUri)

        if (contentUri.getScheme() == "content") {
            var fileName: String? = null
            var cursor: Cursor? = null
            try {
                val proj: Array<String?> =
                    arrayOf(OpenableColumns.DISPLAY_NAME)
                cursor = this.getContentResolver().query(contentUri, proj, null, null, null)
                // The projection holds only DISPLAY_NAME, so it is column 0.
                if (cursor != null && cursor.moveToFirst()) {
                    fileName =
                        cursor.getString(0)
                }
            } finally {
                // The cursor is closed in finally, so a failed query does not leave it open.
                if (cursor != null) {
                    cursor.close()
                }
            }

            // The display name comes from another app; keep only its last path segment
            if (fileName != null) {
                // For example, "../../photo.png" becomes "photo.png". An empty name, ".", or ".."
                // becomes null and falls through to the generated name.
                fileName = File(fileName).name.takeUnless { it.isEmpty() || it == "." || it == ".." }
            }

            if (fileName == null) {
                // The generated name always ends in ".jpg", whatever the real format is.
                fileName = "picked_" + System.currentTimeMillis() + ".jpg"
            }

            // A cache file with the same name is overwritten, because FileOutputStream truncates
            // it.
            val destinationFile = File(this.getCacheDir(), fileName)

            val inputStream: InputStream = getContentResolver().openInputStream(contentUri)!!
            // Both streams are closed by use, even if the copy throws an IOException, which
            // compressAndReturn then handles.
            inputStream.use {
                FileOutputStream(destinationFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }

            resultIntent.putExtra(
                "extra.file_path",
                destinationFile.getAbsolutePath()
            )
            this.setResult(RESULT_OK, resultIntent)
            this.finish()
        } else {
            var contentPath = contentUri.getPath()
            if (contentPath == null) {
                throw IllegalArgumentException(
                    "Required value was null."
                )
            }

            resultIntent.putExtra("extra.file_path", File(contentPath).getAbsolutePath())
            this.setResult(RESULT_OK, resultIntent)
            this.finish()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
