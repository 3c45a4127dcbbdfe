package imagepicker

import android.app.Activity
import android.content.Intent
import com.rennetor.pelroro.features.imagepicker.ImagePickerActivity
import com.rennetor.pelroro.features.imagepicker.constant.ImageProvider

/**
 * Builds the intent that starts ImagePickerActivity for one image from [imageProvider], limited to
 * [mimeTypes] when any are given.
 */
class ImagePickerBuilder(private val activity: Activity) {

    var imageProvider: ImageProvider = ImageProvider.BOTH

    var mimeTypes: Array<String> = emptyArray()

    fun createIntent(): Intent =
        Intent(activity, ImagePickerActivity::class.java).apply {
            putExtra("extra.image_provider", imageProvider)
            putExtra("extra.mime_types", mimeTypes)
        }
}
