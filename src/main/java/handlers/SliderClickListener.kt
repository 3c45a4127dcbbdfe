package handlers

import android.view.View

/**
 * Click listener of the home's product-slider banner (kind 3): it makes the banner a clickable
 * button for TalkBack; the banner itself opens nothing.
 */
class SliderClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
