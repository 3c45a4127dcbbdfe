package app.util2

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Short messages shown over a screen.
 */
object MessageUtils {
    /** Shows message as a short toast; nothing happens once the fragment has left its activity. */
    @JvmStatic
    fun showMessage(fragment: Fragment, message: String?) {
        val context = fragment.context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(fragment: Fragment, message: String?) = showMessage(fragment, message)
}
