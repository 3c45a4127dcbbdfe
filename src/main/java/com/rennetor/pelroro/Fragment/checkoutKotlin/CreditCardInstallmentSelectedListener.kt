/*
 * Keeps the installment list and the fragment's installmentNumber in step with a spinner. Choosing
 * a row clears every isSelected flag, marks the chosen entry, and stores its count as a string.
 */
package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.view.View
import android.widget.AdapterView

import com.rennetor.pelroro.Model.ResponseModel.UserModels.InstallmentModel

class CreditCardInstallmentSelectedListener(private val allInstallments: List<InstallmentModel>?, private val fragment: CheckoutPaymentFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A null list leaves installmentNumber unchanged.
        if (allInstallments != null) {
            for (i in allInstallments.indices) {
                allInstallments[i].isSelected = false
            }
            // This assumes adapter positions match list indices. A position past the list end
            // throws.
            allInstallments[position].isSelected = true
            fragment.installmentNumber = allInstallments[position].count.toString() + ""
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // With nothing selected, the count falls back to "1".
        fragment.installmentNumber = 1.toString() + ""
    }

}
