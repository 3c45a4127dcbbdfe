/*
 * Handles the main activity's window insets, bottom-bar tab taps and callback payloads, all acting
 * on the activity passed in. Insets pad the root view and a child tagged bottom_nav_view, and they
 * add a tagged status-bar placeholder the first time. A tab tap either pops back to a destination
 * already on the back stack or navigates, with analytics logged for the Pelroro card tab. A
 * payload with data.url is opened as a deeplink, or held while the splash destination is current.
 */
package app.analytics

import android.os.Build
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.navigation.NavigationBarView.OnItemReselectedListener
import com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
import com.rennetor.pelroro.core.MainActivity
import com.pelteno.insider.InsiderCallback
import com.pelteno.insider.InsiderCallbackType
import app.ui.navigation.PelroroNavigator
import org.json.JSONObject
import res.R
import state.PageState
import app.util2.NavigationHelper

class MainNavigationHandler(val activity: MainActivity) :
    OnApplyWindowInsetsListener, OnItemReselectedListener, OnItemSelectedListener, InsiderCallback {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Left, top and right are applied to v in every branch below. Only the bottom padding
        // differs from case to case.
        val systemBars = insets.getInsets(647)
        val left = systemBars.left
        val top = systemBars.top
        val right = systemBars.right

        val statusBarHeight = insets.getInsets(1).top
        val navBarInsets = insets.getInsets(8)
        val captionBarInsets = insets.getInsets(2)
        val captionBarBottom = captionBarInsets.bottom

        val window = activity.window

        val activityContent = window.findViewById<ViewGroup>(android.R.id.content)

        // The tag lookup makes later inset passes reuse one placeholder instead of adding another
        // each time. An existing placeholder keeps the height it was created with.
        val existingStatusBarView = activityContent.findViewWithTag<View?>("status_bar")

        if (existingStatusBarView != null) {
            if (existingStatusBarView.visibility == View.GONE) {
                existingStatusBarView.visibility = View.VISIBLE
            }
            existingStatusBarView.background = null
        } else {
            val newStatusBarView = View(activityContent.context)
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight
            )
            newStatusBarView.layoutParams = layoutParams
            newStatusBarView.background = null
            newStatusBarView.tag = "status_bar"
            // Index 0 puts the placeholder first in the content view, with its height taken from
            // statusBarHeight on this pass.
            activityContent.addView(newStatusBarView, 0)
        }

        val decorView = window.decorView
        // Dark status and navigation bar icons on the app's light background.
        val insetsController = WindowCompat.getInsetsController(window, decorView)

        insetsController?.isAppearanceLightStatusBars = true
        insetsController?.isAppearanceLightNavigationBars = true

        val bottomNav = v.findViewWithTag<View?>("bottom_nav_view")
        // A null bottomNav makes this false.
        val bottomNavVisible = bottomNav?.visibility == View.VISIBLE

        // There are three cases for the bottom inset. When isVisible(8) holds, v takes
        // navBarInsets.bottom. Otherwise, a visible bottom bar takes captionBarBottom itself.
        // Otherwise, v takes it. In the cases where the bar takes nothing, its bottom padding is
        // reset to 0 so a value from an earlier pass does not remain.
        if (insets.isVisible(8)) {
            v.setPadding(left, top, right, navBarInsets.bottom)
            bottomNav?.let {
                it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, 0)
            }
        } else if (bottomNav != null && bottomNavVisible) {
            v.setPadding(left, top, right, 0)
            bottomNav.setPadding(
                bottomNav.paddingLeft,
                bottomNav.paddingTop,
                bottomNav.paddingRight,
                captionBarBottom
            )
        } else {
            v.setPadding(left, top, right, captionBarBottom)
            bottomNav?.let {
                it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, 0)
            }
        }

        return insets
    }

    /** A tab tapped again stays as it is. */
    override fun onNavigationItemReselected(item: MenuItem) {
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val _curActivity = activity
        val id = item.itemId

        // Cart and Pelroro card ids skip this shortcut. For other ids, if navController.getBackStackEntry(id)
        // does not throw, popBackStack(id, false) runs and the navigation below is skipped.
        if (id != R.id.cartFragment && id != R.id.pelroroCardFragment) {
            // popBackStack with inclusive false keeps the found destination and removes only the
            // entries above it.
            val dest = runCatching { _curActivity.navController.getBackStackEntry(id) }
            if (dest.isSuccess) {
                _curActivity.navController.popBackStack(id, false)
                return true
            }
        }

        if (id == R.id.pelroroCardFragment) {
            // Analytics errors are caught and logged, so they never stop the navigation that
            // follows.
            val firebaseAnalytics = _curActivity.analyticsHelper.firebaseAnalytics
            try {
                val isPassivePelroro =
                    firebaseAnalytics.clientPreferences.isPelroroActivationPassive
                firebaseAnalytics.sendScreenView(
                    "PELRORO_KART_TIKLANDI",
                    isPassivePelroro
                )
                firebaseAnalytics.logMessage("pelroroClickEventOnBottomBarForInbounds")
            } catch (e: Exception) {
                firebaseAnalytics.logError("pelroroClickEventOnBottomBarForInbounds", e)
            }

            // All three checks must hold. A null customer goes to solraTroFragment.
            if (_curActivity.viewModel.isLoggedIn() &&
                _curActivity.viewModel.currentCustomer()?.isVeriparkMember == true &&
                _curActivity.viewModel.currentCustomer()?.customer?.isPelroroMember == true
            ) {
                PelroroNavigator.navigate(_curActivity.navController, null)
            } else {
                NavigationHelper.navigate(
                    _curActivity.navController,
                    R.id.solraTroFragment,
                    null,
                    6
                )
            }
        } else {
            NavigationHelper.navigate(_curActivity.navController, id, null, 6)
        }

        // Every path returns true, so the bar shows the tapped item as selected.
        return true
    }

    override fun doAction(jsonObject: JSONObject, type: InsiderCallbackType) {
        val _curActivity = activity

        try {
            // The payload is re-parsed from its string form before data.url is read. A missing or
            // empty url does nothing.
            val data = JSONObject(jsonObject.toString()).optJSONObject("data")
            val url = data?.optString("url")
            if (url != null && url.isNotEmpty()) {
                val current = _curActivity.navController.currentDestination
                // Keep the deeplink for later while the splash screen is showing
                if (current != null && current.id == R.id.splashFragment) {
                    // While splash is current, the url is stored on the activity together with
                    // isReady. Otherwise, PageState.deeplinkPending is raised before openDeeplink
                    // runs.
                    _curActivity.isReady = true
                    _curActivity.pendingDeeplink = url
                } else {
                    PageState.deeplinkPending = true
                    _curActivity.openDeeplink(url)
                }
            }
        } catch (e: Exception) {
            // Any parse or navigation error is swallowed, leaving only an info log.
            Log.i("Deeplink", "Parse Error")
        }
    }
}

// The activity's members under the names this handler calls them by: its tracker, and its
// preferences for the signed-in customer.
private val MainActivity.analyticsHelper get() = appSettings
private val MainActivity.viewModel get() = preferences
/**
 * This may return null, and the membership checks in onNavigationItemSelected treat null as not a
 * member.
 */
private fun app.di.ClientPreferences.currentCustomer() = getCustomer()
