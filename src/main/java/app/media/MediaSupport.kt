/*
 * Thin wrappers over Android media APIs: camcorder profile lookup and existence checks, and
 * pointing a MediaExtractor or MediaMetadataRetriever at a file descriptor passed as Any. A
 * companion factory builds a SizeLengthBottomSheet with its arguments Bundle and selection
 * callback already set.
 */
package app.media

import android.media.CamcorderProfile
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel
import com.rennetor.pelroro.features.productlist.presentation.dialogs.SizeLengthBottomSheet
import java.io.IOException
import kotlin.jvm.internal.FunctionReferenceImpl

class MediaSupport {
    fun a(
        cameraId: Int,
        quality: Int
    ): CamcorderProfile? =
        CamcorderProfile.get(cameraId, quality)

    @Throws(IOException::class)
    fun e(
        extractor: MediaExtractor,
        source: Any
    ) {
        // The source must be a ParcelFileDescriptor or the cast throws ClassCastException; the
        // descriptor is not closed here, so the caller still owns it.
        val pfd = source as ParcelFileDescriptor
        extractor.setDataSource(pfd.fileDescriptor)
    }

    fun f(
        cameraId: Int,
        profile: Int
    ): Boolean {
        return CamcorderProfile.hasProfile(cameraId,profile)
    }

    fun g(
        retriever: MediaMetadataRetriever,
        source: Any
    ) {
        val pfd = source as ParcelFileDescriptor
        retriever.setDataSource(pfd.fileDescriptor)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            productCode: String,
            model: VariantOptionsUiModel,
            adapter: Function2<*, *, *>
        ): SizeLengthBottomSheet {
            val fragment = SizeLengthBottomSheet()
            val args = Bundle().apply {
                putString("arg_product_code", productCode)
                putParcelable("arg_variant_options", model)
            }
            fragment.arguments = args
            // The callback is set as a property on the instance, not stored in the Bundle with the
            // two argument values.
            fragment.onSelectionSubmitted = adapter
            return fragment
        }
    }
}
