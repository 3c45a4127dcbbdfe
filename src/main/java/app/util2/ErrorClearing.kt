package app.util2

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/** Typing into the field takes away the error shown on it. */
fun EditText.clearErrorOnChange() {
    doAfterTextChanged { error = null }
}

/** Phone fields show what is typed in the (5xx) xxx xx xx form. */
fun EditText.formatOnInput() {
    addTextChangedListener(app.ui.text.PhoneNumberFormatter())
}
