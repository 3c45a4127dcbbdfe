/*
 * A one-argument function reference bound to a ProductCombineBottomSheetDialog. Invoking it with a
 * product code passes that code to the dialog's onCombineItemClick.
 */
package com.rennetor.pelroro.features.product_detail.presentation.dialogs

import combine.ProductCombineBottomSheetDialog
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CombineItemClick(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Unit {
    override fun invoke(productCode: String): Unit = (this.receiver as ProductCombineBottomSheetDialog).run {
        this.onCombineItemClick.invoke(productCode)
        // Dismissal comes after the callback, so the callback still runs while the dialog is
        // showing.
        dismiss()
    }
}
