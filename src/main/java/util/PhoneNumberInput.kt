package util

import android.widget.EditText
import com.redmadrobot.inputmask.MaskedTextChangedListener

/** A mobile number field shown as "(5xx) xxxxxxx": ten digits, the first a 5. */
object PhoneNumberInput {
    @JvmStatic
    fun setup(editText: EditText) {
        val listener = MaskedTextChangedListener("(5[00]) [000][00][00]", true, editText, null, null)
        editText.addTextChangedListener(listener)
        editText.onFocusChangeListener = listener
    }
}
