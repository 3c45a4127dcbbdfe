/*
 * Helpers for Android views that set visibility and enabled state and run a timed slide-in and
 * slide-out. Several aliases all route to hide, show, disable or enable. The timed path shows the
 * view with an in-from-top animation and waits in a coroutine scope the caller supplies. It then
 * plays an out-to-top animation whose listener hides the view when it ends. Top-level functions
 * and two objects expose the same helpers to Java callers.
 */
package com.rennetor.pelroro.common.extensions

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.LifecycleCoroutineScope
import app.res.AnimResIds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun View.hide() {
    // GONE frees the view's layout space, unlike makeInvisible below, which keeps it.
    visibility = View.GONE
}

fun View.gone() = hide()

fun View.makeGone() = hide()

fun View.goneViewVisibility() = hide()

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() = show()

fun View.makeVisible() = show()

fun View.showViewVisibility() = show()

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.disable() {
    isEnabled = false
    // Alpha 0.2 dims the view as a visual cue, and enable restores full opacity.
    alpha = 0.2f
}

fun View.enable() {
    isEnabled = true
    alpha = 1.0f
}

fun View.disableButton() = disable()

fun View.enableButton() = enable()

fun View.hideOutToTop(scope: LifecycleCoroutineScope, delay: Long) {
    val animationShow = AnimationUtils.loadAnimation(context, AnimResIds.in_from_top)
    show()
    startAnimation(animationShow)
    // The wait runs in scope, so if scope is cancelled before delay elapses, the exit animation
    // never starts and the view stays visible.
    scope.launch { hideOutToTop(delay, this@hideOutToTop) }
}

fun View.showTemporarily(scope: LifecycleCoroutineScope, delay: Long) = hideOutToTop(scope, delay)

/**
 * duration is in milliseconds. With 2000, the view stays up about two seconds, slides out, and is
 * set to GONE only when the exit animation ends.
 */
suspend fun hideOutToTop(duration: Long, view: View) {
        delay(duration)
        AnimationUtils.loadAnimation(view.context, AnimResIds.out_to_top).apply {
            setAnimationListener(HideOnEnd(view))
            view.startAnimation(this)
        }
}

/** Hides the animated view once the animation has finished. */
private class HideOnEnd(private val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) = view.hide()
}

/** Which axis a list scrolls on; the order is read by ordinal (vertical first). */
enum class ScrollOrientation {
    VERTICAL,
    HORIZONTAL,
}

/** The visibility helpers as the screens call them, with the view as argument. */
@JvmName("hideView")
fun hide(view: View) = view.hide()

/**
 * On the JVM, the extension View.show() and this function would both be a static show(View) in the
 * same file class. The distinct JVM names keep them apart, so Java calls these two hideView and
 * showView.
 */
@JvmName("showView")
fun show(view: View) = view.show()

/** The visibility helpers under the name Java callers use. */
object ViewExtensions {
    // @JvmStatic lets Java call ViewExtensions.hide(view) directly, without going through
    // INSTANCE.
    @JvmStatic
    fun hide(view: View) = view.hide()

    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    fun showTemporarily(view: View, scope: LifecycleCoroutineScope, delay: Long) = view.showTemporarily(scope, delay)
}

/**
 * Offers only the immediate show and hide, with no delay or animation involved.
 */
object TimedVisibility {
    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    fun hide(view: View) = view.hide()
}
