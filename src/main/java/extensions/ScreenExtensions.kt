package extensions

import android.content.Context
import androidx.fragment.app.Fragment
import app.util2.PelroroTextUtils

/** Density-independent pixels to pixels on this context's screen. */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

fun Fragment.dpToPx(dp: Int): Int = requireContext().dpToPx(dp)

/** The screen's content groups for a screen view: the screen name alone. */
fun toScreenClassName(screenName: String): List<String?> = PelroroTextUtils.toScreenClass(screenName)
