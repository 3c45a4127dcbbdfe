/*
 * Mirrors the credit-card installment listener but writes installmentNumberMasterPass. Choosing a
 * row clears every isSelected flag and marks only the chosen entry.
 */
package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.view.View
import android.widget.AdapterView

import com.rennetor.pelroro.Model.ResponseModel.UserModels.InstallmentModel

class MasterPassInstallmentSelectedListener(private val allInstallments: List<InstallmentModel>, private val fragment: CheckoutPaymentFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        for (i in allInstallments.indices) {
            allInstallments[i].isSelected = false
        }
        // This assumes adapter positions match list indices. A position beyond the list end
        // throws.
        allInstallments[position].isSelected = true
        fragment.installmentNumberMasterPass = allInstallments[position].count.toString() + ""
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // With nothing selected, the count falls back to "1".
        fragment.installmentNumberMasterPass = 1.toString() + ""
    }

}
