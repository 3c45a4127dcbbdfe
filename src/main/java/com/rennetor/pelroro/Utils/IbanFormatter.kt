package com.rennetor.pelroro.Utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Writes the IBAN in groups of four characters separated by spaces, upper-case, as it is typed
 * (a 26-character TR IBAN becomes 32 characters).
 */
class IbanFormatter(private val editText: EditText) : TextWatcher {
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        if (formatting || editable == null) return
        val raw = editable.toString().replace(" ", "").uppercase()
        val formatted = raw.chunked(4).joinToString(" ")
        if (formatted != editable.toString()) {
            formatting = true
            editable.replace(0, editable.length, formatted)
            editText.setSelection(editable.length)
            formatting = false
        }
    }
}
