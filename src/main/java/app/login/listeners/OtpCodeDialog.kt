package app.login.listeners

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import app.di.OtpVerificationAlertDialogData
import com.rennetor.pelroro.core.ButtonType

/**
 * The one-time-code dialog of the two-factor sign-in and the account deletion, on a plain
 * AlertDialog: app.payment.CodeInputField's base (core.BaseOTPVerificationAlertDialog) stands on a
 * dialog base class that is missing. Same constructor as CodeInputField; verify keeps the dialog
 * open (the caller dismisses it on success), resend and close call the config's callbacks.
 */
class OtpCodeDialog(context: Context, owner: LifecycleOwner, private val config: OtpVerificationAlertDialogData, type: Int) :
    AlertDialog(context) {

    private val input = EditText(context).apply { inputType = InputType.TYPE_CLASS_NUMBER }

    init {
        setTitle(config.title)
        setMessage(config.description)
        setView(input)
        setButton(BUTTON_POSITIVE, context.getString(ButtonType.VERIFY.textRes)) { _, _ -> }
        setButton(BUTTON_NEUTRAL, context.getString(ButtonType.RESEND_CODE.textRes)) { _, _ -> config.onResendCodeButtonClick?.invoke() }
        setButton(BUTTON_NEGATIVE, context.getString(ButtonType.CLOSE.textRes)) { _, _ -> config.onCloseButtonClick?.invoke() }
        setOnShowListener {
            getButton(BUTTON_POSITIVE).setOnClickListener { config.onVerifyButtonClick?.invoke(input.text.toString()) }
        }
    }

    fun showMessage(str: String) {
        input.error = str
    }
}
