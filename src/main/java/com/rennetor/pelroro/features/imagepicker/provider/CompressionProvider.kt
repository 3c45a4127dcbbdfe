@file:JvmName("CompressionProvider")

package com.rennetor.pelroro.features.imagepicker.provider

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.res.StringResources
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Scales the image down to fit maxWidth x maxHeight (keeping its proportions when keepRatio is
 * set), writes it to the cache directory in [format] (JPEG when none is given) and finishes the
 * picker with it, as the copy path does: the file's URI as data and its path under
 * "extra.file_path".
 */
fun compress(provider: ImageCompressProvider, uri: Uri, format: Bitmap.CompressFormat?) {
    val activity = provider.activity
    activity.lifecycleScope.launch {
        val file = withContext(Dispatchers.IO) {
            try {
                val source = activity.contentResolver.openInputStream(uri)?.use {
                    BitmapFactory.decodeStream(it)
                } ?: return@withContext null
                var width = provider.maxWidth
                var height = provider.maxHeight
                if (provider.keepRatio) {
                    val scale = minOf(
                        provider.maxWidth.toFloat() / source.width,
                        provider.maxHeight.toFloat() / source.height
                    )
                    width = (source.width * scale).toInt().coerceAtLeast(1)
                    height = (source.height * scale).toInt().coerceAtLeast(1)
                }
                val scaled = Bitmap.createScaledBitmap(source, width, height, true)
                val outputFormat = format ?: Bitmap.CompressFormat.JPEG
                val extension = if (outputFormat == Bitmap.CompressFormat.PNG) ".png" else ".jpg"
                val output = File(activity.cacheDir, "compressed_" + System.currentTimeMillis() + extension)
                FileOutputStream(output).use { scaled.compress(outputFormat, 90, it) }
                output
            } catch (e: IOException) {
                null
            }
        }
        if (file == null) {
            provider.finishWithError(StringResources.error_failed_to_compress_image)
        } else {
            activity.setResult(
                Activity.RESULT_OK,
                Intent().setData(Uri.fromFile(file)).putExtra("extra.file_path", file.absolutePath)
            )
            activity.finish()
        }
    }
}
