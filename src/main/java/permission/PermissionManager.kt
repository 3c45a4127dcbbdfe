package permission

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Asks for a runtime permission through [launcher]. A granted permission is picked up by the
 * screen when it starts again; a refused one opens the app's settings page, where the user can
 * grant it, and reports whether that page opened.
 */
class PermissionManager(val fragment: Fragment) {
    var onSettingsOpenedCallback: (() -> Any?)? = null
    var onSettingsOpenFailedCallback: (() -> Any?)? = null

    val launcher: ActivityResultLauncher<String> =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (!granted) openSettings()
        }

    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", fragment.requireContext().packageName, null))
        try {
            fragment.startActivity(intent)
            onSettingsOpenedCallback?.invoke()
        } catch (e: ActivityNotFoundException) {
            onSettingsOpenFailedCallback?.invoke()
        }
    }
}
