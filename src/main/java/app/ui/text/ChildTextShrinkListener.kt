package app.ui.text

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Shrinks every direct TextView child of the laid out group to a single 11dp line. */
class ChildTextShrinkListener : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val dots = v as ViewGroup
        for (i in 0 until dots.childCount) {
            val tv = dots.getChildAt(i)
            if (tv is TextView) {
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the size is 11dp whatever the user's
                // font scale.
                tv.setTextSize(1, 11f)
                tv.maxLines = 1
            }
        }
    }
}
