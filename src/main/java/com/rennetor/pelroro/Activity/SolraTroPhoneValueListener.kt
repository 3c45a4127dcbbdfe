/*
 * Handles changes in a masked phone field by resetting its background to white and storing the
 * extracted digits, prefixed with "5", as the activity's userPhoneNumber.
 */
package com.rennetor.pelroro.Activity

import android.widget.EditText

import com.rennetor.pelroro.R
import com.redmadrobot.inputmask.MaskedTextChangedListener

class SolraTroPhoneValueListener(val etMavi: EditText, val activity: SolraTroActivity) : MaskedTextChangedListener.ValueListener {
    override fun onTextChanged(maskFilled: Boolean, extractedValue: String) {
        etMavi.setBackgroundColor(activity.resources.getColor(R.color.white))
        activity.userPhoneNumber = "5" + extractedValue
    }
}
