package app.di

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** The update prompt of the splash screen: it cannot be dismissed, its only action is the given one. */
fun Fragment.showForceUpdateDialog(
    title: String,
    description: String,
    actionPositiveText: String,
    actionPositive: () -> Unit,
) {
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(description)
        .setCancelable(false)
        .setPositiveButton(actionPositiveText) { _, _ -> actionPositive() }
        .show()
}
