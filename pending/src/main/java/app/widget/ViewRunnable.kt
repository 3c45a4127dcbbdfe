package app.widget

import android.view.View

/**
 * A posted step on a view. Kind 20 makes the view clickable again once a tap's guard time is over
 * (the tap handlers clear it to drop repeated taps).
 */
class ViewRunnable(private val kind: Int, private val view: View, private val parent: View? = null) : Runnable {
    override fun run() {
        when (kind) {
            20 -> view.isClickable = true
        }
    }
}
