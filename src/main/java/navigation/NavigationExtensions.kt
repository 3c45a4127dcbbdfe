package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.pelroro.core.LogUtils

/**
 * Navigation shortcuts the screens share: finding a fragment's controller, moving to a
 * destination and going back.
 */
fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

fun Fragment.findNavControllerSafe(): NavController = findNavController(this)

fun Fragment.findNavigationController(): NavController = findNavController(this)

fun Fragment.navController(): NavController = findNavController(this)

fun navigate(navController: NavController, resId: Int, bundle: Bundle? = null, navOptions: NavOptions? = null) {
    navController.navigate(resId, bundle, navOptions)
}

/** [navigate] as the screens' decompiled calls write it, with a trailing mask of left-out arguments. */
fun navigate(navController: NavController, resId: Int, bundle: Bundle?, mask: Int) =
    navigate(navController, resId, bundle, null)

fun navigateTo(navController: NavController, resId: Int, bundle: Bundle?, mask: Int) =
    navigate(navController, resId, bundle, null)

fun NavController.navigateTo(resId: Int, bundle: Bundle? = null, navOptions: NavOptions? = null) {
    navigate(resId, bundle, navOptions)
}

fun NavController.navigateAction(resId: Int, bundle: Bundle? = null, navOptions: NavOptions? = null) {
    navigate(resId, bundle, navOptions)
}

fun NavController.navigateInShared(resId: Int, bundle: Bundle? = null, navOptions: NavOptions? = null) {
    navigate(resId, bundle, navOptions)
}

/**
 * Navigates unless the destination can't be reached from where the controller is now (a second
 * tap after the screen was already left), which is logged and ignored.
 */
fun NavController.navigateSafe(resId: Int, bundle: Bundle? = null, navOptions: NavOptions? = null) {
    try {
        navigate(resId, bundle, navOptions)
    } catch (e: IllegalArgumentException) {
        LogUtils.logError("navigateSafe: " + e.message)
    }
}

fun NavController.navigateSafely(resId: Int, bundle: Bundle? = null, navOptions: NavOptions? = null) =
    navigateSafe(resId, bundle, navOptions)

fun NavController.safeNavigate(resId: Int, bundle: Bundle? = null, navOptions: NavOptions? = null) =
    navigateSafe(resId, bundle, navOptions)

fun NavController.goBack(): Boolean = popBackStack()

fun NavController.navigateBack(): Boolean = popBackStack()
