/*
 * Handles a size tapped in the size-and-length sheet by toggling the sheet's selected size and
 * then reporting whether the selection is complete. When the variant options include length
 * variants, completion needs both size and length to be non-blank. Otherwise, including when the
 * options or the list are null, a non-blank size is enough.
 */
package com.rennetor.pelroro.features.product_list.presentation.dialogs

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SizeSelectedReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Unit {
    override fun invoke(p0: String) {
        val sheet = receiver as SizeLengthBottomSheet
        // Selecting the already selected size clears it
        sheet.selectedSize = if (sheet.selectedSize == p0) "" else p0
        val lengthVariantList = sheet.variantOptions?.lengthVariantList
        // Without length variants a size alone completes the selection
        if (!lengthVariantList.isNullOrEmpty()) {
            val adapter = sheet.sizeAdapter
            adapter.selectedSize = sheet.selectedSize
            adapter.notifyItemRangeChanged(0, adapter.currentList.size)
            if (!sheet.selectedLength.isBlank() && !sheet.selectedSize.isBlank()) {
                sheet.onSelectionComplete()
            } else {
                sheet.onSelectionIncomplete()
            }
        } else if (!sheet.selectedSize.isBlank()) {
            sheet.onSelectionComplete()
        } else {
            sheet.onSelectionIncomplete()
        }
    }
}
