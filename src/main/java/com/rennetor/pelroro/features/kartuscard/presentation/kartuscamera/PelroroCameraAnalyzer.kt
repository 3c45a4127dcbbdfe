package com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage

/**
 * Reads the text of a camera frame of the ID document. The next frame comes only once this one is
 * closed, after its text has been handled.
 */
class PelroroCameraAnalyzer(
    private val fragment: PelroroCameraFragment,
    private val startTime: Long
) : ImageAnalysis.Analyzer {

    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        try {
            val image = imageProxy.image!!
            val inputImage = InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
            // Success and failure both end with the frame closed.
            fragment.textRecognizer.process(inputImage)
                .addOnSuccessListener(PelroroCameraTextHandler(fragment, imageProxy))
                .addOnFailureListener { imageProxy.close() }
        } catch (e: Exception) {
            // If preparing the image or starting recognition throws, no listener was attached,
            // so the frame is closed here directly.
            imageProxy.close()
        }
    }
}
