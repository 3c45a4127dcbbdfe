package app.media

import android.content.Context
import android.media.CamcorderProfile
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel
import com.rennetor.pelroro.features.productlist.presentation.dialogs.SizeLengthBottomSheet
import java.io.IOException
import kotlin.jvm.internal.FunctionReferenceImpl
import textrecognition.TextElement

class MediaSupport :
    y7.hf_2,
    a3.b_2,
    p7.b_2,
    ks.k0_2,
    s5.e0_2,
    x.c_2
{
    override fun a(
        cameraId: Int,
        quality: Int
    ): CamcorderProfile? =
        CamcorderProfile.get(cameraId, quality)

    override fun b(
        context: Context,
        idName: String,
        typeCheck: Boolean
    ): Int =
        p7.d_2.d(context, idName, typeCheck)

    override fun c(context: Context, name: String): Int {
        return p7.d_2.a(context, name)
    }

    @Throws(IOException::class)
    override fun e(
        extractor: MediaExtractor,
        source: Any
    ) {
        // The source must be a ParcelFileDescriptor, or the cast throws ClassCastException before
        // the extractor is touched.
        val pfd = source as ParcelFileDescriptor
        extractor.setDataSource(pfd.fileDescriptor)
    }

    override fun f(
        cameraId: Int,
        profile: Int
    ): Boolean {
        return CamcorderProfile.hasProfile(cameraId,profile)
    }

    override fun g(
        retriever: MediaMetadataRetriever,
        source: Any
    ) {
        val pfd = source as ParcelFileDescriptor
        retriever.setDataSource(pfd.fileDescriptor)
    }

    override fun i(value: Any): Any {
        value as TextElement
        // A null text becomes an empty string, so callers always get a String back.
        return (value.text as String?) ?: ""
    }

    companion object {
        @JvmStatic
        fun newInstance(
            productCode: String,
            model: VariantOptionsUiModel,
            adapter: Function2<*, *, *>
        ): SizeLengthBottomSheet {
            val fragment = SizeLengthBottomSheet()
            // Bundle arguments survive fragment recreation by the framework; the adapter reference
            // set below is a plain field and does not.
            val args = Bundle().apply {
                putString("arg_product_code", productCode)
                putParcelable("arg_variant_options", model)
            }
            fragment.arguments = args
            // The adapter must be a function reference, or this cast throws ClassCastException.
            fragment.adapterReference = adapter as FunctionReferenceImpl
            return fragment
        }
    }
}
