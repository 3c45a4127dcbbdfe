package dialog

import android.app.Activity
import core.AlertDialogHelper

/**
 * An error dialog of a kind (21: the card barcode screen without a card number) showing its
 * description in the app's alert dialog.
 */
class ErrorDialog(private val activity: Activity, val kind: Int) {

    fun show(description: String?) = AlertDialogHelper(activity, 0).showErrorDialog(message = description)
}
