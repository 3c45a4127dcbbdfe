package util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import app.util2.TextSpanHelper

/** Form fields set up by the screens. */
object ViewHelper {
    /** A multi-line field on a scrolling page: while it is touched, the field scrolls its own text. */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun setup(editText: EditText) {
        editText.setOnTouchListener { view, event ->
            val released = event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL
            view.parent?.requestDisallowInterceptTouchEvent(!released)
            false
        }
    }
}

/** A chosen option: it takes no taps and shows white text (TextSpanHelper's rule). */
fun AppCompatTextView.setEnabledWithTextColor(enabled: Boolean) = TextSpanHelper.setEnabledWithTextColor(this, enabled)
