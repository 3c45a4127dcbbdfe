/*
 * Hands the selected product code to the dialog's callback, then dismisses the dialog.
 */
package com.rennetor.pelroro.features.productdetail.presentation.dialogs

import app.alrinia.SimilarProductsDialog

internal class ProductCombineSelectAction(private val dialog: SimilarProductsDialog) : (String) -> Unit {
    override fun invoke(productCode: String) {
        // The callback runs before dismiss, while the dialog is still showing.
        dialog.callback.invoke(productCode)
        dialog.dismiss()
    }
}
