/*
 * Exposes two navigation extension functions as static methods that Java code can call.
 */
package support

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import navigation.navigateSafe

/**
 * Navigation helpers for Java callers.
 */
object NavigationUtils {
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = navigation.findNavController(fragment)

    @JvmStatic
    @JvmOverloads
    fun navigateSafely(navController: NavController, resId: Int, bundle: Bundle? = null) =
        navController.navigateSafe(resId, bundle)
}
