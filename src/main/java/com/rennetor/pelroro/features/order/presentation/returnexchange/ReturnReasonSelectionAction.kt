/*
 * Marks the product at the adapter's unusedIndexA in the fragment's returnItems as a return
 * instead of an exchange: it sets a fixed reason text, copies the product code into
 * returnReasonCode, sets the return flags and clears the change flags, then redraws the adapter. A
 * null adapter falls back to index 0, and that index must exist in returnItems.
 */
package com.rennetor.pelroro.features.order.presentation.returnexchange

class ReturnReasonSelectionAction(
    private val fragment: ReturnExchangeFragment
) : (() -> Unit) {
    override fun invoke() {

        fragment.returnItems[fragment.adapter?.unusedIndexA?:0].returnReason = "Beden Problemi"
        fragment.returnItems[fragment.adapter?.unusedIndexA?:0].pleaseChoose = false
         fragment.returnItems[fragment.adapter?.unusedIndexA?:0].returnReasonCode =
            fragment.returnItems[fragment.adapter?.unusedIndexA?:0].code
        fragment.returnItems[fragment.adapter?.unusedIndexA?:0].isReturnBtnSelected = true
        fragment.returnItems[fragment.adapter?.unusedIndexA?:0].returnSelect = true
        fragment.returnItems[fragment.adapter?.unusedIndexA?:0].changeSelect = false
        fragment.returnItems[fragment.adapter?.unusedIndexA?:0].isChangeBtnSelected = false
        fragment.adapter?.notifyDataSetChanged()
    }
}
