package dialog.click

import android.view.View
import androidx.navigation.fragment.findNavController
import com.rennetor.pelroro.R
import com.rennetor.pelroro.features.explore.presentation.ExploreFragment
import navigation.navigateSafe

/**
 * The explore toolbar's icons, as on the home page: kind 0 is the profile (sign-in first for a
 * guest), any other kind the store finder.
 */
class ExploreClickListener(private val fragment: ExploreFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val preferences = fragment.preferences
        when (kind) {
            0 -> if (preferences.token != null && preferences.isMaviUserLoggedIn) {
                fragment.findNavController().navigateSafe(R.id.profileFragment)
            } else {
                fragment.findNavController().navigateSafe(R.id.authenticationFragment)
            }
            else -> fragment.findNavController().navigateSafe(R.id.zalleZaFragment)
        }
    }
}
