package com.rennetor.pelroro.Fragment

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.rennetor.pelroro.Activity.BaseActivity
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Utils.ClientPreferences
import com.rennetor.pelroro.databinding.ToolbarbaseBinding

/**
 * Base of the older Kotlin fragments: preferences, the host activity's loading indicator, toasts
 * and the shared toolbar's items.
 */
abstract class BaseFragmentKotlin : Fragment() {

    val clientPreferences: ClientPreferences
        get() = MaviApplication.getClientPreferences()

    abstract fun initListeners()

    fun showLoadingIndicator() {
        (activity as? BaseActivity)?.showLoadingIndicator()
    }

    fun hideLoadingIndicator() {
        (activity as? BaseActivity)?.hideLoadingIndicator()
    }

    /** Skipped when the fragment is no longer attached. */
    fun showToast(message: String?) {
        if (isAdded) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /** Hides every item of the shared toolbar; the fragment then shows the ones it needs. */
    fun ToolbarbaseBinding.setToolbarItemsVibilityGone() {
        ivLeftMenuButton.visibility = View.GONE
        ivLeftBackIcon.visibility = View.GONE
        aptLeftSearchTitle.visibility = View.GONE
        ivMidMaviIcon.visibility = View.GONE
        aptMidTitle.visibility = View.GONE
        ivStoreIcon.visibility = View.GONE
        ivBasketIcon.visibility = View.GONE
        ivNotificationIcon.visibility = View.GONE
    }
}
