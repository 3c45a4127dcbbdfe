/*
 * Grows a view's height from zero toward targetHeight on each frame and ends at WRAP_CONTENT.
 */
package com.rennetor.pelroro.Activity

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

internal class ProductDetailExpandAnimation(
    private val view: View,
    private val targetHeight: Int
) : Animation() {
    override fun willChangeBounds(): Boolean = true
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // For example, targetHeight 300 at time 0.5 gives 150. The final frame switches to
        // WRAP_CONTENT so the view can later resize with its content.
        view.layoutParams.height = if (interpolatedTime == 1f) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            (targetHeight * interpolatedTime).toInt()
        }
        view.requestLayout()
    }
}
