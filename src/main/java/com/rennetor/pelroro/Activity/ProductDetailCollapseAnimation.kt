/*
 * Shrinks a view's height from initialHeight toward zero on each frame and sets it to GONE on the
 * final frame.
 */
package com.rennetor.pelroro.Activity

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

internal class ProductDetailCollapseAnimation(
    private val view: View,
    private val initialHeight: Int
) : Animation() {
    override fun willChangeBounds(): Boolean = true
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // The last frame hides the view and leaves its height at the value set on the previous
        // frame.
        if (interpolatedTime == 1f) {
            view.isVisible(false)
        } else {
            // For example, initialHeight 200 at time 0.25 gives 200 - 50 = 150.
            view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }
}
