package core

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.di.BaseFragment
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show

/**
 * The app's alert dialog (layout dialog_alert): a title row, a message, an optional first
 * button and the main button. theme 0 takes the context's default dialog theme.
 */
class AlertDialogHelper(private val context: Context, private val theme: Int) {

    /**
     * A null or empty title hides the title row, a null message hides the message. The first
     * button shows only with [positiveButtonText] and runs [positiveAction]; the main button
     * always shows ([negativeButtonText] or the layout's own text), closes the dialog unless
     * [isAnalytics] and runs [dismissAction]. [isMessage] lets the dialog be cancelled, and
     * [negativeAction] is the first button's text appearance (names as MainActivity passes them).
     */
    fun showErrorDialog(
        title: String? = null,
        message: String? = null,
        positiveButtonText: String? = null,
        negativeButtonText: String? = null,
        isMessage: Boolean = false,
        positiveAction: (() -> Any?)? = null,
        negativeAction: Int? = null,
        isAnalytics: Boolean = false,
        showTick: Boolean = true,
        dismissAction: (() -> Any?)? = null,
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null, false)
        val separator = view.required<View>(R.id.dialogErrorSeparator)
        val tick = view.required<View>(R.id.imgPopupTick)
        val mainButton = view.required<View>(R.id.ll_active_btn)
        val firstButton = view.required<View>(R.id.ll_disable_btn)
        val titleRow = view.required<View>(R.id.llTitle)
        val messageView = view.required<TextView>(R.id.textError)
        val titleView = view.required<TextView>(R.id.titleText)
        val mainText = view.required<TextView>(R.id.tvActive)
        val firstText = view.required<TextView>(R.id.tvDisable)

        if (!title.isNullOrEmpty()) {
            titleRow.show()
            titleView.text = title
        } else {
            titleRow.hide()
        }
        if (message != null) messageView.text = message else messageView.hide()
        if (negativeButtonText != null) mainText.text = negativeButtonText

        val dialog = AlertDialog.Builder(context, theme).setView(view).create()
        dialog.setCancelable(isMessage)
        mainButton.setOnClickListener {
            if (!isAnalytics) dialog.dismiss()
            dismissAction?.invoke()
        }
        if (positiveButtonText != null) {
            firstText.text = positiveButtonText
            firstButton.show()
            separator.show()
            if (negativeAction != null) firstText.setTextAppearance(negativeAction)
            firstButton.setOnClickListener {
                dialog.dismiss()
                positiveAction?.invoke()
            }
        } else {
            firstButton.hide()
            separator.hide()
        }
        if (showTick) tick.show() else tick.hide()
        dialog.show()
    }

    private fun <T : View> View.required(id: Int): T =
        findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}

/** The screen's message dialog as the register form calls it. */
fun BaseFragment<*>.defaultDialog(message: String?) = showMessageDialog(message = message)
