package lifecycle

import android.view.View
import androidx.fragment.app.Fragment
import com.rennetor.pelroro.R

/** A full-screen page (the stories) hides the app's bottom navigation while it is in front. */
fun Fragment.onFragmentResumed() {
    activity?.findViewById<View>(R.id.bottomNav)?.visibility = View.GONE
}

/** Gives the bottom navigation back when the full-screen page leaves the front. */
fun Fragment.onFragmentPaused() {
    activity?.findViewById<View>(R.id.bottomNav)?.visibility = View.VISIBLE
}
