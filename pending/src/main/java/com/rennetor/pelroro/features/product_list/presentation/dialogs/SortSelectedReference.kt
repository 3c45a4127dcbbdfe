package com.rennetor.pelroro.features.product_list.presentation.dialogs

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SortSelectedReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Unit {
    override fun invoke(p0: String) {
        // The bound receiver must be a ProductListSortBottomSheet; any other receiver throws
        // ClassCastException.
        val sheet = receiver as ProductListSortBottomSheet
        // Hands the chosen sort option to the listener, then closes the sheet
        sheet.onSortSelected(p0)
        sheet.dismiss()
    }
}
