/*
 * Handles clicks on the order-completed screen: code 0 sends the fragment back, and any other code
 * copies the bank IBAN from the fragment's payment info to the clipboard and shows a confirmation
 * message.
 */
package checkout

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import com.rennetor.pelroro.features.checkout.ordercompleted.OrderCompletedFragment
import app.res.StringResources
import app.util2.MessageUtils

class OrderCompletedClickListener(val fragment: OrderCompletedFragment, val i: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (i) {
            0 -> {
                fragment.goBack()
            }

            else -> {
                val context = fragment.requireContext()
                // A missing or null "bankIbanNo" entry copies an empty string; a non-String value
                // fails the cast.
                val iban = fragment.paymentInfo.get("bankIbanNo") as String? ?: ""
                val clipboardManager =
                    context.getSystemService("clipboard") as ClipboardManager
                clipboardManager.setPrimaryClip(ClipData.newPlainText("label", iban))
                MessageUtils.showMessage(
                    fragment,
                    fragment.getString(StringResources.copied_iban)
                )
            }
        }
    }
}
