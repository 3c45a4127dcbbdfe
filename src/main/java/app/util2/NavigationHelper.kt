package app.util2

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * Moves a navigation controller to a destination of its graph.
 */
object NavigationHelper {
    @JvmStatic
    @JvmOverloads
    fun navigate(navController: NavController, resourceId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
        navController.navigate(resourceId, args, navOptions)
    }

    /** Java entry point of [navigate] with its defaults; null arguments are left out. */
    @JvmStatic
    fun `navigate$default`(navController: NavController, resourceId: Int, args: Bundle?, mask: Int) =
        navigate(navController, resourceId, args, null)

    @JvmStatic
    fun navigate(navController: NavController, resourceId: Int, args: Bundle?, mask: Int) =
        navigate(navController, resourceId, args, null)

    @JvmStatic
    fun navigateWithDefaults(navController: NavController, resourceId: Int, args: Bundle?, mask: Int) =
        navigate(navController, resourceId, args, null)

    @JvmStatic
    fun navigateWithDefaults(navController: NavController, resourceId: Int, args: Bundle?, navOptions: NavOptions?) =
        navigate(navController, resourceId, args, navOptions)

    /**
     * As [navigate], but a destination the current one has no way to (a double tap that already
     * left the screen) is ignored instead of thrown.
     */
    @JvmStatic
    @JvmOverloads
    fun navigateSafe(navController: NavController, resourceId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
        try {
            navController.navigate(resourceId, args, navOptions)
        } catch (e: IllegalArgumentException) {
            app.pelroro.core.LogUtils.logError("navigateSafe: " + e.message)
        }
    }

    @JvmStatic
    fun openWebView(navController: NavController, resourceId: Int, args: Bundle?) =
        navigate(navController, resourceId, args, null)
}
