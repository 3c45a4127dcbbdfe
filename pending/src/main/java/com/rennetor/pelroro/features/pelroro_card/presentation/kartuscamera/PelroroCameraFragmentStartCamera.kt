/*
 * Starts text analysis two seconds after the call and routes each camera frame to
 * processImageProxy.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.kartuscamera

import androidx.core.content.ContextCompat

import kotlinx.coroutines.delay

internal suspend fun PelroroCameraFragment.startCameraAfterDelay() {
    delay(2000)
    scanCount = 0
    cameraController?.let { imageAnalysis ->
        val currentTimeMillis = System.currentTimeMillis()
        imageAnalysis.setAnalyzer(
            ContextCompat.getMainExecutor(requireContext())
        ) { imageProxy ->
            processImageProxy(imageProxy, currentTimeMillis)
        }
    }
}
