package dialog.click

import android.view.View

/**
 * Posted by click listeners that make their view unclickable on a tap: when it runs (500 ms
 * later) the view takes clicks again, so a double tap is handled once. kind tells which listener
 * family posted it.
 */
class ButtonAnimator(private val kind: Int, private val target: Any?) : Runnable {
    override fun run() {
        (target as? View)?.isClickable = true
    }
}
