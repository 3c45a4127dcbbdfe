/*
 * Handles a length tapped in the size-and-length sheet: it toggles the sheet's selected length,
 * copies it into the length adapter, refreshes the rows, and reports completion only when both
 * size and length are non-blank.
 */
package com.rennetor.pelroro.features.product_list.presentation.dialogs

import kotlin.jvm.internal.FunctionReferenceImpl

internal class LengthSelectedReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Unit {
    override fun invoke(p0: String) {
        val sheet = receiver as SizeLengthBottomSheet
        // Selecting the already selected length clears it
        sheet.selectedLength = if (sheet.selectedLength == p0) "" else p0
        val adapter = sheet.lengthAdapter
        adapter.selectedLength = sheet.selectedLength
        // Refreshing the whole range redraws both the previously and newly selected rows.
        adapter.notifyItemRangeChanged(0, adapter.currentList.size)
        if (!sheet.selectedSize.isBlank() && !sheet.selectedLength.isBlank()) {
            sheet.onSelectionComplete()
        } else {
            sheet.onSelectionIncomplete()
        }
    }
}
