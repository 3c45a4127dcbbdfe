package com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

/**
 * The frame the ID document is held in on the camera screen: it turns green when a frame's text
 * reads as a valid document and red when it does not.
 */
class ScanIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val frame = GradientDrawable().apply {
        cornerRadius = 12 * resources.displayMetrics.density
        setColor(Color.TRANSPARENT)
    }

    init {
        background = frame
        setStroke(Color.WHITE)
    }

    fun showSuccess() = setStroke(Color.GREEN)

    fun showFailure() = setStroke(Color.RED)

    private fun setStroke(color: Int) {
        frame.setStroke((3 * resources.displayMetrics.density).toInt(), color)
    }
}
