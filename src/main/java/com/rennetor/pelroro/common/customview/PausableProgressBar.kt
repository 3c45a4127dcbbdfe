/*
 * Shows a two-layer progress bar: frontProgress is scaled in by an animation, and maxProgress is a
 * full bar that is shown or hidden with a chosen background. startAnimation hides maxProgress,
 * runs the animation and keeps it in currentAnimation. setMax, setMin and their WithoutCallback
 * variants all go through applyProgressState, which updates maxProgress and cancels that
 * animation. Only setActive, and therefore setMax and setMin, can call the callback.
 */
package com.rennetor.pelroro.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import app.res.ColorResIds
import app.res.LayoutIds
import app.res.ResourceIds
import app.ui3.StoryCallback
import app.ui3.PausableScaleAnimation
import app.ui3.StoryAnimationListener

class PausableProgressBar : FrameLayout {

    var duration: Long = 2000
    @JvmField var callback: StoryCallback? = null
    @JvmField val frontProgress: View
    private val maxProgress: View
    @JvmField var currentAnimation: PausableScaleAnimation? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The two-argument inflate attaches the layout to this view, so findViewById on this finds
        // its children.
        LayoutInflater.from(context).inflate(LayoutIds.pausable_progress, this)
        val findViewById = findViewById<View>(ResourceIds.front_progress)
        frontProgress = findViewById
        val findViewById2 = findViewById<View>(ResourceIds.max_progress)
        maxProgress = findViewById2
    }

    fun setCallback(callback: StoryCallback) {
        this.callback = callback
    }

    fun setMax() {
        setActive(true)
    }

    fun setMaxWithoutCallback() {
        applyProgressState(ColorResIds.progress_max_active, isActive = true)
    }

    fun setMin() {
        setActive(false)
    }

    fun setMinWithoutCallback() {
        applyProgressState(ColorResIds.progress_secondary, isActive = true)
    }

    fun startAnimation() {
        maxProgress.visibility = GONE
        // Runs for duration milliseconds (2000 unless changed) with a linear interpolator;
        // fillAfter keeps the end state after the animation finishes.
        val scaleX0to1 = PausableScaleAnimation(0f, 1f, 1f, 1f, 0, 0f, 1, 0f)
        scaleX0to1.setDuration(duration)
        scaleX0to1.setInterpolator(LinearInterpolator())
        scaleX0to1.setAnimationListener(StoryAnimationListener(0, this))
        scaleX0to1.fillAfter = true
        currentAnimation = scaleX0to1
        frontProgress.startAnimation(scaleX0to1)
    }

    private fun applyProgressState(backgroundRes: Int, isActive: Boolean) {
        val targetView = maxProgress
        // A value of 0 keeps the current background, which is what setActive(false) passes.
        if (backgroundRes != 0) targetView.setBackgroundResource(backgroundRes)
        targetView.visibility = if (isActive) VISIBLE else GONE
        // The listener is removed first because Animation.cancel calls onAnimationEnd on a started
        // animation; otherwise StoryAnimationListener would be called for a bar that was
        // cancelled.
        currentAnimation?.setAnimationListener(null)
        currentAnimation?.cancel()
    }

    fun setActive(isActive: Boolean) {
        applyProgressState(if (isActive) ColorResIds.progress_max_active else 0, isActive)
        // currentAnimation is not reset after cancelling, so once startAnimation has run, every
        // setActive call reaches the callback. The callback must be a StoryBarCallback, or the
        // cast throws.
        currentAnimation?.let { animation ->
            animation.setAnimationListener(null)
            animation.cancel()
            callback?.let { (it as StoryBarCallback).onBarFinished() }
        }
    }
}
