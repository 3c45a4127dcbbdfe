package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import java.util.regex.Pattern

class CreditCardTextWatcher(private val codePattern: Pattern, private val fragment: CheckoutPaymentFragment, private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // 19 characters is 16 digits plus 3 group spaces.
        if (s.length == 19) {
            val cleanCode: String = keepNumbersOnly(s.toString())
            if (cleanCode.length == 16) {
                fragment.creditCardNumber = cleanCode
                var getNumbers: String?
                getNumbers = fragment.creditCardNumber?.substring(0, 6)
                fragment.initPaymentInstallment(getNumbers)
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        var value: String?
        value = s.toString()
        val isValidCode = value.length > 0
        // A complete 19-character entry is left as typed. Shorter input that breaks the pattern is
        // reformatted.
        if (isValidCode && !codePattern.matcher(s).matches() && s.length < 19) {
            //if the text is not empty, doesn't match our pattern and doesn't yet have 16 digits with 3 separating blank spaces

            //separates text into groups of 4 characters by adding a blank space between them
            value = formatNumbersAsCode(keepNumbersOnly(s.toString()))

            //updates the edittext text
            fragment.creditCardNumber = null
            // Detached first because setText would fire this watcher again and recurse.
            editText.removeTextChangedListener(this)
            editText.setText(value)
            // Keeps the cursor at the end after the text is replaced.
            editText.setSelection(value.length)
            editText.addTextChangedListener(this)
        } else if (s.length == 19) {
            val cleanCode: String = keepNumbersOnly(s.toString())
            if (cleanCode.length == 16) {
                fragment.creditCardNumber = cleanCode
                var getNumbers: String?
                getNumbers = fragment.creditCardNumber?.substring(0, 6)
                fragment.initPaymentInstallment(getNumbers)
            }
        }
    }

    /**
     * Removes any character that isn't a digit
     */
    private fun keepNumbersOnly(s: CharSequence): String {
        return s.toString().replace("[^0-9]".toRegex(), "")
    }

    /**
     * Group digits into groups of four divided by blank spaces. Ex.: 1234 5678 9101 1213
     */
    private fun formatNumbersAsCode(s: CharSequence): String {
        // Example: "12345678" becomes "1234 5678 ". A space follows every fourth digit, the last
        // one included.
        var formattedValue = ""
        var count = 0
        var i = 0
        while (i < s.length) {
            formattedValue += s[i]
            count++
            if (count == 4) {
                formattedValue += " "
                count = 0
            }
            i++
        }
        return formattedValue
    }

}
